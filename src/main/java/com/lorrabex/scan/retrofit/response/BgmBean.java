package com.lorrabex.scan.retrofit.response;

/** One background-music track on the server. */
public class BgmBean {
    public long uid;
    public String fileName;
    public String resourceUrl;
    public String songName;
    public String md5;
}

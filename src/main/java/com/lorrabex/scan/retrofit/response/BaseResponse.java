package com.lorrabex.scan.retrofit.response;

/**
 * The envelope of every server answer: code 200 is success, otherwise msg says what went wrong.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

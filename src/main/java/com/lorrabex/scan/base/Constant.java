package com.lorrabex.scan.base;

import java.io.Serializable;

/**
 * The signed-in user's record, stored under the "USER" key at sign-in.
 */
public class Constant implements Serializable {

    private static final long serialVersionUID = 1L;

    public long userId;
    public String userName;
    public long companyId;
    public String companyName;
}

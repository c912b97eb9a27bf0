package com.lorrabex.scan.base;

import android.content.Context;

/**
 * The server's address. It comes from the setting {@link #URL_SETTING} (a system property); its
 * default is the stand-in server on this machine.
 */
public class BaseUrl {

    public static final String URL_SETTING = "scan.server.url";
    /** The setting for the agreement template's address; without it JoinAgreementActivity's own address is used. */
    public static final String AGREEMENT_URL_SETTING = "scan.agreement.url";
    private static final String DEFAULT_URL = "http://127.0.0.1:18080/";

    public static String URL = System.getProperty(URL_SETTING, DEFAULT_URL);

    /** 1 while URL follows the setting; anything else makes changeNet read the setting again. */
    public static int APP_STATUS = 1;

    public static void changeNet(Context context) {
        URL = System.getProperty(URL_SETTING, DEFAULT_URL);
        APP_STATUS = 1;
    }
}

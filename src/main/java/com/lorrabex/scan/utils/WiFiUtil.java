package com.lorrabex.scan.utils;

import android.content.Context;

public class WiFiUtil {

    /** True when the device has a connected network. */
    public static boolean isOpenNetwork(Context context) {
        return Util.checkNetwork(context);
    }
}

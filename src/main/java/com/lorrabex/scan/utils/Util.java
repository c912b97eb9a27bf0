package com.lorrabex.scan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Util {

    /** True when the device has a connected network. */
    public static boolean checkNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True for a positive amount with at most two decimals, such as "120" or "89.5". */
    public static boolean isValidPrice(String price) {
        return price.matches("\\d+(\\.\\d{1,2})?") && Double.parseDouble(price) > 0;
    }
}

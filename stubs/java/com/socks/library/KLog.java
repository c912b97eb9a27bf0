/* Stand-in for the KLog logging library (not served by a registry): hands on to android.util.Log. */
package com.socks.library;

import android.util.Log;

import java.util.Arrays;

public class KLog {

    private static final String TAG = "KLog";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object... objects) {
        Log.e(tag, Arrays.toString(objects));
    }
}

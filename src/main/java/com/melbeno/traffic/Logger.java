/*
 * Passes a tag and a message straight to Android's info-level log.
 */
package com.melbeno.traffic;

import android.util.Log;

public class Logger {

    public static void I(String tag, String msg) {
        Log.i(tag, msg);
    }
}

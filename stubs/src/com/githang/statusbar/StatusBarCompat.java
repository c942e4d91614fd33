/*
 * Stand-in for com.githang:status-bar-compat, which no registry here serves: only the call the
 * app makes, handed on to the window's own status bar colour.
 */
package com.githang.statusbar;

import android.app.Activity;
import android.os.Build;

public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(color);
        }
    }
}

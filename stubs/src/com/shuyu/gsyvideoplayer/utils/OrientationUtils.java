/*
 * Stand-in for GSYVideoPlayer's orientation helper (not served here): the screen type it reports
 * and the listener it releases.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.content.pm.ActivityInfo;

public class OrientationUtils {

    public int getScreenType() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public void releaseListener() {
    }
}

/*
 * Stand-in for GSYVideoPlayer's playback callback (not served here).
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}

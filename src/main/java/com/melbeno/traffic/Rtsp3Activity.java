/*
 * Plays the stream named by the "url" extra in a GSY standard player, with the "name" extra as the
 * toolbar title. Before playback starts, init registers a list of stream options on the shared
 * GSYVideoManager: TCP transport, video only, a timeout, small probe and buffer sizes, and packet
 * flushing. The activity lifecycle drives the player: pause and resume are passed on to it, and
 * onDestroy releases every video the manager holds. Back first leaves landscape fullscreen, when
 * orientationUtils exists and reports landscape, before the activity is allowed to close.
 */
package com.melbeno.traffic;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class Rtsp3Activity extends BaseActivity {

    public StandardGSYVideoPlayer videoPlayer;

    /**
     * Nothing in this class assigns it, so it stays null unless set from outside, and both places
     * that use it check for null first.
     */
    OrientationUtils orientationUtils;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_rtsp_3);
    }

    @Override
    protected void initData() {
        init();
        mToolbarHelper.showBack();
        mToolbarHelper.setTitle(getIntent().getStringExtra("name"));
    }

    private void init() {
        videoPlayer = findViewById(R.id.videoPlayer);
        // The first nine options share option category 1 and the last one uses category 4; each
        // pairs a player option name with its value, for example "timeout" with 20 * 1000 = 20000.
        VideoOptionModel videoOptionModel = new VideoOptionModel(1, "rtsp_transport", "tcp");
        VideoOptionModel videoOptionModel2 = new VideoOptionModel(1, "rtsp_flags", "prefer_tcp");
        VideoOptionModel videoOptionModel3 = new VideoOptionModel(1, "allowed_media_types", "video");
        VideoOptionModel videoOptionModel4 = new VideoOptionModel(1, "timeout", 20 * 1000);
        VideoOptionModel videoOptionModel5 = new VideoOptionModel(1, "buffer_size", 1316);
        VideoOptionModel videoOptionModel6 = new VideoOptionModel(1, "infbuf", 1);
        VideoOptionModel videoOptionModel7 = new VideoOptionModel(1, "analyzemaxduration", 100);
        VideoOptionModel videoOptionModel8 = new VideoOptionModel(1, "probesize", 10240);
        VideoOptionModel videoOptionModel9 = new VideoOptionModel(1, "flush_packets", 1);
        VideoOptionModel videoOptionModel10 = new VideoOptionModel(4, "packet-buffering", 0);

        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        list.add(videoOptionModel2);
        list.add(videoOptionModel3);
        list.add(videoOptionModel4);
        list.add(videoOptionModel5);
        list.add(videoOptionModel6);
        list.add(videoOptionModel7);
        list.add(videoOptionModel8);
        list.add(videoOptionModel9);
        list.add(videoOptionModel10);
        // The options go onto the shared manager rather than onto this player, and they are set
        // before setUp and startPlayLogic so they are already in place when the stream is opened.
        GSYVideoManager.instance().setOptionModelList(list);

        videoPlayer.setUp(getIntent().getStringExtra("url"), true, "");
        // The toolbar already shows the title and a back button, so the player's own title and
        // back views are hidden.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.startPlayLogic();

    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases every player the manager holds, not only this activity's player.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // 横屏时先退出全屏
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Clicking the fullscreen button leaves fullscreen, and the return keeps the activity
            // open for a second back press.
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // The player callbacks are cleared before the activity finishes, so they no longer reach
        // it afterwards.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

}

/*
 * Plays the stream from the "url" extra in a plain VideoView and shows the "img" extra as a
 * placeholder image, with a progress bar, until the stream is prepared. Playback is tied to
 * visibility: each onResume sets the URI and starts again, and each onPause stops playback.
 * Returning to the screen therefore prepares the stream from scratch and shows the placeholder
 * again.
 */
package com.melbeno.traffic;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

public class RtspActivity extends BaseActivity {

    private VideoView videoView;

    ProgressBar progressBar;
    ImageView image_bg;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_rtsp);
        videoView = findViewById(R.id.videoView);
        progressBar = findViewById(R.id.progressBar);
        image_bg = findViewById(R.id.image_bg);
    }

    @Override
    protected void initData() {
        mToolbarHelper.showBack();
        mToolbarHelper.setTitle(getIntent().getStringExtra("name"));
    }

    @Override
    public void onResume() {
        // The check skips playback when initView has not yet assigned the view.
        if (videoView != null) {
            image_bg.setVisibility(View.VISIBLE);
            // The placeholder and the spinner cover the video area while the stream connects.
            Glide.with(this).load(getIntent().getStringExtra("img")).into(image_bg);
            progressBar.setVisibility(View.VISIBLE);
            Uri videoUri = Uri.parse(getIntent().getStringExtra("url"));
            videoView = findViewById(R.id.videoView);
            // Both overlays stay visible until the stream is prepared; if preparing never
            // succeeds, they stay up.
            videoView.setOnPreparedListener(mp -> {
                progressBar.setVisibility(View.GONE);
                image_bg.setVisibility(View.GONE);
            });
            videoView.setVideoURI(videoUri);
            // start is called straight after setVideoURI, and the VideoView begins playing once
            // preparation finishes.
            videoView.start();

        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (videoView != null) {
            // stopPlayback ends this session, which is why onResume sets the URI again rather than
            // resuming.
            videoView.stopPlayback();
        }
        super.onPause();
    }
}

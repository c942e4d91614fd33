/*
 * Two Robolectric tests start each camera screen with an intent that carries a name and the same
 * stream address, then read the player's state from the VideoView shadow across the activity
 * lifecycle. RtspActivity is driven as a plain VideoView with a cover image and a progress bar
 * that give way once the stream is prepared. Rtsp3Activity is driven through the GSY player stubs,
 * so its VideoView is the player's first child and its options are read back from the shared
 * manager. The utility library gets the application before each activity is built.
 */
package com.melbeno.traffic;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.blankj.utilcode.util.Utils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Live video through VideoView and the RTSP stream through the GSY player. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivitiesTest {

    /**
     * Loopback address; the VideoView shadow records the URI and the play state instead of opening
     * the stream, so nothing needs to listen here.
     */
    private static final String URL = "rtsp://127.0.0.1:8554/live/road1";

    /**
     * Runs before each test because the activities are built inside the test, and the utility
     * library needs the Robolectric application before its helpers run.
     */
    @Before
    public void initUtils() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void liveVideoPlaysUnderItsCoverUntilPreparedAndRestartsOnResume() {
        // Three extras: "name" becomes the toolbar title, "url" goes to the VideoView unchanged,
        // and "img" is the cover address, which is only checked here through the cover view being
        // shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RtspActivity.class)
                .putExtra("name", "一号摄像头").putExtra("url", URL).putExtra("img", "http://127.0.0.1/cover.jpg");
        // setup() takes the activity through create, start and resume, so any play call made in
        // those callbacks has already happened.
        ActivityController<RtspActivity> controller = Robolectric.buildActivity(RtspActivity.class, intent).setup();
        RtspActivity activity = controller.get();
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        assertEquals("一号摄像头", AgreeActivityTest.text(activity.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals(URL, video.getVideoURIString());
        // START right after setup means playback is asked for at once, not after a user action.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_bg).getVisibility());

        // Fires the listener the activity gave the VideoView, as a real player would once it is
        // ready; the MediaPlayer argument is null, so this passes only while the listener leaves
        // it unused.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, activity.findViewById(R.id.image_bg).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());

        // STOP rather than PAUSE: this screen stops playback on pause, and the next step checks
        // that resume starts it again.
        controller.pause();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The progress bar comes back on resume and stays until the next prepare, as on the first
        // start.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void streamGetsTheOptionsPlaysPausesResumesAndIsReleased() {
        // No "img" extra here; this screen is checked without a cover.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Rtsp3Activity.class)
                .putExtra("name", "二号摄像头").putExtra("url", URL);
        ActivityController<Rtsp3Activity> controller = Robolectric.buildActivity(Rtsp3Activity.class, intent).setup();
        Rtsp3Activity activity = controller.get();
        // Child 0 is the VideoView that the stub player adds before its title and buttons.
        ShadowVideoView video = shadowOf((VideoView) activity.videoPlayer.getChildAt(0));
        assertEquals("二号摄像头", AgreeActivityTest.text(activity.getWindow().getDecorView(), R.id.toolbar_title));
        // The activity hands ten option models to the shared manager during setup.
        assertEquals(10, GSYVideoManager.instance().getOptionModelList().size());
        assertEquals(URL, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(View.GONE, activity.videoPlayer.getTitleTextView().getVisibility());
        assertEquals(View.GONE, activity.videoPlayer.getBackButton().getVisibility());

        // Unlike the first screen, pause here keeps the stream: the stub player pauses the
        // VideoView and remembers its position for resume.
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // In the stub player it is release that stops the VideoView, so STOP after destroy shows
        // that the teardown released the player.
        controller.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }
}

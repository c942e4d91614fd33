/*
 * Robolectric tests of the track screen. Before launch, the test writes the stored "points" JSON
 * to SPUtils. It then reads the map objects out of private fields by reflection and checks which
 * entries become the polyline, how the play button moves and pauses the device marker, and that
 * one-point and empty tracks cause no errors. The finish extra decides the title, and start and
 * field are shared with Launch.
 */
package com.melbeno.traffic;

import android.content.Intent;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stored track drawn on the map and played back by the device marker. */
@RunWith(RobolectricTestRunner.class)
public class SmoothMoveActivityTest {

    // The first step is a few metres long, so the marker is past it within a moment.
    static final String TRACK = "[{\"location\":\"116.3000,39.9000\"},{\"location\":\"116.3001,39.9001\"},"
            + "{\"location\":\"0,39.91\"},{\"location\":\"116.32,-39.92\"},{\"location\":\"\"},"
            + "{\"location\":\"116.3400,39.9500\"}]";

    @Before
    public void initUtils() {
        // Gives the utility library the Robolectric application before each test starts the
        // screen.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    static SmoothMoveActivity start(String track, boolean finish) {
        // The track is stored before the activity is built, so it is in place when the screen
        // starts.
        SPUtils.getInstance().put("points", track);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmoothMoveActivity.class).putExtra("finish", finish);
        return Robolectric.buildActivity(SmoothMoveActivity.class, intent).setup().get();
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so the named field must be
        // declared there and not inherited from a superclass.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    static int icon(ImageView view) {
        // Reads the resource id the button's drawable was created from, which tells the play and
        // pause icons apart.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playMovesTheDeviceMarkerAlongTheTrack() throws Exception {
        SmoothMoveActivity activity = start(TRACK, false);
        assertEquals("巡查轨迹", AgreeActivityTest.text(activity.getWindow().getDecorView(), R.id.toolbar_title));
        ImageView play = activity.findViewById(R.id.btn_start);
        play.performClick();
        // While playing, the button shows icon_locus_start.
        assertEquals(R.mipmap.icon_locus_start, icon(play));
        Marker marker = (Marker) field(activity, "marker");
        Thread.sleep(500);
        // Half a second is enough to pass the short first step, so the latitude is already beyond
        // the second point's 39.9001.
        assertTrue(marker.getPosition().latitude > 39.9001);
    }

    @Test
    public void onlyPositivePairsAreKeptAsLatitudeLongitude() throws Exception {
        SmoothMoveActivity activity = start(TRACK, true);
        assertEquals("历史轨迹", AgreeActivityTest.text(activity.getWindow().getDecorView(), R.id.toolbar_title));
        Polyline polyline = (Polyline) field(activity, "mPolyline");
        // Only three of the six entries survive: the zero longitude, the negative latitude and the
        // empty string are dropped. Each kept "lng,lat" pair is swapped to latitude first, so
        // "116.3000,39.9000" becomes LatLng(39.9, 116.3).
        assertEquals(Arrays.asList(new LatLng(39.9, 116.3), new LatLng(39.9001, 116.3001), new LatLng(39.95, 116.34)),
                polyline.getPoints());
    }

    @Test
    public void pauseKeepsThePositionAndPlayResumesFromIt() throws Exception {
        SmoothMoveActivity activity = start(TRACK, false);
        ImageView play = activity.findViewById(R.id.btn_start);
        play.performClick();
        Marker marker = (Marker) field(activity, "marker");
        Thread.sleep(500);
        // A second click pauses playback and switches the icon to icon_locus_stop.
        play.performClick();
        assertEquals(R.mipmap.icon_locus_stop, icon(play));
        LatLng paused = marker.getPosition();
        Thread.sleep(200);
        // While paused, the marker stays exactly where it stopped over the next 200 ms.
        assertEquals(paused, marker.getPosition());

        activity.findViewById(R.id.btn_forword).performClick();
        // The forward button does not move the marker while playback is paused.
        assertEquals(paused, marker.getPosition());
        play.performClick();
        Thread.sleep(100);
        // Playing again continues from the paused point, so the latitude keeps rising beyond it.
        assertTrue(marker.getPosition().latitude > paused.latitude);
    }

    @Test
    public void aOnePointTrackStartsWithoutError() throws Exception {
        SmoothMoveActivity activity = start("[{\"location\":\"116.30,39.90\"}]", false);
        // With a single point, forward and then start must not throw, and the smooth-move marker
        // is still created.
        activity.findViewById(R.id.btn_forword).performClick();
        activity.findViewById(R.id.btn_start).performClick();
        assertNotNull(field(activity, "smoothMarker"));
    }

    @Test
    public void withNoStoredTrackTheButtonsDoNothing() throws Exception {
        // An empty stored value means there is no track at all.
        SmoothMoveActivity activity = start("", false);
        // Start is clicked twice so that both the play and the pause branch run; smoothMarker must
        // stay null in both.
        for (int id : new int[]{R.id.btn_backword, R.id.btn_start, R.id.btn_start}) {
            activity.findViewById(id).performClick();
        }
        assertNull(field(activity, "smoothMarker"));
    }
}

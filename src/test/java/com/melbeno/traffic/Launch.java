/*
 * A single Robolectric run that starts each main screen the way Android would and prints what it
 * shows instead of asserting. It covers the agreement texts, the two stream players, track
 * playback, the update dialog, the picture viewer and two views of the paged device list. Its
 * sampleVersion and samplePlan builders are also used by other tests. It borrows field from
 * SmoothMoveActivityTest and idle from InspectDeviceListActivityTest to reach private map objects
 * and to let posted work run.
 */
package com.melbeno.traffic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.melbeno.traffic.demo.InspectDeviceListActivity;
import com.melbeno.traffic.demo.InspectDeviceListActivityTest;
import com.melbeno.traffic.demo.InspectPlanBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's screens under Robolectric, as Android would, and prints what they show.
 * Run: mvn -q test -Dtest=Launch -Dmaven.test.redirectTestOutputToFile=false
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    private static <T extends Activity> T start(Class<T> screen, Intent extras) {
        // setClass fills in the component, so callers pass a bare Intent that carries only extras;
        // setup() brings the screen to the resumed state.
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A version with the given number and IS_SPECIAL, to be fetched from app/traffic.apk. */
    public static VersionBean sampleVersion(String number, int special) {
        // The name and the number get the same value. DESCRIPTION carries HTML tags, and
        // UpdateManagerTest expects those tags to be gone from the dialog message.
        VersionBean version = new VersionBean();
        version.setVERSION_NUMBER(number);
        version.setVERSION_NAME(number);
        version.setIS_SPECIAL(special);
        version.setDESCRIPTION("修复<b>已知问题</b>");
        version.setAPP_URL("app/traffic.apk");
        return version;
    }

    /** A plan of count assets ZC1, ZC2, ... whose statuses go 1, 2, 3, 1, ... */
    public static InspectPlanBean samplePlan(int count) {
        ArrayList<AssetBean> assets = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            AssetBean asset = new AssetBean();
            asset.setASSET_NUMBER("ZC" + i);
            asset.setPILE_NUMBER("K" + i + "+100");
            asset.setASSET_TYPE_NAME("标志牌");
            asset.setASSET_NAME("限速牌" + i);
            asset.setRFID_NUMBER("RF" + i);
            // Statuses cycle through (i - 1) % 3: i = 1 gives 1, i = 2 gives 2, i = 3 gives 3 and
            // i = 4 gives 1 again, so 30 assets give ten of each status.
            asset.setMyStatus(1 + (i - 1) % 3);
            assets.add(asset);
        }
        InspectPlanBean plan = new InspectPlanBean();
        plan.setPATROL_NAME("日常巡查");
        plan.setASSET_LIST(assets);
        return plan;
    }

    @Test
    public void run() throws Exception {
        // This class has no @Before method, so the utility library is initialised here, before the
        // first screen.
        Utils.init(RuntimeEnvironment.getApplication());

        for (int type = 1; type <= 2; type++) {
            // Type 1 goes with the agreement title and type 2 with the privacy title; the printed
            // content shows which text each type selects.
            AgreeActivity agree = start(AgreeActivity.class, new Intent().putExtra("title", type == 1 ? "用户协议" : "隐私政策").putExtra("type", type));
            System.out.println("[AgreeActivity type " + type + "] " + text(agree, R.id.toolbar_title) + ": " + text(agree, R.id.tv_content));
        }

        // A loopback address is enough because Robolectric's VideoView shadow only records the URI
        // and its play state.
        String url = "rtsp://127.0.0.1:8554/live/road1";
        RtspActivity rtsp = start(RtspActivity.class, new Intent().putExtra("name", "一号摄像头").putExtra("url", url).putExtra("img", "http://127.0.0.1/cover.jpg"));
        ShadowVideoView video = shadowOf((VideoView) rtsp.findViewById(R.id.videoView));
        System.out.println("[RtspActivity] " + text(rtsp, R.id.toolbar_title) + ": plays " + video.getVideoURIString()
                + (video.getCurrentVideoState() == ShadowVideoView.START ? " (playing)" : " (stopped)")
                + ", cover " + (rtsp.findViewById(R.id.image_bg).getVisibility() == View.VISIBLE ? "shown until prepared" : "hidden"));

        Rtsp3Activity rtsp3 = start(Rtsp3Activity.class, new Intent().putExtra("name", "二号摄像头").putExtra("url", url));
        // Rtsp3Activity's player holds its VideoView as the first child, reached through the
        // videoPlayer field.
        ShadowVideoView stream = shadowOf((VideoView) rtsp3.videoPlayer.getChildAt(0));
        System.out.println("[Rtsp3Activity] " + text(rtsp3, R.id.toolbar_title) + ": plays " + stream.getVideoURIString()
                + (stream.getCurrentVideoState() == ShadowVideoView.START ? " (playing)" : " (stopped)")
                + " with " + GSYVideoManager.instance().getOptionModelList().size() + " player options");

        // Four stored points in the "lng,lat" form; the first two are very close together, so the
        // marker passes the first step quickly.
        SPUtils.getInstance().put("points", "[{\"location\":\"116.3000,39.9000\"},{\"location\":\"116.3001,39.9001\"},"
                + "{\"location\":\"116.3200,39.9200\"},{\"location\":\"116.3400,39.9500\"}]");
        SmoothMoveActivity track = start(SmoothMoveActivity.class, new Intent().putExtra("finish", true));
        track.findViewById(R.id.btn_start).performClick();
        // A real one-second sleep with no idling of the main looper; the marker position still
        // changes, so playback runs on wall-clock time.
        Thread.sleep(1000);
        System.out.println("[SmoothMoveActivity] " + text(track, R.id.toolbar_title) + ": track of "
                + ((Polyline) SmoothMoveActivityTest.field(track, "mPolyline")).getPoints().size() + " points, device marker after 1 s at "
                + ((Marker) SmoothMoveActivityTest.field(track, "marker")).getPosition());

        AgreeActivity screen = start(AgreeActivity.class, new Intent().putExtra("title", "用户协议"));
        // 2.6.0 is newer than the installed 2.5.2, so the dialog is shown; its title, message and
        // two button labels are printed.
        new UpdateManager(screen, sampleVersion("2.6.0", 0)).checkUpdate(false, "http://127.0.0.1/");
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("[UpdateManager] dialog: " + ((TextView) dialog.findViewById(R.id.tv_title)).getText() + " / "
                + ((TextView) dialog.findViewById(R.id.tv_msg)).getText() + " / [" + ((TextView) dialog.findViewById(R.id.btn_update_browser)).getText()
                + "] [" + ((TextView) dialog.findViewById(R.id.btn_cancle)).getText() + "]");
        dialog.dismiss();

        // Index 1 picks the second name in the comma list. The started Intent is only recorded by
        // Robolectric, so it is captured and used to start the viewer by hand, which should then
        // print page 2 of 2.
        Utility.toPicView(1, "http://127.0.0.1/img/", "a.jpg,b.jpg", screen);
        Intent pictures = shadowOf(screen).getNextStartedActivity();
        ViewPager pager = start(PhotoViewReadActivity.class, pictures).findViewById(R.id.view_pager);
        System.out.println("[PhotoViewReadActivity] " + pictures.getSerializableExtra("pathList") + ": page "
                + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount());

        InspectDeviceListActivity devices = start(InspectDeviceListActivity.class, new Intent().putExtra("plan", samplePlan(30)));
        // Lets the work that the list posts on the main looper run, so the first page's rows are
        // laid out before printing.
        InspectDeviceListActivityTest.idle();
        LRecyclerView list = devices.findViewById(R.id.mLRecyclerView);
        printRows(devices, list);
        // The last adapter position is the extra non-data row at the end of the list. The rows are
        // printed again after the scroll to show what it added.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        InspectDeviceListActivityTest.idle();
        printRows(devices, list);
    }

    private static void printRows(InspectDeviceListActivity devices, LRecyclerView list) {
        System.out.println("[InspectDeviceListActivity] " + text(devices, R.id.toolbar_title) + ": "
                + (list.getAdapter().getItemCount() - 1) + " rows; on screen:");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A plain TextView child is the list footer rather than an asset row and has none of
            // the row's view ids.
            if (row instanceof TextView) {
                System.out.println("    footer: " + ((TextView) row).getText());
                continue;
            }
            // Each row prints its id, name, type, description, RFID and status fields, separated
            // by bars.
            System.out.println("    " + ((TextView) row.findViewById(R.id.item_id)).getText() + " | " + ((TextView) row.findViewById(R.id.item_name)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.item_type)).getText() + " | " + ((TextView) row.findViewById(R.id.item_desc)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.item_rfid)).getText() + " | " + ((TextView) row.findViewById(R.id.item_tv_status)).getText());
        }
    }
}

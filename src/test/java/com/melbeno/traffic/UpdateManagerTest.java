/*
 * Each test starts the agreement screen to host the dialog and subscribes to RxBus for
 * UpdateResultBean. The results list therefore collects whatever the dialog buttons post. The
 * tests cover the dialog for a newer version, the cancel label chosen by IS_SPECIAL, the silent
 * and toast outcomes when nothing is newer, and the part-by-part comparison of version names.
 */
package com.melbeno.traffic;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check against the installed version 2.5.2. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    private AgreeActivity activity;
    /**
     * Filled by the RxBus subscription made in startScreen.
     */
    private final List<UpdateResultBean> results = new ArrayList<>();

    @Before
    public void startScreen() {
        Utils.init(RuntimeEnvironment.getApplication());
        activity = AgreeActivityTest.start("用户协议", 1);
        // A PublishSubject delivers only events posted after subscription, so the subscription has
        // to exist before any dialog button is clicked.
        RxBus.getDefault().toObservable(UpdateResultBean.class).subscribe(results::add);
    }

    @Test
    public void newerVersionShowsTheDialogAndUpdateOpensTheBrowser() {
        // A leading "V" does not stop V2.6.0 from comparing as newer than 2.5.2; checkUpdate
        // returns true when it shows the dialog.
        assertTrue(new UpdateManager(activity, Launch.sampleVersion("V2.6.0", 0)).checkUpdate(true, "http://localhost/"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("检测到新版本 Version V2.6.0", AgreeActivityTest.text(dialog.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("修复已知问题", AgreeActivityTest.text(dialog.getWindow().getDecorView(), R.id.tv_msg));
        // A full down and up of the back key leaves the dialog open, so it cannot be dismissed
        // with back.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_update_browser).performClick();
        assertFalse(dialog.isShowing());
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser is opened at the base address passed to checkUpdate with APP_URL appended.
        assertEquals("http://localhost/app/traffic.apk", browser.getDataString());
        assertEquals(1, results.size());
        // The update button posts exactly one result, and its cancel flag is false.
        assertFalse(results.get(0).isCancel());
    }

    @Test
    public void cancelIsLabelledByIsSpecialAndPostsIt() {
        // 2.5.10 counts as newer than 2.5.2 because the parts compare as numbers (10 > 2), not as
        // text; IS_SPECIAL 0 gives the ordinary cancel label.
        new UpdateManager(activity, Launch.sampleVersion("2.5.10", 0)).checkUpdate(false, "http://localhost/");
        assertEquals("以后再说", AgreeActivityTest.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_cancle));

        new UpdateManager(activity, Launch.sampleVersion("3", 1)).checkUpdate(false, "http://localhost/");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("退出", AgreeActivityTest.text(dialog.getWindow().getDecorView(), R.id.btn_cancle));
        dialog.findViewById(R.id.btn_cancle).performClick();
        assertFalse(dialog.isShowing());
        // The only post in this test comes from the cancel click. Its cancel flag is set and it
        // carries IS_SPECIAL 1, the value that also changed the button label.
        assertTrue(results.get(0).isCancel());
        assertEquals(1, results.get(0).getIS_SPECIAL());
    }

    @Test
    public void noNewerVersionToastsOnlyWhenAskedByTheUser() {
        // An equal version and an empty version both return false. With the first argument true,
        // no toast is shown for either.
        assertFalse(new UpdateManager(activity, Launch.sampleVersion("2.5.2", 0)).checkUpdate(true, "http://localhost/"));
        assertFalse(new UpdateManager(activity, Launch.sampleVersion("", 0)).checkUpdate(true, "http://localhost/"));
        assertNull(ShadowToast.getLatestToast());
        // An older version returns false too, but with the first argument false the up-to-date
        // toast appears. None of these cases opens a dialog.
        assertFalse(new UpdateManager(activity, Launch.sampleVersion("v2.5.1", 0)).checkUpdate(false, "http://localhost/"));
        assertEquals("当前已经是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void compareVersionNamesOrdersPartByPart() {
        UpdateManager manager = new UpdateManager(activity, Launch.sampleVersion("1", 0));
        // 10 beats 9 because the parts compare as numbers.
        assertEquals(1, manager.compareVersionNames("2.5.10", "2.5.9"));
        // A missing trailing part counts as lower, so 2.5 sorts before 2.5.1, and the reverse call
        // below gives 1.
        assertEquals(-1, manager.compareVersionNames("2.5", "2.5.1"));
        assertEquals(1, manager.compareVersionNames("2.5.1", "2.5"));
        assertEquals(0, manager.compareVersionNames("2.5.2", "2.5.2"));
        // A non-numeric part such as "x" makes the comparison return 0.
        assertEquals(0, manager.compareVersionNames("2.x", "2.5"));
    }
}

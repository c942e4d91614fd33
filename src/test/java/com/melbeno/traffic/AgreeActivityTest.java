/*
 * Robolectric tests that launch AgreeActivity through a real Intent and check what it and
 * BaseActivity set up. They cover the title and the text chosen by the type extra, the status bar
 * colour, the toolbar back arrow and the back key, the double-press exit guard, and the extra
 * buttons and the line of the toolbar helper. The start and text helpers are also used by the
 * other test classes in this package.
 */
package com.melbeno.traffic;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The agreement screen and the toolbar and back key of BaseActivity. */
@RunWith(RobolectricTestRunner.class)
public class AgreeActivityTest {

    @Before
    public void initUtils() {
        // Gives the utility library the Robolectric application before each test starts a screen.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * A null type leaves the extra out entirely, which the second test uses to check the default.
     * setup() takes the activity through create, start and resume, so its views exist when it is
     * returned.
     */
    static AgreeActivity start(String title, Integer type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreeActivity.class).putExtra("title", title);
        if (type != null) {
            intent.putExtra("type", type);
        }
        return Robolectric.buildActivity(AgreeActivity.class, intent).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void pressBack(BaseActivity activity) {
        // Calls onKeyDown directly, so only the activity's own back-key handling is exercised and
        // not dispatch through the window.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void typeOneShowsTheAgreementUnderTheTitle() {
        AgreeActivity activity = start("用户协议", 1);
        assertEquals("用户协议", text(activity.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals(activity.getString(R.string.agree_xieyi), text(activity.getWindow().getDecorView(), R.id.tv_content));
        // The screen is also expected to set a white status bar.
        assertEquals(activity.getResources().getColor(R.color.white), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void otherTypesShowThePrivacyTextAndNoTypeTheAgreement() {
        AgreeActivity privacy = start("隐私政策", 2);
        assertEquals(privacy.getString(R.string.agree_yinsi), text(privacy.getWindow().getDecorView(), R.id.tv_content));
        // With no type extra the agreement text appears, the same as for type 1.
        AgreeActivity noType = start("协议", null);
        assertEquals(noType.getString(R.string.agree_xieyi), text(noType.getWindow().getDecorView(), R.id.tv_content));
    }

    @Test
    public void backArrowAndBackKeyCloseTheScreen() {
        AgreeActivity activity = start("用户协议", 1);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation arrow is found by scanning the Toolbar's children for an ImageButton and
        // clicking it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());

        // A second screen is started because the first one is already finishing.
        AgreeActivity other = start("用户协议", 1);
        pressBack(other);
        assertTrue(other.isFinishing());
    }

    @Test
    public void doExitClosesOnlyOnASecondPressWithinTwoSeconds() {
        AgreeActivity activity = start("用户协议", 1);
        // With doExit set, the first back press only shows the toast and keeps the screen open.
        activity.doExit = true;
        pressBack(activity);
        assertFalse(activity.isFinishing());
        assertEquals("再按一次退出程序", text(ShadowToast.getLatestToast().getView(), android.R.id.message));

        // Setting exitTime to 2.5 s in the past puts the previous press outside the two-second
        // window. This press then counts as a new first press: one more toast, and no finish.
        activity.exitTime = System.currentTimeMillis() - 2500;
        ShadowToast.reset();
        pressBack(activity);
        assertFalse(activity.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());

        // This press comes right after the previous one, well inside the window, so the screen
        // finishes.
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toolbarHelperShowsItsButtonsAndHidesTheLine() {
        AgreeActivity activity = start("用户协议", 1);
        View.OnClickListener listener = v -> { };
        // One shared no-op listener is enough, because only visibility, text and colour are
        // checked.
        activity.mToolbarHelper.showRightImg(R.mipmap.icon_conn_ok, listener);
        activity.mToolbarHelper.showRightBtnText("保存", R.color.comm_tv_color_blue, listener);
        activity.mToolbarHelper.showLeftBtnText("取消", R.color.dark, listener);
        activity.mToolbarHelper.setToolbarLineVisible(false);

        Toolbar toolbar = activity.mToolbarHelper.getToolbar();
        assertEquals(View.VISIBLE, toolbar.findViewById(R.id.toolbar_right_img).getVisibility());
        assertEquals("保存", text(toolbar, R.id.toolbar_right));
        assertEquals(activity.getResources().getColor(R.color.comm_tv_color_blue),
                ((TextView) toolbar.findViewById(R.id.toolbar_right)).getCurrentTextColor());
        assertEquals("取消", text(toolbar, R.id.toolbar_left));
        assertEquals(View.VISIBLE, toolbar.findViewById(R.id.toolbar_left).getVisibility());
        // Hiding the line is expected to give INVISIBLE rather than GONE, so the line keeps its
        // space in the layout.
        assertEquals(View.INVISIBLE, toolbar.findViewById(R.id.toolbar_line).getVisibility());
    }
}

/*
 * Robolectric tests for the screen that lists an inspection plan's devices in pages through the
 * LRecyclerView stubs. Each test starts the activity with a sample plan, then runs the main looper
 * so the posted loads and layout passes finish before anything is read. Scrolling to the footer
 * row makes the list ask for the next page, and a synthetic drag from the top asks for a refresh.
 * Rows are counted in the inner adapter, so the footer the wrapper appends is left out.
 */
package com.melbeno.traffic.demo;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.melbeno.traffic.Launch;
import com.melbeno.traffic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The paged device list of an inspection plan. */
@RunWith(RobolectricTestRunner.class)
public class InspectDeviceListActivityTest {

    @Before
    public void initUtils() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the activity with the plan in the "plan" extra, then idles once so the first page is
     * loaded and laid out before the caller looks at the list.
     */
    static InspectDeviceListActivity start(InspectPlanBean plan) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InspectDeviceListActivity.class).putExtra("plan", plan);
        InspectDeviceListActivity activity = Robolectric.buildActivity(InspectDeviceListActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the posted messages and the next frames, so the list is laid out again. */
    public static void idle() {
        // With the main looper paused, posted work and frames run only when the test advances the
        // clock; 100 ms covers the messages due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The wrapper adapter counts one extra footer row, so the inner adapter gives the real number
     * of devices shown.
     */
    static int rows(LRecyclerView list) {
        return ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    /**
     * Fakes one touch step at x = 100 and dispatches it straight to the list, so the list's
     * dispatchTouchEvent, where the pull is measured, sees it.
     */
    static void drag(LRecyclerView list, int action, float y) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
    }

    @Test
    public void pagesLoadAtTheEndAndRefreshStartsOver() {
        // Thirty devices in pages of twelve: 12 first, 24 after one load, then 30; the last page
        // brings 6, fewer than a full page, so the list stops asking.
        InspectDeviceListActivity activity = start(Launch.samplePlan(30));
        LRecyclerView list = activity.findViewById(R.id.mLRecyclerView);
        assertEquals(12, rows(list));

        // With 12 rows the adapter holds 13 items, so this scrolls to position 12, the footer,
        // which is what triggers the next load.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertEquals(24, rows(list));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertEquals(30, rows(list));
        // Position 30 is the footer: the stub adds no header row, so the footer's position equals
        // the row count.
        list.scrollToPosition(30);
        idle();
        TextView footer = (TextView) list.getLayoutManager().findViewByPosition(30);
        assertEquals("已显示全部", footer.getText().toString());

        list.scrollToPosition(0);
        idle();
        // At the top the list can't scroll up, so the down point at y = 50 is kept; the up at y =
        // 400 pulls 350 px, well past three times the footer padding, and so starts a refresh.
        drag(list, MotionEvent.ACTION_DOWN, 50);
        drag(list, MotionEvent.ACTION_MOVE, 300);
        drag(list, MotionEvent.ACTION_UP, 400);
        idle();
        // After the refresh the test expects only the first page again, 12 rows, not the 30 loaded
        // before.
        assertEquals(12, rows(list));
    }

    @Test
    public void rowsShowTheAssetAndItsStatus() {
        // Three devices, one per status, so each row checks a different status text, colour and
        // icon.
        InspectDeviceListActivity activity = start(Launch.samplePlan(3));
        LRecyclerView list = activity.findViewById(R.id.mLRecyclerView);
        String[] texts = {"等待", "正常", "异常"};
        int[] icons = {R.mipmap.icon_conn_wait, R.mipmap.icon_conn_ok, R.mipmap.icon_conn_error};
        // ARGB values the status text must have, in the same order as texts and icons.
        int[] colors = {0xFF929292, 0xFF29BF8E, 0xFFFF6343};
        for (int i = 0; i < 3; i++) {
            // Only laid-out rows have views, so each row is scrolled into view before
            // findViewByPosition.
            list.scrollToPosition(i);
            idle();
            View row = list.getLayoutManager().findViewByPosition(i);
            assertEquals("资产编号：ZC" + (i + 1), ((TextView) row.findViewById(R.id.item_id)).getText().toString());
            assertEquals("标签号：RF" + (i + 1), ((TextView) row.findViewById(R.id.item_rfid)).getText().toString());
            TextView status = row.findViewById(R.id.item_tv_status);
            assertEquals(texts[i], status.getText().toString());
            assertEquals(colors[i], status.getCurrentTextColor());
            ImageView icon = row.findViewById(R.id.item_status);
            // The shadow keeps the resource a drawable was made from, so the icon is compared by
            // resource id, not by pixels.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }
}

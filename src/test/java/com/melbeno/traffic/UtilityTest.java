/*
 * Robolectric tests of Utility's helpers: opening the picture viewer from a comma-separated name
 * list, styling a date-picker builder, converting hex and numerals, and the two ways of playing a
 * sound. The LastSoundPool shadow is installed through @Config for every test in the class. It is
 * the only way the test can reach the SoundPool that Utility creates for itself.
 */
package com.melbeno.traffic;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The picture viewer and the helpers of Utility. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UtilityTest.LastSoundPool.class)
public class UtilityTest {

    /** Keeps the pool that playSound loads into, so the test can finish the load, and notes its release. */
    @Implements(SoundPool.class)
    public static class LastSoundPool extends ShadowSoundPool {
        static LastSoundPool last;
        boolean released;

        @Implementation
        protected void release() {
            // Records the release without calling the shadow's own release, so the pool stays
            // usable for the checks after it.
            released = true;
        }

        @Implementation
        protected int load(Context context, int resId, int priority) {
            // The pool is captured before delegating, so the shadow's own load bookkeeping still
            // runs and notifyResourceLoaded works on it later.
            last = this;
            return super.load(context, resId, priority);
        }
    }

    private Context context;

    @Before
    public void initUtils() {
        context = RuntimeEnvironment.getApplication();
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void toPicViewOpensTheViewerOnTheChosenPicture() {
        AgreeActivity activity = AgreeActivityTest.start("用户协议", 1);
        Utility.toPicView(1, "http://localhost/img/", "a.jpg,b.jpg", activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each name in the comma list is appended to the base address, in order.
        assertEquals(Arrays.asList("http://localhost/img/a.jpg", "http://localhost/img/b.jpg"), intent.getSerializableExtra("pathList"));

        PhotoViewReadActivity viewer = Robolectric.buildActivity(PhotoViewReadActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        // The index given to toPicView becomes the pager's starting page.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void datePickerGetsTheAppStyle() {
        TimePickerBuilder builder = new TimePickerBuilder(context);
        Utility.setDatePickerStyle(builder, context);
        // The builder's public fields are read directly to check the text, colours, cyclic flag
        // and unit labels that were applied.
        assertEquals("取消", builder.cancelText);
        assertEquals("确定", builder.submitText);
        assertEquals(context.getResources().getColor(R.color.comm_tv_color_blue), builder.submitColor);
        assertEquals(context.getResources().getColor(R.color.picker_bg), builder.bgColor);
        assertTrue(builder.cyclic);
        assertArrayEquals(new String[]{"年", "月", "日", "时", "分", "秒"}, builder.labels);
    }

    @Test
    public void hexAndNumeralsConvert() {
        assertEquals("I Love", Utility.convertHexToString("49204c6f7665"));
        // Spaces between the hex pairs are ignored.
        assertEquals("I Love", Utility.convertHexToString("49 20 4c 6f 76 65"));
        // Each digit is replaced by its numeral, and the trailing character is kept as it is.
        assertEquals("二零二四年", Utility.numberToStr("2024年"));
    }

    @Test
    public void soundsPlayTheGivenResource() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every media source reports a 1000 ms duration, so the player has an end it can reach.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Collects the shadow of each MediaPlayer as it is created, because Utility keeps its
        // player to itself.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Utility.playSoundByMedia(R.mipmap.icon_conn_ok);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Sounds are played at half volume.
        assertEquals(0.5f, players.get(0).getLeftVolume(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Idling the main looper for two seconds runs past the 1000 ms duration; after completion
        // the player is expected in the END state, that is, released.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

        Utility.playSound(R.mipmap.icon_conn_ok);
        // The shadow keeps the load pending until it is notified; once the load completes, the
        // sound is played.
        LastSoundPool.last.notifyResourceLoaded(R.mipmap.icon_conn_ok, true);
        assertTrue(LastSoundPool.last.wasResourcePlayed(R.mipmap.icon_conn_ok));
        LastSoundPool first = LastSoundPool.last;
        Utility.playSound(R.mipmap.icon_conn_ok);
        // A second playSound is expected to release the pool from the previous call.
        assertTrue(first.released);
    }
}

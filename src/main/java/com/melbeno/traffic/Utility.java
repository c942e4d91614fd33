/*
 * Static helpers shared across the app: date patterns and a picker-styling routine, a launcher
 * that turns a comma-separated image list into full paths for a photo viewer, hex-to-text and
 * digit-to-numeral conversions, and two ways of playing a raw sound resource. Both sound methods
 * open the resource through the application returned by Utils.getApp(), so that must be available
 * before either is called. The SoundPool method keeps one pool in a static field that each call
 * replaces.
 */
package com.melbeno.traffic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class Utility {

    /**
     * Shared formatter objects for day, day plus hour and minute, month, and year text.
     */
    public static SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat sdf2Second = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat sdfMonth = new SimpleDateFormat("yyyy-MM");
    public static SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");

    /**
     * Configures the given builder in place and returns nothing, so the caller must still build
     * and show the picker afterwards; the wheels wrap around, a tap outside cancels, each wheel
     * shows its unit label beside every item rather than once in the centre, and the picker is
     * shown inline rather than as a dialog.
     */
    public static void setDatePickerStyle(TimePickerBuilder timePickerBuilder, Context context) {
        timePickerBuilder.setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(18)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(context.getResources().getColor(R.color.comm_tv_color_gray_dark))
                .setSubmitColor(context.getResources().getColor(R.color.comm_tv_color_blue))
                .setCancelColor(context.getResources().getColor(R.color.light_gray))
                .setTitleBgColor(context.getResources().getColor(R.color.white))
                .setBgColor(context.getResources().getColor(R.color.picker_bg))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false);
    }

    /**
     * Full timestamp pattern down to seconds.
     */
    public static SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static final String BASE_PATH = "traffic/";
    /**
     * Resolves to "traffic/image".
     */
    public static final String IMAGE_PATH = BASE_PATH + "image";


    /**
     * 查看图片
     */
    public static void toPicView(int  id, String baseUrl, String img, Activity activity) {
        // split drops trailing empty strings, so input made only of commas, such as ",,", gives
        // length 0 and returns early, while an empty string still yields one empty entry.
        String[] imgs = img.split(",");
        if (imgs.length == 0) {
            return;
        }
        // Raw list, passed to the viewer as a Serializable extra under "pathList" together with
        // the id.
        ArrayList pathList = new ArrayList();
        // For example, baseUrl "pics/" and img "a.jpg,b.jpg" give the paths "pics/a.jpg" and
        // "pics/b.jpg".
        for (int i = 0; i < imgs.length; i++) {
            // Each entry is appended directly to the prefix, so baseUrl must already end with any
            // separator the URL needs.
            pathList.add(baseUrl + imgs[i]);
        }
        Intent intent = new Intent(activity, PhotoViewReadActivity.class);
        intent.putExtra("pathList", pathList);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Removes spaces and turns each pair of hex digits into one char, so "48 69" gives "Hi"; a
     * trailing odd digit is skipped because the loop stops before length minus one, and a non-hex
     * pair throws NumberFormatException.
     */
    public static String convertHexToString(String hex) {
        StringBuilder str = new StringBuilder();
        StringBuilder temp = new StringBuilder();

//49204c6f7665204a617661 split into two characters 49, 20, 4c...
        hex = hex.replace(" ", "");
        for (int i = 0; i < hex.length() - 1; i += 2) {

            //grab the hex in pairs
            String output = hex.substring(i, (i + 2));
            //convert hex to decimal
            int decimal = Integer.parseInt(output, 16);
            //convert the decimal to character
            str.append((char) decimal);

            temp.append(decimal);
        }
        return str.toString();
    }

    /**
     * Swaps each ASCII digit for the character at the same index in dicNumber, one digit at a
     * time, so "305" becomes three numeral characters with no tens or hundreds words; all other
     * characters pass through unchanged.
     */
    public static String numberToStr(String number) {
        char[] dicNumber = "零一二三四五六七八九".toCharArray();
        for (int i = 0; i < 10; i++) {
            number = number.replace((char) ('0' + i), dicNumber[i]);
        }
        return number;
    }


    /**
     * Shared by every player that playSoundByMedia creates.
     */
    private static final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Each call makes its own player, so it is released once it has played.
            mediaPlayer.release();
        }
    };

    /**
     * 方法一：使用MediaPlayer播放语音文件
     */
    public static void playSoundByMedia(int resId) {

        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            try {
                AssetFileDescriptor file = Utils.getApp().getResources().openRawResourceFd(resId);
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                        file.getLength());
                file.close();
                mediaPlayer.setVolume(0.5f, 0.5f);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                mediaPlayer.release();
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The current pool; only one exists at a time because each playSound call releases the old one
     * before building the next.
     */
    private static SoundPool soundPool;

    /**
     * 方法二：使用SoundPool播放语音文件
     */
    public static void playSound(int  resId) {
        // Each call makes a fresh pool and releases the one before it, which also stops a sound
        // that is still playing from it.
        if (soundPool != null) {
            soundPool.release();
        }
        // Lollipop and later use the builder with music-stream attributes; older devices use the
        // legacy constructor with one stream on the system stream and quality 5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder spb = new SoundPool.Builder();
            spb.setMaxStreams(1);
            AudioAttributes.Builder abb = new AudioAttributes.Builder();
            abb.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            spb.setAudioAttributes(abb.build());
            soundPool = spb.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        }

        soundPool.load(Utils.getApp(), resId, 1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Plays sound ID 1 at full left and right volume, priority 0, no loop, normal
                // rate.
                soundPool.play(1, 1, 1, 0, 0, 1);
            }
        });
    }

}

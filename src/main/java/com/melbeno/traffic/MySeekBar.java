/*
 * A SeekBar subclass that adds no behaviour and has only the AttributeSet constructor that layout
 * inflation calls.
 */
package com.melbeno.traffic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class MySeekBar extends SeekBar {

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

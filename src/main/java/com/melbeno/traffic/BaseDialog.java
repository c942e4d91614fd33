/*
 * A Dialog that shows the given layout in the given theme and stays open when touched outside.
 */
package com.melbeno.traffic;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {
    private int res;

    public BaseDialog(Context context,  int themeResId,int layoutResID) {
        super(context,  themeResId);
        setContentView(layoutResID);
        res=layoutResID;
        setCanceledOnTouchOutside(false);
    }
}

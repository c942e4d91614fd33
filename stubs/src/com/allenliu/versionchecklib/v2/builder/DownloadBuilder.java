/*
 * Stand-in for CheckVersionLib's download builder (not served here): keeps its settings and, on
 * executeMission, shows the version dialog that the custom listener builds from the UIData. The
 * download starts only from the library's own dialog, which the custom dialog replaces, so the
 * download settings are taken and not used.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.callback.APKDownloadListener;

public class DownloadBuilder {

    public interface CustomVersionDialogListener {
        Dialog getCustomVersionDialog(Context context, UIData versionBundle);
    }

    private final UIData uiData;
    private CustomVersionDialogListener customVersionDialogListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener apkDownloadListener) {
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        if (customVersionDialogListener != null) {
            customVersionDialogListener.getCustomVersionDialog(context, uiData).show();
        }
    }
}

/*
 * Decides from a server VersionBean whether the installed app is out of date, and if so starts an
 * AllenVersionChecker download-only mission. The mission's built-in dialogs and notification are
 * turned off. A custom dialog shows the version title and plain-text description, and its two
 * buttons post an UpdateResultBean on RxBus. A separate progress dialog is shown while download
 * progress arrives and dismissed when the download succeeds or fails. The caller learns from
 * checkUpdate's return value whether the update flow started.
 */
package com.melbeno.traffic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.io.File;

public class UpdateManager {

    private Activity mContext;
    /**
     * The download progress dialog; it is rebuilt on each checkUpdate call and shown from the
     * first progress callback onward.
     */
    BaseDialog dialog;

    TextView tvProgress;
    ProgressBar progressBar;

    public UpdateManager(Activity context, VersionBean updateParserBean) {
        this.mContext = context;
        this.updateParserBean = updateParserBean;
    }

    private VersionBean updateParserBean;

    /**
     * 检测更新
     */
    public boolean checkUpdate(boolean isAuto, String baseUrl) {
        dialog = new BaseDialog(mContext, R.style.BaseDialog, R.layout.custom_download_layout);
        // Returning true for the back key consumes it, so back cannot close the progress dialog;
        // the dialog closes only on download success or failure.
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            } else {
                return false;
            }
        });

        tvProgress = dialog.findViewById(R.id.tv_progress);
        progressBar = dialog.findViewById(R.id.pb);
        if (isUpdate()) {
            // The server gives the APK location relative to baseUrl, so the two strings are
            // joined.
            String updateUrl = baseUrl + updateParserBean.getAPP_URL();
            Logger.I("wshy", "更新url : " + updateUrl);
            AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create().setTitle("检测到新版本 Version " + updateParserBean.getVERSION_NAME()).setContent(Html.fromHtml(updateParserBean.getDESCRIPTION()).toString()).setDownloadUrl(updateUrl))
                    .setForceRedownload(true)
                    .setApkDownloadListener(new APKDownloadListener() {
                        @Override
                        public void onDownloading(int progress) {
                            progressBar.setProgress(progress);
                            tvProgress.setText(mContext.getResources().getString(R.string.versionchecklib_progress, progress));
                            // Each progress update calls show again, and the isFinishing check
                            // keeps it from showing on an activity that is closing.
                            if (dialog != null && !mContext.isFinishing()) {
                                dialog.show();
                            }
                        }

                        @Override
                        public void onDownloadSuccess(File file) {
                            if (dialog != null && !mContext.isFinishing()) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onDownloadFail() {
                            if (dialog != null && !mContext.isFinishing()) {
                                dialog.dismiss();
                            }
                        }
                    })
                    .setShowDownloadingDialog(false)
                    .setShowNotification(false)
                    .setCustomVersionDialogListener((context, versionBundle) -> {

                        BaseDialog updateDialog = new BaseDialog(context, R.style.custom_dialog, R.layout
                                .custom_dialog_update);
                        TextView tvMsg = updateDialog.findViewById(R.id.tv_msg);
                        TextView tvTitle = updateDialog.findViewById(R.id.tv_title);

                        TextView btnUpdate = updateDialog.findViewById(R.id.btn_update_browser);
                        // This button opens the download URL with an ACTION_VIEW intent and posts
                        // isCancel false; it does not start the download itself.
                        btnUpdate.setOnClickListener(v -> {
                            updateDialog.dismiss();
                            updateDialog.cancel();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(versionBundle.getDownloadUrl()));
                            context.startActivity(intent);
                            UpdateResultBean updateResultBean = new UpdateResultBean();
                            updateResultBean.setCancel(false);
                            RxBus.getDefault().post(updateResultBean);
                        });
                        TextView btnCancle = updateDialog.findViewById(R.id.btn_cancle);
                        // IS_SPECIAL 0 labels the button "later" and any other value labels it
                        // "exit". The flag goes out with the cancel event so the receiver can act
                        // on it.
                        if (updateParserBean.getIS_SPECIAL() == 0) {
                            btnCancle.setText("以后再说");
                        } else {
                            btnCancle.setText("退出");
                        }
                        btnCancle.setOnClickListener(v -> {
                            updateDialog.dismiss();
                            updateDialog.cancel();
                            UpdateResultBean updateResultBean = new UpdateResultBean();
                            updateResultBean.setCancel(true);
                            updateResultBean.setIS_SPECIAL(updateParserBean.getIS_SPECIAL());
                            RxBus.getDefault().post(updateResultBean);
                        });
                        // This dialog also consumes back, so a choice can only be made with one of
                        // its two buttons.
                        updateDialog.setOnKeyListener((dialog, keyCode, event) -> {
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                return true;
                            } else {
                                return false;
                            }
                        });

                        tvTitle.setText(versionBundle.getTitle());
                        tvMsg.setText(versionBundle.getContent());
                        return updateDialog;
                    })
                    .executeMission(mContext);
            // True means the update flow was started. False covers both cases where it was not,
            // and only a manual check (isAuto false) shows the "already latest" toast.
            return true;
        } else if (!isAuto) {
            Toast.makeText(mContext, "当前已经是最新版本", Toast.LENGTH_SHORT).show();
        }
        return false;
    }


    /**
     * 比较相差版本
     *
     * @return
     */
    public boolean isUpdate() {
        String versionName = AppUtils.getAppVersionName();
        Logger.I("wshy", versionName + "   " + updateParserBean.getVERSION_NUMBER());
        // A missing or empty server version counts as no update. Otherwise a leading v or V is
        // removed, so "V1.3" is compared as "1.3".
        if (ObjectUtils.isEmpty(updateParserBean.getVERSION_NUMBER())) {
            return false;
        } else {
            // An update exists only when the installed name compares lower. For installed "1.2.0"
            // against "1.3", the first parts are both 1 and then 2 < 3, which gives -1, so this
            // returns true.
            return compareVersionNames(versionName, updateParserBean.getVERSION_NUMBER().replace("v", "").replace("V", "")) == -1;
        }
    }

    /**
     * 比较版本号的大小,前者大则返回一个正数,后者大返回一个负数,相等或无法解析则返回0
     *
     * @param oneVersion
     * @param otherVersion
     * @return
     */
    public int compareVersionNames(String oneVersion, String otherVersion) {
        int res = 0;

        // The split is on literal dots. Parts are compared left to right, and the first pair that
        // differs decides the result.
        String[] oneVersions = oneVersion.split("\\.");
        String[] otherVersions = otherVersion.split("\\.");
        int oneLength = oneVersions.length;
        int otherLength = otherVersions.length;
        int minLength = Math.min(oneLength, otherLength);

        for (int i = 0; i < minLength; i++) {
            int oneVersionPart, otherVersionPart;
            // A part that is not a number returns 0 at once, which makes isUpdate false. A later
            // bad part is never reached once an earlier pair has differed: for "1.2.x" against
            // "1.3.y", 2 < 3 returns -1 first.
            try {
                oneVersionPart = Integer.valueOf(oneVersions[i]);
                otherVersionPart = Integer.valueOf(otherVersions[i]);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
            if (oneVersionPart < otherVersionPart) {
                res = -1;
                break;
            } else if (oneVersionPart > otherVersionPart) {
                res = 1;
                break;
            }
        }
        if (res == 0) {
            // When all shared parts are equal, the longer name counts as larger: "1.2" against
            // "1.2.1" gives -1, and "1.2" against "1.2" gives 0.
            if (oneLength != otherLength) {
                if (oneLength > otherLength) {
                    res = 1;
                } else {
                    res = -1;
                }
            }
        }
        return res;
    }

}

/*
 * Gives every screen the same startup order: onCreate calls the subclass's initView, then wires
 * the toolbar if the layout has one, sets a white status bar, and finally calls initData. The
 * inner ToolbarHelper wraps that toolbar, and its back arrow shares the back() logic with the
 * hardware back key. When doExit is true, back() needs two presses within 2000 ms to finish. A
 * single Disposable held by the subclass is disposed in onDestroy.
 */
package com.melbeno.traffic;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.githang.statusbar.StatusBarCompat;

import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity {

    protected ToolbarHelper mToolbarHelper;
    /**
     * Only one subscription is held; assigning a new one replaces the reference, and only the
     * latest is disposed in onDestroy.
     */
    protected Disposable disposable = null;
    /**
     * Because it starts at 0, the first back press always satisfies the 2000 ms test and shows the
     * toast instead of finishing.
     */
    protected long exitTime = 0L;
    protected boolean doExit = false;

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Only Resources.NotFoundException is caught; if it is thrown, the remaining steps,
        // including initData, are skipped.
        try {
            initView();
            //配置Toolbar
            Toolbar mToolbar = findViewById(R.id.toolbar);
            // When the layout has no R.id.toolbar, mToolbarHelper stays null, so any initData that
            // uses it needs that view in the layout set by initView.
            if (mToolbar != null) {
                // The built-in title is cleared; ToolbarHelper.setTitle writes into the
                // toolbar_title view instead.
                mToolbar.setTitle("");
                setSupportActionBar(mToolbar);
                mToolbarHelper = new ToolbarHelper(mToolbar);
                // This hook runs before initData, so subclass toolbar setup is in place when data
                // loading begins.
                hanldeToolbar(mToolbarHelper);
            }

            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));

            initData();

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    protected void hanldeToolbar(ToolbarHelper toolbarHelper ) {
    }

    public void showToastShort(String toast) {
        ToastUtils.showShort(toast);
    }

    protected void back() {
        if (doExit) {
            // Example: a press at time t shows the toast and sets exitTime to t; a press at t+1500
            // finishes, while a press at t+2500 shows the toast again and resets exitTime.
            if (System.currentTimeMillis() - exitTime > 2000) {
                showToastShort("再按一次退出程序");
                exitTime = System.currentTimeMillis();

            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the back key acts only through back().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();

    }



    @Override
    public void onResume() {
        super.onResume();
    }



    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Non-static, so its methods can call the activity's back() and getResources().
     */
    public class ToolbarHelper {

        private Toolbar mToolbar;
        ImageView  img_right_click;
        TextView tv_right;
        public ToolbarHelper(Toolbar mToolbar) {
            this.mToolbar = mToolbar;
        }

        /**
         * 获得绑定的Toolbar的对象
         *
         * @return 绑定的Toolbar的对象
         */
        public Toolbar getToolbar() {
            return mToolbar;
        }

        /**
         * 设置标题
         */
        public void setTitle(String title) {
            TextView textView = mToolbar.findViewById(R.id.toolbar_title);
            if (textView != null)
                textView.setText(title);
        }
        public void showBack() {
            mToolbar.setNavigationIcon(R.mipmap.arrow_back);
            // The arrow goes through back(), so with doExit set it also needs the double press.
            mToolbar.setNavigationOnClickListener(v -> back());
        }
        public void showRightImg(int  resId, View.OnClickListener onClickListener) {

            img_right_click = mToolbar.findViewById(R.id.toolbar_right_img);
            img_right_click.setVisibility(View.VISIBLE);
            img_right_click.setImageResource(resId);
            img_right_click.setOnClickListener(onClickListener);
        }
        /**
         * Caches the lookup on first use; showRightImg writes the same field, so in either order
         * it refers to toolbar_right_img.
         */
        public View getRightViewImg() {
            if (img_right_click==null)
                img_right_click = mToolbar.findViewById(R.id.toolbar_right_img);
            return img_right_click;
        }
        public TextView getRightViewTv() {
            if (tv_right==null)
                tv_right = mToolbar.findViewById(R.id.toolbar_right);
            return tv_right;
        }
        public void setToolbarLineVisible(boolean isShow) {
            ImageView  imageView = mToolbar.findViewById(R.id.toolbar_line);
            if (imageView != null) {
                // INVISIBLE hides the line but keeps its space in the layout, unlike GONE.
                imageView.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            }
        }

        public void showRightBtnText( String text,  int textColor,View.OnClickListener onClickListener) {

            tv_right = mToolbar.findViewById(R.id.toolbar_right);
            tv_right.setText(text);
            tv_right.setOnClickListener(onClickListener);
            // textColor is a color resource id, not an ARGB value, because it is resolved through
            // getResources().getColor.
            tv_right.setTextColor(getResources().getColor(textColor));
            tv_right.setVisibility(View.VISIBLE);
        }
        public void showLeftBtnText( String text, int  textColor,View.OnClickListener onClickListener) {

            TextView tv_left = mToolbar.findViewById(R.id.toolbar_left);
            tv_left.setText(text);
            tv_left.setOnClickListener(onClickListener);
            tv_left.setTextColor(getResources().getColor(textColor));
            tv_left.setVisibility(View.VISIBLE);
        }


    }
}

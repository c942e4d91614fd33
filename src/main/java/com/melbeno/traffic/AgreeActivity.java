/*
 * Shows a toolbar with a back arrow and a title taken from the launching intent's "title" extra,
 * above one of two fixed texts.
 */
package com.melbeno.traffic;

import android.widget.TextView;

public class AgreeActivity extends BaseActivity {


    @Override
    protected void initView() {
        setContentView(R.layout.activity_agree);
    }

    @Override
    protected void initData() {
        mToolbarHelper.showBack();
        mToolbarHelper.setTitle(getIntent().getStringExtra("title"));
        TextView tvContent=findViewById(R.id.tv_content);
        // A missing "type" extra defaults to 1, so only an explicit other value shows agree_yinsi.
        if(getIntent().getIntExtra("type",1)==1){
            tvContent.setText(getString(R.string.agree_xieyi));
        }else{
            tvContent.setText(getString(R.string.agree_yinsi));
        }


    }
}

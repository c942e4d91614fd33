/*
 * Builds a swipeable picture viewer. initView sets the layout. initData then shows the toolbar
 * back arrow, reads the path list from the Intent and sets a PagerAdapter on the ViewPager. The
 * adapter creates one ImageView per page, fills it through Glide and removes it when the page is
 * dropped. initData looks up the pager with findViewById, so the layout from initView has to be in
 * place before initData runs.
 */
package com.melbeno.traffic;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows the pictures of the "pathList" extra one a page, starting at the "id" extra.
 */
public class PhotoViewReadActivity extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_photo_view_read);
    }

    @Override
    protected void initData() {
        mToolbarHelper.showBack();
        ArrayList<String> pathList = (ArrayList<String>) getIntent().getSerializableExtra("pathList");
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pathList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView itself, as returned by instantiateItem,
                // so a plain identity check matches a view to its page.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                Glide.with(PhotoViewReadActivity.this).load(pathList.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Called after setAdapter so the pager has pages to move to; without an "id" extra it
        // opens on the first page.
        viewPager.setCurrentItem(getIntent().getIntExtra("id", 0));
    }
}

/*
 * Provides a paging pull-to-refresh list screen: initView loads the common list layout,
 * initRecycle finds the LRecyclerView, and setRecycle wraps the subclass adapter in an
 * LRecyclerViewAdapter and hooks up the gestures. The pull-down and load-more callbacks only post
 * messages (-1 and -2) to iHandler, which then calls the subclass's onRefresh or onLoadMore. A
 * subclass reports a finished load by sending a message whose what is -3. That message ends the
 * refresh, redraws the list and arms a retry that sends -2 again after two seconds. currentPage
 * and pageSize are the paging state shared with subclasses.
 */
package com.melbeno.traffic.demo;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melbeno.traffic.BaseActivity;
import com.melbeno.traffic.R;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public abstract class BaseListActivity extends BaseActivity {
    /**
     * Page counter for subclasses; it starts at 1 and is set back to 1 each time setRecycle runs.
     */
    protected int currentPage = 1;
    /**
     * Item count per page, handed to refreshComplete when a -3 message arrives.
     */
    protected int pageSize = 12;

    protected boolean isLoadNext;

    protected LRecyclerView lRecyclerView;
    protected ListBaseAdapter listAdapter = null;
    protected LRecyclerViewAdapter lRecyclerViewAdapter = null;

    /**
     * 覆写返回RecycleView的Adapter
     *
     * @return RecycleView的Adapter
     */
    protected abstract RecyclerView.Adapter getListAdapter();

    /**
     * 处理handler事件：上拉加载
     */
    protected abstract void onLoadMore();

    /**
     * 处理handler事件：下拉刷新
     */
    protected abstract void onRefresh();

    /**
     * 默认Activity界面：加载通用列表布局并初始化Recycle
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_common_listview);
        this.initRecycle();
    }

    /**
     * 初始化Recycle对象
     */
    protected void initRecycle() {
        lRecyclerView = this.findViewById(R.id.mLRecyclerView);
        this.setRecycle();
    }

    /**
     * 自定义View中的初始化Recycle对象
     */
    protected void initRecycle(View view) {
        lRecyclerView = view.findViewById(R.id.mLRecyclerView);
        this.setRecycle();
    }

    /**
     * Needs lRecyclerView assigned first, so it is reached through one of the initRecycle
     * overloads; getListAdapter, getItemDecoration and getLayoutManager are hooks that are called
     * here once per call.
     */
    protected void setRecycle() {
        currentPage = 1;
        lRecyclerViewAdapter = new LRecyclerViewAdapter(this.getListAdapter());
        lRecyclerView.setAdapter(lRecyclerViewAdapter);
        lRecyclerView.addItemDecoration(this.getItemDecoration());
        lRecyclerView.setLayoutManager(this.getLayoutManager());
        lRecyclerView.setRefreshProgressStyle(23);
        lRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        lRecyclerView.setLoadingMoreProgressStyle(22);
        lRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posting instead of calling onLoadMore directly defers the load to the handler's
                // message loop.
                iHandler.sendEmptyMessage(-2);
            }
        });
        lRecyclerView.setFooterViewColor(R.color.dark, R.color.dark, android.R.color.white);
        lRecyclerView.setFooterViewHint("拼命加载中", "已显示全部", "网络不给力啊，点击再试一次吧");
        lRecyclerView.setFooterViewColor(R.color.comm_tv_color_gray, R.color.light_gray, R.color.main_bg);
        lRecyclerView.setPullRefreshEnabled(true);
        lRecyclerView.setOnRefreshListener(() -> iHandler.sendEmptyMessage(-1));
    }

    /**
     * 默认LayoutManger
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * 默认ItemDecoration
     */
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerDecoration.Builder(this)
                .setHeight(R.dimen.default_divider_height)
                .setPadding(R.dimen.default_divider_padding)
                .setColorResource(R.color.split)
                .build();
    }

    /**
     * 默认notifyDataSetChanged事件
     */
    protected void notifyDataSetChanged() {
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * 处理下拉刷新、上拉加载更多和加载完成消息
     */
    protected class IHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case -1: // 下拉刷新
                    BaseListActivity.this.onRefresh();
                    break;
                case -2: // 上拉加载更多
                    BaseListActivity.this.onLoadMore();
                    break;
                case -3: //加载成功
                    // Ends the pull-down or load-more animation, passing pageSize as the size of
                    // the page just loaded.
                    lRecyclerView.refreshComplete(pageSize);
                    notifyDataSetChanged();
                    // Tapping the footer after a network error schedules a -2 message 2000 ms
                    // later, so the retry goes through onLoadMore again.
                    lRecyclerView.setOnNetWorkErrorListener(() -> {
                        Message m = Message.obtain();
                        m.what = -2;
                        iHandler.sendMessageDelayed(m, 2000L);
                    });
                    break;
            }
        }
    }

    /**
     * Created with the no-argument Handler constructor while the activity is constructed, so it
     * posts to the Looper of the thread that builds the activity.
     */
    protected IHandler iHandler=new IHandler();

}

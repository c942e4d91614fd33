/*
 * Stand-in for LRecyclerView (not served here): a RecyclerView whose pull down at the top calls
 * the refresh listener and whose last row, once reached, calls the load-more listener; the
 * footer row shows the hint of the current state until refreshComplete ends the load.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private final TextView footerView;
    private LRecyclerViewAdapter wrapAdapter;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean pullRefreshEnabled = true;
    private boolean loading;
    private boolean noMore;
    private int countBeforeLoad;
    private String loadingHint = "";
    private String noMoreHint = "";
    private float downY = -1;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        footerView.setPadding(padding, padding, padding, padding);
        footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = (LRecyclerViewAdapter) adapter;
        wrapAdapter.footerView = footerView;
        super.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Nothing here reports a network error, so the retry listener is never called. */
    public void setOnNetWorkErrorListener(OnNetWorkErrorListener listener) {
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    /** The footer shows text only: progress styles and the pull arrow are not drawn. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
    }

    /**
     * The network-error hint is dropped here; the library shows it in the footer when a load
     * fails.
     */
    public void setFooterViewHint(String loading, String noMore, String netWorkError) {
        loadingHint = loading;
        noMoreHint = noMore;
    }

    /**
     * indicatorColor is ignored because no loading indicator is drawn; the library colours its
     * footer progress indicator with it.
     */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        footerView.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        footerView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    /**
     * Ends the current load; a load that brought fewer than pageSize rows was the last one.
     */
    public void refreshComplete(int pageSize) {
        loading = false;
        noMore = wrapAdapter.getInnerAdapter().getItemCount() - countBeforeLoad < pageSize;
        footerView.setText(noMore ? noMoreHint : "");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = canScrollVertically(-1) ? -1 : ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float pulled = ev.getY() - downY;
                if (downY >= 0 && pulled > 3 * footerView.getPaddingTop() && pullRefreshEnabled
                        && !loading && refreshListener != null) {
                    loading = true;
                    countBeforeLoad = 0;
                    refreshListener.onRefresh();
                }
                downY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LayoutManager layoutManager = getLayoutManager();
        if (loading || noMore || loadMoreListener == null || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        if (((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() >= wrapAdapter.getItemCount() - 1) {
            loading = true;
            countBeforeLoad = wrapAdapter.getInnerAdapter().getItemCount();
            footerView.setText(loadingHint);
            loadMoreListener.onLoadMore();
        }
    }
}

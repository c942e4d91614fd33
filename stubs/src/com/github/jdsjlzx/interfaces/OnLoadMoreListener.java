/*
 * Stand-in for LRecyclerView's OnLoadMoreListener (not served here).
 */
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {

    void onLoadMore();
}

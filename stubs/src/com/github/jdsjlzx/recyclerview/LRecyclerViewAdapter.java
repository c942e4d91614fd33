/*
 * Stand-in for LRecyclerView's wrapping adapter (not served here): the screen's rows, then one
 * footer row that shows the list's load hint.
 */
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final RecyclerView.Adapter innerAdapter;
    TextView footerView;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        return position == innerAdapter.getItemCount() ? TYPE_FOOTER : innerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            if (footerView.getParent() != null) {
                ((ViewGroup) footerView.getParent()).removeView(footerView);
            }
            return new RecyclerView.ViewHolder(footerView) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Only the footer is added, while the library also places a refresh header row first, so
        // here a row's adapter position equals its position in the inner adapter.
        return innerAdapter.getItemCount() + 1;
    }
}

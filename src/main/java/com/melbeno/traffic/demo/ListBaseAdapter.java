/*
 * A generic RecyclerView adapter base. A subclass supplies the row layout id and the binding step;
 * the base inflates rows, takes the item count from mDataList and forwards each bind to
 * onBindItemHolder. setDataList replaces the rows and addAll appends to them. Neither calls any
 * notify method, so the caller has to get the list redrawn.
 */
package com.melbeno.traffic.demo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows inflate getLayoutId() and are filled by onBindItemHolder from mDataList.
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {

    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves adding
        // the row to RecyclerView, which would fail if the view already had a parent.
        return new SuperViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setDataList(Collection<T> list) {
        // Clearing first and then copying means that later changes to the passed list, such as a
        // subList view, don't reach the rows.
        mDataList.clear();
        mDataList.addAll(list);
    }

    public void addAll(Collection<T> list) {
        mDataList.addAll(list);
    }
}

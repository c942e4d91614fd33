/*
 * Wraps a RecyclerView row and caches its child views by id, so repeated binds call findViewById
 * only once per id.
 */
package com.melbeno.traffic.demo;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class SuperViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views = new SparseArray<>();

    public SuperViewHolder(View itemView) {
        super(itemView);
    }


    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked cast: the caller's target type decides T, and a mismatch fails with
        // ClassCastException where the result is assigned.
        return (T) view;
    }
}

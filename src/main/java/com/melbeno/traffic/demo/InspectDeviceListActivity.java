/*
 * Pages through an asset list held in memory rather than fetched: the plan extra supplies the
 * whole list once. onRefresh goes back to page 1 and replaces the adapter's rows. onLoadMore moves
 * to the next page and appends its rows. Both then send message -3 to iHandler.
 */
package com.melbeno.traffic.demo;

import android.support.v7.widget.RecyclerView;

import com.melbeno.traffic.AssetBean;

import java.util.List;

/**
 * Lists the assets of the InspectPlanBean given as the "plan" extra, pageSize rows a page.
 */
public class InspectDeviceListActivity extends BaseListActivity {

    private List<AssetBean> assets;

    @Override
    protected RecyclerView.Adapter getListAdapter() {
        // The adapter is kept in listAdapter because onRefresh and onLoadMore fill it through that
        // field.
        listAdapter = new InpectDeviceListAdapter(this);
        return listAdapter;
    }

    @Override
    protected void initData() {
        InspectPlanBean plan = (InspectPlanBean) getIntent().getSerializableExtra("plan");
        assets = plan.getASSET_LIST();
        mToolbarHelper.showBack();
        mToolbarHelper.setTitle(plan.getPATROL_NAME());
        onRefresh();
    }

    @Override
    protected void onRefresh() {
        currentPage = 1;
        listAdapter.setDataList(page(currentPage));
        iHandler.sendEmptyMessage(-3);
    }

    @Override
    protected void onLoadMore() {
        currentPage++;
        listAdapter.addAll(page(currentPage));
        iHandler.sendEmptyMessage(-3);
    }

    private List<AssetBean> page(int page) {
        // Both ends are clamped, so a page past the end yields an empty list instead of an
        // exception. For example, with 30 assets and a pageSize of 10, page 4 gives from = 30 and
        // subList(30, 30).
        int from = Math.min((page - 1) * pageSize, assets.size());
        return assets.subList(from, Math.min(from + pageSize, assets.size()));
    }
}

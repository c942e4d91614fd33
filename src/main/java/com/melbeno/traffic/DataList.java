/*
 * Holds two lists of DataListBean entries, PLAN_TYPE and ASSETS_TYPE; each getter returns the
 * stored list itself, which is null until it is set.
 */
package com.melbeno.traffic;

import java.util.List;

public class DataList {

    List<DataListBean> PLAN_TYPE;
    List<DataListBean> ASSETS_TYPE;

    public List<DataListBean> getPLAN_TYPE() {
        return PLAN_TYPE;
    }

    public void setPLAN_TYPE(List<DataListBean> PLAN_TYPE) {
        this.PLAN_TYPE = PLAN_TYPE;
    }

    public List<DataListBean> getASSETS_TYPE() {
        return ASSETS_TYPE;
    }

    public void setASSETS_TYPE(List<DataListBean> ASSETS_TYPE) {
        this.ASSETS_TYPE = ASSETS_TYPE;
    }
}

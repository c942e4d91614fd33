/*
 * Holds one inspection plan as a serializable data object: IDs, names, status and type codes, date
 * strings and two lists of AssetBean, each reached through a plain getter and setter with no
 * checks or conversion.
 */
package com.melbeno.traffic.demo;

import com.melbeno.traffic.AssetBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes the two ArrayList fields element by element, so serializing a plan
 * succeeds only if every AssetBean in them is serializable too.
 */
public class InspectPlanBean implements Serializable {

    /**
     * The int fields default to 0 when never set, so 0 cannot be told apart from an absent value.
     */
    private int ROUTE_ID;
    private int USER_ID;
    private int PATROL_ID;
    private int EXECUTOR_ID;
    private String PATROL_NUMBER;
    private String SHORT_NAME;
    /**
     * The String fields, including the date fields, store text as given; nothing here parses them
     * or checks a format.
     */
    private String END_DATES;
    private String PATROL_NAME;
    private int STATUS;
    private String PLAN_TYPE_NAME;
    private String FULL_NAME;
    private String EXECUTOR;
    private String CREATE_TIMES;
    private int PLAN_TYPE;
    // 巡检时间
    private String PATROL_TIMES;
    // 完成时间
    private String FINISH_DATES;
    // 上下行
    private Integer UP_DOWN;
    // 是否过期
    private Integer IS_EXPIRE;
    // 设备列表
    private ArrayList<AssetBean> ASSET_LIST;
    // 修改时间
    private String MODIFY_TIMES;

    // 巡检内容
    private ArrayList<AssetBean> PATROL_TYPE_LIST;


    /**
     * Returns the stored list itself, not a copy, so any change the caller makes to it also
     * changes this plan.
     */
    public ArrayList<AssetBean> getPATROL_TYPE_LIST() {
        return PATROL_TYPE_LIST;
    }

    public void setPATROL_TYPE_LIST(ArrayList<AssetBean> PATROL_TYPE_LIST) {
        this.PATROL_TYPE_LIST = PATROL_TYPE_LIST;
    }

    /**
     * UP_DOWN and IS_EXPIRE are boxed and may be null; assigning the result to an int unboxes it
     * and throws NullPointerException when it is null.
     */
    public Integer getUP_DOWN() {
        return UP_DOWN;
    }

    public void setUP_DOWN(Integer UP_DOWN) {
        this.UP_DOWN = UP_DOWN;
    }

    public String getFINISH_DATES() {
        return FINISH_DATES;
    }

    public void setFINISH_DATES(String FINISH_DATES) {
        this.FINISH_DATES = FINISH_DATES;
    }

    public String getPATROL_TIMES() {
        return PATROL_TIMES;
    }

    public void setPATROL_TIMES(String PATROL_TIMES) {
        this.PATROL_TIMES = PATROL_TIMES;
    }

    /**
     * Same shared-reference rule as PATROL_TYPE_LIST: the asset list is returned and stored
     * without copying, and it is null if never set.
     */
    public ArrayList<AssetBean> getASSET_LIST() {
        return ASSET_LIST;
    }

    public void setASSET_LIST(ArrayList<AssetBean> ASSET_LIST) {
        this.ASSET_LIST = ASSET_LIST;
    }

    public String getMODIFY_TIMES() {
        return MODIFY_TIMES;
    }

    public void setMODIFY_TIMES(String MODIFY_TIMES) {
        this.MODIFY_TIMES = MODIFY_TIMES;
    }

    /**
     * Null when never set, so check it before unboxing.
     */
    public Integer getIS_EXPIRE() {
        return IS_EXPIRE;
    }

    public void setIS_EXPIRE(Integer IS_EXPIRE) {
        this.IS_EXPIRE = IS_EXPIRE;
    }

    public int getROUTE_ID() {
        return ROUTE_ID;
    }

    /**
     * Setters store the value directly, with no range check and no check against related IDs.
     */
    public void setROUTE_ID(int ROUTE_ID) {
        this.ROUTE_ID = ROUTE_ID;
    }

    public int getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public int getPATROL_ID() {
        return PATROL_ID;
    }

    public void setPATROL_ID(int PATROL_ID) {
        this.PATROL_ID = PATROL_ID;
    }

    public int getEXECUTOR_ID() {
        return EXECUTOR_ID;
    }

    public void setEXECUTOR_ID(int EXECUTOR_ID) {
        this.EXECUTOR_ID = EXECUTOR_ID;
    }

    public String getPATROL_NUMBER() {
        return PATROL_NUMBER;
    }

    public void setPATROL_NUMBER(String PATROL_NUMBER) {
        this.PATROL_NUMBER = PATROL_NUMBER;
    }

    public String getSHORT_NAME() {
        return SHORT_NAME;
    }

    public void setSHORT_NAME(String SHORT_NAME) {
        this.SHORT_NAME = SHORT_NAME;
    }

    public String getEND_DATES() {
        return END_DATES;
    }

    public void setEND_DATES(String END_DATES) {
        this.END_DATES = END_DATES;
    }

    public String getPATROL_NAME() {
        return PATROL_NAME;
    }

    public void setPATROL_NAME(String PATROL_NAME) {
        this.PATROL_NAME = PATROL_NAME;
    }

    public int getSTATUS() {
        return STATUS;
    }

    /**
     * Any int is accepted; this class gives no meaning to particular STATUS values.
     */
    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public String getPLAN_TYPE_NAME() {
        return PLAN_TYPE_NAME;
    }

    public void setPLAN_TYPE_NAME(String PLAN_TYPE_NAME) {
        this.PLAN_TYPE_NAME = PLAN_TYPE_NAME;
    }

    public String getFULL_NAME() {
        return FULL_NAME;
    }

    public void setFULL_NAME(String FULL_NAME) {
        this.FULL_NAME = FULL_NAME;
    }

    public String getEXECUTOR() {
        return EXECUTOR;
    }

    public void setEXECUTOR(String EXECUTOR) {
        this.EXECUTOR = EXECUTOR;
    }

    public String getCREATE_TIMES() {
        return CREATE_TIMES;
    }

    public void setCREATE_TIMES(String CREATE_TIMES) {
        this.CREATE_TIMES = CREATE_TIMES;
    }

    public int getPLAN_TYPE() {
        return PLAN_TYPE;
    }

    /**
     * PLAN_TYPE is stored independently of PLAN_TYPE_NAME, so setting one does not update the
     * other.
     */
    public void setPLAN_TYPE(int PLAN_TYPE) {
        this.PLAN_TYPE = PLAN_TYPE;
    }
}

/*
 * Holds one facility record as a plain set of upper-case fields, each read and written through a
 * getter and setter pair that passes the value through with no checks or conversion. Because the
 * class is Serializable, Java serialization of a bean succeeds only if the ImageBean elements in
 * ASSET_IMAGE_LIST are serializable too. The field types decide what an unset field reads as: int
 * fields read 0, while Integer, Double and String fields read null. Since equals and hashCode are
 * not overridden, two beans are equal only when they are the same object.
 */
package com.melbeno.traffic;

import java.io.Serializable;
import java.util.ArrayList;

public class AssetBean implements Serializable {
    private String REMARK;//备注
    private int ROUTE_ID;//路线ID
    private int ASSET_ID;//设施ID
    private int USER_ID;//用户ID
    private String SHORT_NAME;//设施短码
    private int SECTION_ID;//道路ID
    private int TYPE;//设施状况
    /**
     * The status, myStatus and TYPE fields are independent: setting one never changes what the
     * getters of the others return.
     */
    private int status;
    private String ASSET_TYPE_NAME;//设施类型
    private String SECTION_NAME;//道路名

    //设施名称
    private String ASSET_NAME;
    //修改时间
    private String MODIFY_TIMES;
    /**
     * Boxed, so an unset coordinate is null, and assigning getLNG() or getLAT() to a primitive
     * double then throws NullPointerException.
     */
    private Double LNG;
    private Double LAT;


    private String STEUP_DATE;//布设日期
    private String LAYOUT_INFO;//布设信息
    private String DESCRIPTION;//描述
    private Integer DIRECTION;//方向
    /**
     * The getter returns this same list object and the setter keeps the caller's list, so changes
     * made through either reference show up in the bean.
     */
    private ArrayList<ImageBean> ASSET_IMAGE_LIST;
    private Integer UP_DOWN;//上下行
    private String BUILD_COMPANY;//建设单位
    private Integer WORKSHEET_ID;
    /**
     * Returns null, not 0, until setIS_SPECIAL has been called, so callers comparing it to an int
     * must handle null first.
     */
    public Integer getIS_SPECIAL() {
        return IS_SPECIAL;
    }

    public void setIS_SPECIAL(Integer IS_SPECIAL) {
        this.IS_SPECIAL = IS_SPECIAL;
    }

    //是否特殊设施
    private Integer IS_SPECIAL;
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getBUILD_COMPANY() {
        return BUILD_COMPANY;
    }

    public void setBUILD_COMPANY(String BUILD_COMPANY) {
        this.BUILD_COMPANY = BUILD_COMPANY;
    }



    public Integer getUP_DOWN() {
        return UP_DOWN;
    }

    public void setUP_DOWN(Integer UP_DOWN) {
        this.UP_DOWN = UP_DOWN;
    }

    public String getSTEUP_DATE() {
        return STEUP_DATE;
    }

    public void setSTEUP_DATE(String STEUP_DATE) {
        this.STEUP_DATE = STEUP_DATE;
    }

    public String getLAYOUT_INFO() {
        return LAYOUT_INFO;
    }

    public void setLAYOUT_INFO(String LAYOUT_INFO) {
        this.LAYOUT_INFO = LAYOUT_INFO;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public Integer getDIRECTION() {
        return DIRECTION;
    }

    public void setDIRECTION(Integer DIRECTION) {
        this.DIRECTION = DIRECTION;
    }

    public ArrayList<ImageBean> getASSET_IMAGE_LIST() {
        return ASSET_IMAGE_LIST;
    }

    public void setASSET_IMAGE_LIST(ArrayList<ImageBean> ASSET_IMAGE_LIST) {
        this.ASSET_IMAGE_LIST = ASSET_IMAGE_LIST;
    }


    public Integer getWORKSHEET_ID() {
        return WORKSHEET_ID;
    }

    public void setWORKSHEET_ID(Integer WORKSHEET_ID) {
        this.WORKSHEET_ID = WORKSHEET_ID;
    }

    /**
     * Reads only myStatus; a value set through setStatus does not show up here.
     */
    public int getMyStatus() {
        return myStatus;
    }

    public void setMyStatus(int myStatus) {
        this.myStatus = myStatus;
    }

    /**
     * Declared after its accessors, which Java allows; it still starts at 0 like the other int
     * fields.
     */
    private int myStatus;

    public String getSECTION_NAME() {
        return SECTION_NAME;
    }

    public void setSECTION_NAME(String SECTION_NAME) {
        this.SECTION_NAME = SECTION_NAME;
    }

    public String getASSET_NAME() {
        return ASSET_NAME;
    }

    public void setASSET_NAME(String ASSET_NAME) {
        this.ASSET_NAME = ASSET_NAME;
    }

    public String getMODIFY_TIMES() {
        return MODIFY_TIMES;
    }

    public void setMODIFY_TIMES(String MODIFY_TIMES) {
        this.MODIFY_TIMES = MODIFY_TIMES;
    }

    public Double getLNG() {
        return LNG;
    }

    public void setLNG(Double LNG) {
        this.LNG = LNG;
    }

    private String FULL_NAME;
    private String ADDRESS;
    private String PILE_NUMBER;//桩号
    /**
     * Boxed like RFID_ID and WORKSHEET_ID, so null marks a value that was never supplied, which a
     * 0 default could not show.
     */
    private Integer IS_ALLOT;

    private String USE_COMPANY;//使用单位
    private String CHARGER;//负责人
    private String ASSET_NUMBER;
    private String MANAGE_COMPANY;//管理单位

    private String CREATE_TIMES;
    /**
     * Kept apart from RFID_NUMBER; setting one leaves the other unchanged.
     */
    private Integer RFID_ID;
    private String RFID_NUMBER;

    public String getCHARGER() {
        return CHARGER;
    }

    public void setCHARGER(String CHARGER) {
        this.CHARGER = CHARGER;
    }

    /**
     * Primitive getters such as this one return 0 for a record whose value was never set, so 0
     * cannot be told apart from a real id of 0.
     */
    public int getROUTE_ID() {
        return ROUTE_ID;
    }

    public void setROUTE_ID(int ROUTE_ID) {
        this.ROUTE_ID = ROUTE_ID;
    }

    public int getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public int getASSET_ID() {
        return ASSET_ID;
    }

    public void setASSET_ID(int ASSET_ID) {
        this.ASSET_ID = ASSET_ID;
    }

    public String getSHORT_NAME() {
        return SHORT_NAME;
    }

    public void setSHORT_NAME(String SHORT_NAME) {
        this.SHORT_NAME = SHORT_NAME;
    }

    public String getPILE_NUMBER() {
        return PILE_NUMBER;
    }

    public void setPILE_NUMBER(String PILE_NUMBER) {
        this.PILE_NUMBER = PILE_NUMBER;
    }

    public String getASSET_TYPE_NAME() {
        return ASSET_TYPE_NAME;
    }

    public void setASSET_TYPE_NAME(String ASSET_TYPE_NAME) {
        this.ASSET_TYPE_NAME = ASSET_TYPE_NAME;
    }

    public String getUSE_COMPANY() {
        return USE_COMPANY;
    }

    public void setUSE_COMPANY(String USE_COMPANY) {
        this.USE_COMPANY = USE_COMPANY;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getFULL_NAME() {
        return FULL_NAME;
    }

    public void setFULL_NAME(String FULL_NAME) {
        this.FULL_NAME = FULL_NAME;
    }

    public String getASSET_NUMBER() {
        return ASSET_NUMBER;
    }

    public void setASSET_NUMBER(String ASSET_NUMBER) {
        this.ASSET_NUMBER = ASSET_NUMBER;
    }

    public String getCREATE_TIMES() {
        return CREATE_TIMES;
    }

    public void setCREATE_TIMES(String CREATE_TIMES) {
        this.CREATE_TIMES = CREATE_TIMES;
    }

    public Integer getRFID_ID() {
        return RFID_ID;
    }

    public void setRFID_ID(Integer RFID_ID) {
        this.RFID_ID = RFID_ID;
    }

    public String getRFID_NUMBER() {
        return RFID_NUMBER;
    }

    public void setRFID_NUMBER(String RFID_NUMBER) {
        this.RFID_NUMBER = RFID_NUMBER;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public String getMANAGE_COMPANY() {
        return MANAGE_COMPANY;
    }

    public void setMANAGE_COMPANY(String MANAGE_COMPANY) {
        this.MANAGE_COMPANY = MANAGE_COMPANY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public int getSECTION_ID() {
        return SECTION_ID;
    }

    public void setSECTION_ID(int SECTION_ID) {
        this.SECTION_ID = SECTION_ID;
    }

    public Double getLAT() {
        return LAT;
    }

    public void setLAT(Double LAT) {
        this.LAT = LAT;
    }
    public Integer getIS_ALLOT() {
        return IS_ALLOT;
    }

    public void setIS_ALLOT(Integer IS_ALLOT) {
        this.IS_ALLOT = IS_ALLOT;
    }

    /**
     * Prints only LAYOUT_INFO, so two different facilities with the same layout info print the
     * same text; an unset field prints as AssetBean{LAYOUT_INFO='null'} because string
     * concatenation turns null into "null".
     */
    @Override
    public String toString() {
        return "AssetBean{" +
                "LAYOUT_INFO='" + LAYOUT_INFO + '\'' +
                '}';
    }
}

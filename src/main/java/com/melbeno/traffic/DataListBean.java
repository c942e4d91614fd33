/*
 * Holds one classification entry (value, type, id, system flag and creation time) along with a
 * boolean isSelect that no other field depends on.
 */
package com.melbeno.traffic;

public class DataListBean {
    private String CREATE_TIMES;
    private String CLASS_VALUE;
    private String CLASS_TYPE;
    /**
     * An int reads 0 when never set, so an entry without an id has DATA_ID 0.
     */
    private int    DATA_ID;
    private int    IS_SYSTEM;
    /**
     * Starts false; the accessor pair isSelect and setSelect follows bean naming for a property
     * called "select", not "isSelect".
     */
    private boolean isSelect;


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getIS_SYSTEM() {
        return IS_SYSTEM;
    }

    public void setIS_SYSTEM(int IS_SYSTEM) {
        this.IS_SYSTEM = IS_SYSTEM;
    }

    public int getDATA_ID() {
        return DATA_ID;
    }

    public void setDATA_ID(int DATA_ID) {
        this.DATA_ID = DATA_ID;
    }



    public String getCREATE_TIMES() {
        return CREATE_TIMES;
    }

    public void setCREATE_TIMES(String CREATE_TIMES) {
        this.CREATE_TIMES = CREATE_TIMES;
    }

    public String getCLASS_VALUE() {
        return CLASS_VALUE;
    }

    public void setCLASS_VALUE(String CLASS_VALUE) {
        this.CLASS_VALUE = CLASS_VALUE;
    }

    public String getCLASS_TYPE() {
        return CLASS_TYPE;
    }

    public void setCLASS_TYPE(String CLASS_TYPE) {
        this.CLASS_TYPE = CLASS_TYPE;
    }

}

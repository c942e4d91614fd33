package com.melbeno.traffic;

/**
 * Event posted on RxBus by the update dialog: cancel or update, and on cancel the update's
 * IS_SPECIAL flag, which otherwise stays 0.
 */
public class UpdateResultBean {
    private boolean isCancel;

    public int getIS_SPECIAL() {
        return IS_SPECIAL;
    }

    public void setIS_SPECIAL(int IS_SPECIAL) {
        this.IS_SPECIAL = IS_SPECIAL;
    }

    private int IS_SPECIAL;

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }
}

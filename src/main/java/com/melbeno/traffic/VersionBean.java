/*
 * Plain data holder for an app version record: numeric id, special flag and type, plus text name,
 * time, description, version number and app URL. Each field has one getter and one setter that
 * store and return it unchanged, with no checks or conversion. Until a setter runs, the int fields
 * read 0 and the String fields read null. Fields are named in upper case with underscores, and the
 * accessors keep that spelling, so a caller must use names like getAPP_URL exactly.
 */
package com.melbeno.traffic;

public class VersionBean {

    private int VERSION_ID;
    private String VERSION_NAME;
    private int IS_SPECIAL;
    private String VERSION_TIMES;
    private String DESCRIPTION;
    private String VERSION_NUMBER;
    private int VERSION_TYPE;
    private String APP_URL;

    public int getVERSION_ID() {
        return VERSION_ID;
    }

    public void setVERSION_ID(int VERSION_ID) {
        this.VERSION_ID = VERSION_ID;
    }

    public String getVERSION_NAME() {
        return VERSION_NAME;
    }

    public void setVERSION_NAME(String VERSION_NAME) {
        this.VERSION_NAME = VERSION_NAME;
    }

    public int getIS_SPECIAL() {
        return IS_SPECIAL;
    }

    public void setIS_SPECIAL(int IS_SPECIAL) {
        this.IS_SPECIAL = IS_SPECIAL;
    }

    public String getVERSION_TIMES() {
        return VERSION_TIMES;
    }

    public void setVERSION_TIMES(String VERSION_TIMES) {
        this.VERSION_TIMES = VERSION_TIMES;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getVERSION_NUMBER() {
        return VERSION_NUMBER;
    }

    public void setVERSION_NUMBER(String VERSION_NUMBER) {
        this.VERSION_NUMBER = VERSION_NUMBER;
    }

    public int getVERSION_TYPE() {
        return VERSION_TYPE;
    }

    public void setVERSION_TYPE(int VERSION_TYPE) {
        this.VERSION_TYPE = VERSION_TYPE;
    }


    public String getAPP_URL() {
        return APP_URL;
    }

    public void setAPP_URL(String APP_URL) {
        this.APP_URL = APP_URL;
    }

    /**
     * Static nested holder for three text settings: platform URL, file upload and file URL; being
     * static, it is created and used without any VersionBean instance, and each value stays null
     * until set.
     */
    public static class NBICONFIGBean {

        private String platformUrl;
        private String fileUpload;
        private String fileUrl;

        public String getPlatformUrl() {
            return platformUrl;
        }

        public void setPlatformUrl(String platformUrl) {
            this.platformUrl = platformUrl;
        }

        public String getFileUpload() {
            return fileUpload;
        }

        public void setFileUpload(String fileUpload) {
            this.fileUpload = fileUpload;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}

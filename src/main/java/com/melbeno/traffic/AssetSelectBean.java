/*
 * Pairs an asset JSON string with a type tag; the constructor presets the tag to
 * "AssetSelectBean", and setType can still overwrite it.
 */
package com.melbeno.traffic;

public class AssetSelectBean {

    String type;
    String assetJson;

    public String getAssetJson() {
        return assetJson;
    }

    public void setAssetJson(String assetJson) {
        this.assetJson = assetJson;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AssetSelectBean( ) {
        this.type = "AssetSelectBean";
    }
}

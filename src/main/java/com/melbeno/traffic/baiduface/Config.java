/*
 * Mutable static settings for license id, license file name, API key and secret key.
 */
package com.melbeno.traffic.baiduface;

public class Config {

    public static String licenseID = "YOUR_LICENSE_ID"; // 替换成自己的授权id
    public static String licenseFileName = "idl-license.face-android"; // 替换成自己的授权文件
    public static String apiKey = "YOUR_API_KEY";
    public static String secretKey = "YOUR_SECRET_KEY";
}

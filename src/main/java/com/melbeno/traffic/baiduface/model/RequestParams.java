/*
 * Supplies a request's parameters as a string map, a file map and JSON text.
 */
package com.melbeno.traffic.baiduface.model;

import java.io.File;
import java.util.Map;

public interface RequestParams {

    Map<String, String> getStringParams();

    Map<String, File> getFileParams();

    String getJsonParams();
}

/*
 * Callback that receives either a result of type T or a FaceException.
 */
package com.melbeno.traffic.baiduface;

import com.melbeno.traffic.baiduface.exception.FaceException;

public interface OnResultListener<T> {
    void onResult(T result);

    void onError(FaceException error);
}

/*
 * Callback that delivers a signature, possibly null, or an error message when fetching it fails.
 */
package com.ixdevo.sensetime.listener;

import androidx.annotation.Nullable;

public interface TencentSignCallBack {

    /**
     * 获得云控签名信息sign
     *
     * @param sign
     */
    public void onCall(@Nullable String sign);

    /**
     * 获得云控签名信息sign失败.
     */
    void onError(String msg);

}

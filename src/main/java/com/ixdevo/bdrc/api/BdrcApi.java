/*
 * Declares a token getter and a fingerprint request reporting through a callback.
 */
package com.ixdevo.bdrc.api;

import android.app.Activity;

public interface BdrcApi {

    /**
     * 获取设备指纹的 token key
     */
    String getTokenKey();

    void getDevFingerprint(Activity context, BdrcCallBack bdrcCallBack);
}

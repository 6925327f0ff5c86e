/*
 * Callback that delivers either an auth token or an error message.
 */
package com.ixdevo.sensetime.listener;

public interface FacePlusTokenCallBack
{
    /**
     * 获得token
     */
    void onToken(String token);

    /**
     * 获得token失败
     */
    void onError(String msg);

}

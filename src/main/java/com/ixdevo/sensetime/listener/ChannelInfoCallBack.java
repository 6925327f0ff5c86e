/*
 * Reports a channel lookup result: key, channel code and request ID, or an error.
 */
package com.ixdevo.sensetime.listener;

public interface ChannelInfoCallBack {

    /**
     * 获取渠道信息失败
     */
    void onError(String msg);


    /**
     * 获得渠道信息
     */
    void onCall(String key, String channelCode, String requestId);

}

/*
 * Retrofit declarations for three POST calls (log acknowledgement, device bind and device unbind),
 * each sending a request body built by the caller and decoding the reply as a LeposBaseBean, whose
 * error code fields carry the result.
 */
package com.ixdevo.unionpayment.merchant.service.api;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushServiceApi {

    //日志反馈
    @POST("/transmit/device/pushuLogAck")
    public Observable<LeposBaseBean> pushLogAck(@Body RequestBody body);

    //设备绑定
    @POST("/uts-merchant/app/merchant/transmitdevice/bind")
    public Observable<LeposBaseBean> pushBind(@Body RequestBody body);

    //设备解绑
    @POST("/uts-merchant/app/merchant/transmitdevice/unbind")
    public Observable<LeposBaseBean> pushUnbind(@Body RequestBody body);


}

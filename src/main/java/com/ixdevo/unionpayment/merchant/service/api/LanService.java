package com.ixdevo.unionpayment.merchant.service.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LanService {

    /**
     * Posted to the speaker's LAN host, which the caller passes as the base URL.
     */
    @POST("wifi/connect.cgi")
    @Headers({
            "Referer: http://192.168.1.1/",
            "Origin: http://192.168.1.1",
            "Upgrade-Insecure-Requests: 1",
            "Connection: keep-alive",
    })
    @FormUrlEncoded
    Observable<ResponseBody> connectSetting(@Field("ssid") String ssid, @Field("password") String password, @Field("from") String from);

}

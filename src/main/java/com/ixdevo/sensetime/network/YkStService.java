/*
 * Declares the Retrofit endpoints: a signature fetch with explicit query parameters, a channel
 * lookup, a result notify and an Ali result lookup taking query maps, and an image upload posted
 * as JSON.
 */
package com.ixdevo.sensetime.network;

import com.ixdevo.sensetime.info.AliLivingResultResp;
import com.ixdevo.sensetime.info.BaseResponse;
import com.ixdevo.sensetime.info.ChannelInfoResp;
import com.ixdevo.sensetime.info.SubmitImageInfo;
import com.ixdevo.sensetime.info.TxSignResp;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface YkStService {

    /**
     * Paths start with "/", so Retrofit resolves them from the host root and drops any path
     * segment in the base URL.
     */
    @GET("/api/util/tencentSign")
    Call<TxSignResp> getSign(@Query("wbFaceLiveSdkVersion") String wbFaceLiveSdkVersion,
                           @Query("username") String username,
                           @Query("sessionId") String sessionId,
                           @Query("appId") String appId,
                           @Query("userId") String userId,
                           @Query("nonce") String nonce);

    @GET("/api/util/livingCheck/getChannel")
    Call<ChannelInfoResp> getLivingChannel(@QueryMap HashMap<String, String> params);

    @GET("/api/util/livingCheck/notify")
    Call<BaseResponse> uploadLivingResult(@QueryMap HashMap<String, String> params);

    @Headers({"Content-Type: application/json","Accept: text/plain"})
    @POST
    Call<BaseResponse> submitAiImage(@Url String url, @Body SubmitImageInfo param);

    @GET("/api/util/aliyun/getUrl")
    Call<AliLivingResultResp> getAliLivingResult(@QueryMap HashMap<String, String> params);

}

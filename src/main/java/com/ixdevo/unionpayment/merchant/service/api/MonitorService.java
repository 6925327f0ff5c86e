/*
 * Retrofit declaration for posting a log payload to the monitoring endpoint, tagged with a pid
 * query parameter and answered with a LeposBaseBean.
 */
package com.ixdevo.unionpayment.merchant.service.api;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MonitorService {

    //日志上报
    @POST("/app/up.gif")
    Observable<LeposBaseBean> uploadPushLog(@Query("pid") String pid, @Body RequestBody body);

}

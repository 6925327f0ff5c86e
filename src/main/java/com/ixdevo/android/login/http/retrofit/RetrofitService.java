/*
 * Declares the generic Retrofit calls: each takes a full request address through @Url plus a
 * header map. The GET methods send their map as query parameters, and POST sends a prebuilt body.
 */
package com.ixdevo.android.login.http.retrofit;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitService {

    @GET
    Observable<Response<String>> getRequest(@Url String url, @HeaderMap Map<String, String> headerMap, @QueryMap Map<String, Object> queryMap);


    @POST
    Observable<Response<String>> postRequest(@Url String url, @HeaderMap Map<String, String> headerMap, @Body RequestBody jsonstr);



    /**
     * Same as getRequest, but keeps the unread ResponseBody for binary content.
     */
    @GET
    Observable<ResponseBody> getImage(@Url String url, @HeaderMap Map<String, String> headerMap,@QueryMap Map<String, Object> queryMap);

    }

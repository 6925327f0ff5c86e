/*
 * Thin front for RetrofitService: the constructor obtains the service from a given factory or the
 * default one, and each request method forwards to it. Each returns a Retrofit Observable that
 * sends nothing until subscribed.
 */
package com.ixdevo.android.login.http.retrofit;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tencent.matrix.trace.core.AppMethodBeat;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class RetrofitEngine {

  /**
   * Read by DefaultRetrofitServiceFactory while it builds the client, so it must be set before an
   * engine is created; later changes do not affect existing services.
   */
  public static boolean SHOW_LOG;

  RetrofitService retrofitService;


  public RetrofitEngine() {
    this(null);
  }

  /**
   * @param retrofitServiceFactory 创建网络请求实例对象的工厂，为null时使用默认实现
   */
  public  RetrofitEngine(@Nullable RetrofitServiceFactory retrofitServiceFactory) {
    AppMethodBeat.i(107996);
    if(retrofitServiceFactory == null) {
      retrofitService = new DefaultRetrofitServiceFactory().createService();
    } else {
      retrofitService = retrofitServiceFactory.createService();
    }
    AppMethodBeat.o(107996);
  }



  public Observable<Response<String>> getRequest(String url, Map<String, String> header, Map<String, Object> map) {
    AppMethodBeat.i(107997);
    Observable<Response<String>> requestObservable = retrofitService.getRequest(url, header, map);
    AppMethodBeat.o(107997);
    return requestObservable;
  }

  public Observable<Response<String>> postRequest(String url, Map<String, String> header, Map<String, Object> map) {
    AppMethodBeat.i(107999);
    // The map is serialized to a JSON body with Gson; a null map becomes the text null.
    Gson gson = new Gson();
    String json= String.valueOf(gson.toJson(map));
    RequestBody body = RequestBody.create( okhttp3.MediaType.parse("application/json; charset=utf-8"),json);
    Observable<Response<String>> requestObservable = retrofitService.postRequest(url,header, body);
    AppMethodBeat.o(107999);
    return requestObservable;
  }


  /**
   * Returns the raw body so callers can read bytes; without a Response wrapper, non-2xx replies
   * arrive as errors.
   */
  public Observable<ResponseBody> getImage(String url, Map<String, String> header, Map<String, Object> map) {
    AppMethodBeat.i(108000);
    Observable<ResponseBody> responseBody = retrofitService.getImage(url, header, map);
    AppMethodBeat.o(108000);
    return responseBody;

  }

}

/*
 * Declares the two Retrofit endpoints of the liveness service; paths resolve against the base URL
 * chosen in LivenessUploader, and each call returns an RxJava Observable of the server result.
 */
package unnamed;

import cn.ixdevo.liveness.data.HttpResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LivenessApi {

	@GET("api/util/leshua/liveCheckSdk/uploadAbnormal")
	Observable<HttpResultBean> uploadAbnormal();

	@Headers("Content-Type: application/json")
	@POST("api/util/leshua/liveCheckSdk")
	Observable<HttpResultBean> uploadLiveness(@Body RequestBody requestBody);

}

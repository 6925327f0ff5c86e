/*
 * Adds a User-Agent header of the form Android_<version code>_<OS release>_<model> to every
 * request of clients built by ApiClient.
 */
package unnamed;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {
	@Override
	public Response intercept(Chain chain) throws IOException {
		AppMethodBeat.i(9253);
		StringBuilder userAgent = new StringBuilder();
		userAgent.append("Android_");
		userAgent.append(AppUtils.getAppVersionCode()).append("_");
		userAgent.append(Build.VERSION.RELEASE).append("_");
		userAgent.append(Build.MODEL);
		// Example: version code 42, release 12 and model X1 give Android_42_12_X1; addHeader
		// appends, so a User-Agent already on the request stays alongside.
		Request request = chain.request()
		                       .newBuilder()
		                       .addHeader("User-Agent", userAgent.toString())
		                       .build();
		Response response = chain.proceed(request);
		AppMethodBeat.o(9253);
		return response;
	}
}

/*
 * Sends liveness results to the server through the LivenessApi service created by ApiClient.
 * getInstance lazily creates the single uploader, whose constructor picks the base URL from
 * FaceEnvironment.BASE_URLS by the SDK environment and captures the IO and main-thread schedulers.
 * uploadLiveness turns per-action Bitmaps into a JSON body via buildRequestBody and encodeBitmap,
 * runs the request on the IO scheduler and delivers results on the main thread; fetchAbnormal does
 * the same for the abnormal-check GET.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Base64;

import cn.ixdevo.liveness.data.HttpResultBean;
import cn.ixdevo.liveness.helper.FaceEnvironment;
import cn.ixdevo.liveness.jni.FaceSDKManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LivenessUploader {

	public final LivenessApi     api;
	public final Scheduler       ioScheduler;
	public final Scheduler       mainScheduler;
	public static volatile LivenessUploader instance;

	public LivenessUploader() {
		AppMethodBeat.i(9333);
		api = ApiClient.getInstance()
		               .createService(LivenessApi.class, FaceEnvironment.BASE_URLS.get(FaceSDKManager.getEnv()));
		SchedulerProvider schedulerProvider = SchedulerProvider.getInstance();
		ioScheduler = schedulerProvider.ioScheduler();
		mainScheduler = schedulerProvider.mainScheduler();
		AppMethodBeat.o(9333);
	}

	public static LivenessUploader getInstance() {
		AppMethodBeat.i(9330);
		if (instance == null) {
			synchronized (LivenessUploader.class) {
				// Rechecked under the lock so racing threads construct only one uploader.
				if (instance == null) {
					instance = new LivenessUploader();
				}
			}
		}
		AppMethodBeat.o(9330);
		return instance;
	}

	/**
	 * Calls the abnormal-check endpoint on the IO scheduler, observed on the main thread.
	 *
	 * @return Observable
	 */
	public Observable<HttpResultBean> fetchAbnormal() {
		AppMethodBeat.i(9338);
		Observable<HttpResultBean> observable = api.uploadAbnormal()
				.subscribeOn(ioScheduler)
				.observeOn(mainScheduler);
		AppMethodBeat.o(9338);
		return observable;
	}

	public final RequestParams buildRequestBody(HashMap<String, Bitmap> images, List<String> abnormal) {
		AppMethodBeat.i(9359);
		List<Map<String, Object>> imageList = new ArrayList<>();

		// One entry per action: the map key becomes action_type and the Bitmap becomes a Base64
		// JPEG string.
		for (Map.Entry<String, Bitmap> entry : images.entrySet()) {
			HashMap<String, Object> params = new HashMap<>();
			params.put("image", encodeBitmap(entry.getValue()));
			params.put("image_type", "BASE64");
			params.put("action_type", entry.getKey());

			imageList.add(params);
		}

		RequestParams.Builder builder = new RequestParams.Builder();

		Map<String, String> httpInfo = FaceSDKManager.getHttpInfo();
		// SDK HTTP info goes in first, so a key named image_list, system_info or list_abnormal
		// there is overwritten by the puts below.
		for (Map.Entry<String, String> entry : httpInfo.entrySet()) {
			builder.put(entry.getKey(), entry.getValue());
		}

		builder.put("image_list", imageList)
		       .put("system_info", FaceSDKManager.getSystemInfo());

		if (abnormal != null) {
			builder.put("list_abnormal", abnormal);
		}

		RequestParams params = builder.getParams();
		AppMethodBeat.o(9359);
		return params;
	}

	/**
	 * Uploads the action images together with the SDK's HTTP and system info.
	 *
	 * @param images
	 * 		Base64-encoded per action type
	 * @param abnormal
	 * 		optional abnormal list
	 *
	 * @return Observable
	 */
	public Observable<HttpResultBean> uploadLiveness(HashMap<String, Bitmap> images, List<String> abnormal) {
		AppMethodBeat.i(9334);
		// buildRequestBody runs here on the calling thread, before subscription; only the network
		// call moves to the IO scheduler.
		Observable<HttpResultBean> observable = api.uploadLiveness(
				buildRequestBody(images, abnormal).toRequestBody())
				.subscribeOn(ioScheduler)
				.observeOn(mainScheduler);
		AppMethodBeat.o(9334);
		return observable;
	}

	public final String encodeBitmap(Bitmap bitmap) {
		AppMethodBeat.i(9369);
		// Any exception during compression or encoding leaves this null.
		String encodeResult = null;
		ByteArrayOutputStream bos = null;
		try {
			bos = new ByteArrayOutputStream();
			// Quality 100 keeps full JPEG quality; Base64.DEFAULT output contains line breaks,
			// which Gson escapes inside the JSON string.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			byte[] bytes = bos.toByteArray();
			encodeResult = Base64.encodeToString(bytes, Base64.DEFAULT);
		} catch (Exception e) {
		} finally {
			try {
				if (bos != null) {
					bos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		AppMethodBeat.o(9369);
		return encodeResult;
	}
}

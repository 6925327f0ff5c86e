/*
 * Builds the Retrofit calls for the liveness channel lookup, the Ali liveness result lookup and
 * the liveness result notify. Each method starts from getComParams, adds its own query parameters
 * and creates a fresh service through RetrofitNetwork.openWebService. The returned Call is not run
 * here; the caller must execute or enqueue it. The face SDK version sent with the channel lookup
 * is read from app meta-data once and cached in a static field.
 */
package com.ixdevo.sensetime.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.MetaDataUtils;
import com.ixdevo.sensetime.info.AliLivingResultResp;
import com.ixdevo.sensetime.info.BaseResponse;
import com.ixdevo.sensetime.info.ChannelInfoResp;
import com.ixdevo.sensetime.tool.AiConfig;
import com.ixdevo.sensetime.tool.YkSettings;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;

public class ApiManager {

    /**
     * Created lazily by getInstance with double-checked locking; volatile makes other threads see
     * a fully constructed instance.
     */
    private static volatile ApiManager sInstance;
    /**
     * Matches three dot-separated runs of digits, such as "2.10.5".
     */
    private static final Pattern SDK_VERSION_PATTERN = Pattern.compile("(\\d)+\\.(\\d)+\\.(\\d)+");
    /**
     * Cached result of getWbFaceLiveSdkVersion; stays null until the first call.
     */
    private static String wbCloudFaceLiveSdkVersion;

    public static ApiManager getInstance() {
        if (sInstance == null) {
            synchronized (ApiManager.class) {
                if (sInstance == null) {
                    sInstance = new ApiManager();
                }
            }
        }
        return sInstance;
    }

    public static String getWbFaceLiveSdkVersion() {
        // Computed only on the first call; later calls reuse the cached string.
        if (wbCloudFaceLiveSdkVersion == null) {
            String wbCloudFaceLiveSdk = MetaDataUtils.getMetaDataInApp("wb_version_WbCloudFaceLiveSdk");
            SDK_VERSION_PATTERN.split(wbCloudFaceLiveSdk);
            Matcher matcher = SDK_VERSION_PATTERN.matcher(wbCloudFaceLiveSdk);

            if (matcher.find()) {
                //Matcher类的几个常用方法
                //start();返回以前匹配的初始索引
                //end：返回最后匹配字符之后的偏移量
                wbCloudFaceLiveSdkVersion = wbCloudFaceLiveSdk.substring(matcher.start(), matcher.end());
            } else {
                // Without an x.y.z run the raw meta-data string is sent unchanged, for example
                // "2.10".
                wbCloudFaceLiveSdkVersion = wbCloudFaceLiveSdk;
            }
        }
        return wbCloudFaceLiveSdkVersion;
    }

    //获取活体检测渠道
    public Call<ChannelInfoResp> getLivingChannel(String userId, String nonce, String appId, String sceneId, String metaInfo, String certName,
                                                  String certNo, String sourceCode, String orderNo, String channelList) {
        // Starts from the shared identity fields, so each request here sends username, sessionId
        // and merchantId.
        HashMap<String, String> params = getComParams();
        params.put("wbFaceLiveSdkVersion", getWbFaceLiveSdkVersion());
        params.put("appId", appId);
        params.put("userId", userId);
        params.put("nonce", nonce);
        params.put("metaInfo", metaInfo);
        // orderNo gets the same empty-string default as the shared identity fields.
        params.put("orderNo", TextUtils.isEmpty(orderNo)?"":orderNo);
        params.put("certName", certName);
        params.put("certNo", certNo);
        params.put("sourceCode", sourceCode);
        params.put("sourceType", AiConfig.SOURCE_TYPE);
        params.put("sceneId", sceneId);
        // channelList is left out altogether when null or empty rather than sent blank.
        if (!TextUtils.isEmpty(channelList))  params.put("channelList", channelList);

        // A new service is built per call, so the current YkSettings environment decides the base
        // URL.
        return RetrofitNetwork.openWebService().getLivingChannel(params);
    }

    /**
     * 阿里活体结果查询接口
     */
    public Call<AliLivingResultResp> getAliLivingResult(String sceneId, String certifyId) {
        HashMap<String, String> params = getComParams();
        params.put("certifyId", certifyId);
        params.put("sceneId", sceneId);
        return RetrofitNetwork.openWebService().getAliLivingResult(params);
    }

    //上传活体检测结果
    public Call<BaseResponse> uploadLivingResult(String uniqueId, String picUrl, String channelRespCode, String channelResult, String requestId) {
        HashMap<String, String> params = getComParams();
        params.put("uniqueId", uniqueId);
        params.put("picUrl", picUrl);
        params.put("channelRespCode", channelRespCode);
        params.put("channelResult", channelResult);
        params.put("requestId", requestId);
        return RetrofitNetwork.openWebService().uploadLivingResult(params);
    }

    private HashMap<String, String> getComParams() {
        String userName = YkSettings.ST_SETTINGS.getUserName();
        String sessionId = YkSettings.ST_SETTINGS.getSessionId();
        String merchantId = YkSettings.ST_SETTINGS.getMerchantId();

        HashMap<String, String> params = new HashMap<>();
        params.put("username", TextUtils.isEmpty(userName) ? "" : userName);
        params.put("sessionId", TextUtils.isEmpty(sessionId) ? "" : sessionId);
        params.put("merchantId", TextUtils.isEmpty(merchantId) ? "" : merchantId);

        return params;
    }
}

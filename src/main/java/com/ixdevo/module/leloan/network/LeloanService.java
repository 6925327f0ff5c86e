/*
 * Declares the module's HTTP endpoints as a Retrofit interface; getLeloanApi builds
 * implementations of it on the shared client, so every call passes through the header and
 * parameter interceptors and the fallback DNS. Each method only returns an unstarted Call, which
 * the caller runs with execute or enqueue and whose reply is decoded into the named bean by the
 * Gson converter. Paths begin with '/', so Retrofit resolves them against the host root and any
 * path in the base URL is dropped. The /cls/cap, /cls/resource and /cls/other endpoints send fqKey
 * and fqToken headers, the /bd ones bdKey and bdToken, and the .do endpoints other than
 * loanUploadImg pass username and sessionid as plain parameters.
 */
package com.ixdevo.module.leloan.network;

import com.ixdevo.module.leloan.bean.BannerInfo;
import com.ixdevo.module.leloan.bean.BaseResponse;
import com.ixdevo.module.leloan.bean.BindPosAdInfo;
import com.ixdevo.module.leloan.bean.IdCardFrontResp;
import com.ixdevo.module.leloan.bean.TokenResp;
import com.ixdevo.module.leloan.bean.UploadBankCardBean;
import com.ixdevo.module.leloan.bean.UploadIdCardOrcInfo;
import com.ixdevo.module.leloan.bean.UploadIdCardPathBean;
import com.ixdevo.module.leloan.bean.UploadImageInfo;
import com.ixdevo.module.leloan.bean.UploadOrcImagesBean;
import com.ixdevo.module.leloan.facepp.bean.DeviceInfoBean;
import com.ixdevo.module.leloan.facepp.bean.DeviceInfoBeanNew;
import com.ixdevo.module.leloan.info.BaseInfo;
import com.ixdevo.module.leloan.info.GetTokenInfo;
import com.ixdevo.module.leloan.info.LeloanCheckUploadInfo;
import com.ixdevo.module.leloan.info.UpLoadImageInfo;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LeloanService {

    // 影像件上传
    @FormUrlEncoded
    @POST("/leposweb/app/loan_upload_img.do")
    Call<UpLoadImageInfo> loanUploadImg(@Field("token") String token, @Field("data") String data, @Field("ext") String ext);

    /**
     * 获取banner页信息
     */
    @GET("/cls/leshuapay/preCredit.json")
    Call<BaseResponse<BannerInfo>> getBannerInfo(@Query("merchantId") String merchantId, @Query("username") String username, @Query(
            "sessionId") String sessionId, @Query(
            "channelId") String channelId, @Query("viewType") String viewType, @Query("sdkVersion") String sdkVersion, @Query("appVersion") String appVersion);

    /**
     * 获取banner页信息
     */
    @GET("/cls/leshuapay/preCredit.json")
    Call<BaseResponse<BannerInfo>> getBannerInfoMap(@QueryMap Map<String, Object> map);

    /**
     * 查询商户是否预授信过
     */
    @GET("/cls/merchantQuick/perCreditInfo.json")
    Call<BaseResponse<BindPosAdInfo>> getBindPosAdInfo(@Query("merchantId") String merchantId, @Query("username") String username, @Query("sessionId") String sessionId, @Query("channelId")
            String channelId, @Query("bindStatus") String bindStatus, @Query("bindMsg") String bindMsg, @Query("tokenKey") String tokenKey);

    /**
     * 获取上传图片的 token
     */
    @GET("/lender-fastloan/loan/getUplodeImgToken.do")
    Call<GetTokenInfo> getUplodeImgToken(@Query("username") String username, @Query("sessionid") String sessionid);

    /**
     * 查询身份证图片是否上传完全
     */
    @GET("/lender-fastloan/lejie/checkIdcardPic.do")
    Call<LeloanCheckUploadInfo> checkIdcardPic(@Query("username") String username, @Query("sessionid") String sessionid);

    /**
     * 上报人脸识别图片路径
     */
    @FormUrlEncoded
    @POST("/lender-fastloan/lejie/faceRecognize.do")
    Call<BaseInfo> faceRecognize(@Field("username") String username, @Field("sessionid") String sessionid, @Field(
            "headPath") String headPath, @Field("backPath") String backPath, @Field("facePath1") String facePath1, @Field
                                         ("facePath2") String facePath2, @Field("facePath3") String facePath3, @Field(
                                         "facePath4") String facePath4);

    /**
     * 影像件和身份证照片上传
     */
    @Multipart
    @POST("/cls/resource/uploadFile.json")
    Call<UploadImageInfo> uploadSingleImg(
            @Header("fqKey") String fqKey,
            @Header("fqToken") String fqToken,
            @Part("description") RequestBody description,
            @Part MultipartBody.Part idCard1, @Part MultipartBody.Part idCard2,
            @Part MultipartBody.Part zYIdCard3, @Part MultipartBody.Part ownership,
            @Part MultipartBody.Part authorization);

    /**
     * 银行照片上传
     */
    @Multipart
    @POST("/cls/resource/upload.json")
    Call<IdCardFrontResp> uploadBankCardImageNew(@Header("fqKey") String fqKey,
                                                 @Header("fqToken") String fqToken,
                                                 @Part MultipartBody.Part idCard1,
                                                 @Part MultipartBody.Part idCard2,
                                                 @Part MultipartBody.Part idCard3,
                                                 @Part MultipartBody.Part idCard4,
                                                 @Part MultipartBody.Part idCard5,
                                                 @Part MultipartBody.Part idCard6);

    /**
     * 组装人脸图片路径，上报
     */
    @FormUrlEncoded
    @POST("/cls/cap/faceRecognize.json")
    Call<UploadOrcImagesBean> uploadOrcImagesPath(@Header("fqKey") String fqKey,
                                                  @Header("fqToken") String fqToken,
                                                  @Header("thirdId") String thirdIdForHeader,
                                                  @Field("thirdId") String thirdId,
                                                  @Field("tokenKey") String tokenKey,
                                                  @Field("process") String process,
                                                  @Field("facePath1") String facePath1,
                                                  @Field("facePath2") String facePath2,
                                                  @Field("facePath3") String facePath3,
                                                  @Field("facePath4") String facePath4,
                                                  @Field("productId") String productId);

    /**
     * 组装身份证两张图片路径，上报
     */
    @FormUrlEncoded
    @POST("/cls/cap/idCardRecognize.json")
    Call<UploadIdCardPathBean> uploadIdCardPath(@Header("fqKey") String fqKey,
                                                @Header("fqToken") String fqToken,
                                                @Header("thirdId") String thirdIdForHeader,
                                                @Field("thirdId") String thirdId,
                                                @Field("sessionid") String sessionid,
                                                @Field("username") String username
            , @Field("process") String process,
                                                @Field("headPath") String headPath,
                                                @Field("backPath") String backPath
            , @Field("tokenKey") String tokenKey,
                                                @Field("productId") String productId);

    @FormUrlEncoded
    @POST("/cls/cap/commons/uploadOCR.json")
    Call<UploadIdCardOrcInfo> uploadIdCardOrcInfo(@Header("fqKey") String fqKey,
                                                  @Header("fqToken") String fqToken,
                                                  @Field("thirdId") String thirdId,
                                                  @Field("tokenKey") String tokenKey,
                                                  @Field("productId") String productId,
                                                  @Field("process") String process,
                                                  @Field("sex") String sex,//性别
                                                  @Field("nation") String nation,//民族
                                                  @Field("birthDate") String birthDate,//出生日期
                                                  @Field("address") String address,//地址
                                                  @Field("idNo") String idNo,//身份证ID
                                                  @Field("authority") String authority,//签发机关
                                                  @Field("validFrom") String validFrom,//有效日期
                                                  @Field("validTo") String validTo,//有效日期
                                                  @Field("name") String name);//姓名

    /**
     * 上传银行卡图片识别信息
     */
    @FormUrlEncoded
    @POST("/cls/cap/uploadBankCardImg.json")
    Call<UploadBankCardBean> uploadBankCardInfo(@Header("fqKey") String fqKey,
                                                @Header("fqToken") String fqToken,
                                                @Field("thirdId") String thirdId,
                                                @Field("tokenKey") String tokenKey,
                                                @Field("cardNo") String cardNo,
                                                @Field("cardType") String cardType,
                                                @Field("cardFront") String cardFront,
                                                @Field("uploadType") String uploadType,
                                                @Field("productId") String productId);

    /**
     * 获取活体检测的token
     */
    @FormUrlEncoded
    @POST("/cls/other/getKsAppToken.json")
    Call<TokenResp> getKsToken(
            @Header("fqKey") String fqKey,
            @Header("fqToken") String fqToken,
            @Field("livenessType") String livenessType,
            @Field("thirdId") String thirdId,
            @Field("productId") String productId,
            @Field("channelId") String channelId,
            @Field("tokenKey") String tokenKey
    );

    /**
     * 获取活体检测的token
     */
    @FormUrlEncoded
    @POST("/bd/face/getKsAppToken.json")
    Call<TokenResp> getKsTokenForBD(
            @Header("bdKey") String bdKey,
            @Header("bdToken") String bdToken,
            @Field("bdKey") String bizToken
    );

    /**
     * 提交活体信息
     */
    @FormUrlEncoded
    @POST("/cls/cap/uploadKSAPPData.json")
    Call<BaseResponse> uploadKsLiveData(@Header("fqKey") String fqKey,
                                        @Header("fqToken") String fqToken,
                                        @Field("productId") String productId,
                                        @Field("channelId") String channelId,
                                        @Field("tokenKey") String tokenKey,
                                        @Field("thirdId") String thirdId,
                                        @Field("bizToken") String bizToken,
                                        @Field("livenessType") String livenessType,
                                        @Field("liveData") String liveData);

    /**
     * 提交活体信息
     */
    @FormUrlEncoded
    @POST("/bd/face/uploadKSAPPData.json")
    Call<BaseResponse> uploadKsLiveDataForBD(@Header("bdKey") String bdKey,
                                             @Header("bdToken") String bdToken,
                                             @Field("bdKey") String bdKeyForField,
                                             @Field("bizToken") String bizToken,
                                             @Field("liveData") String liveData);

    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("/dfs/device/receive")
    Call<BaseInfo> saveDeviceInfo(@Body DeviceInfoBean bean);

    @Headers({"Content-Type:application/json", "Accept:application/json"})
    @POST("/dfs/device/receiveData")
    Call<BaseInfo> saveDeviceInfoNew(@Body DeviceInfoBeanNew bean);

    /**
     * 上报身份证识别日志
     */
    @FormUrlEncoded
    @POST("/leposweb/level/submit_idcardrecognize_log.do")
    Call<BaseInfo> statisticsFaceRecg(@Query("username") String username, @Query("sessionid") String sessionid, @Field(
            "merchant_id") String merchant_id, @Field("channel_id") String channel_id, @Field("app_type") String app_type, @Field
                                              ("business_type") String business_type, @Field("result") String result, @Field("remark") String remark,
                                      @Field(
                                              "comeFrom") String comeFrom, @Field("name") String name, @Field("sex") String sex, @Field("nation") String nation,
                                      @Field("year") String year, @Field("month") String month, @Field("day") String day, @Field("address") String address, @Field
                                              ("idNo") String idNo);

    /**
     * Form POST with username and sessionid in the body, whereas statisticsFaceRecg puts them in
     * the URL query even though its other values are fields. No fqKey or fqToken header is sent
     * here. A null cardNo or cardFront is dropped from the body rather than sent empty, and
     * ParamsInterceptor appends its common parameters to the URL.
     */
    @FormUrlEncoded
    @POST("/lender-fastloan/lejie/uploadBankCardImg.do")
    Call<BaseInfo> uploadBankCardImg(@Field("username") String username, @Field("sessionid") String sessionid, @Field
            ("cardNo") String cardNo, @Field("cardFront") String cardFront);
}

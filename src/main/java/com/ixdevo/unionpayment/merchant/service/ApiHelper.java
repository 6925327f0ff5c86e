/*
 * Builds request bodies for the merchant back end and hands them to the service objects from
 * getSaasService or getDepositService, returning the resulting Observable or Retrofit Call. Most
 * methods start from generateBaseParams, which reads the session id, user name and merchant id
 * from the Repository singleton at call time, then add their own fields. They finish the body in
 * one of three ways: with a key from Encrypt through build or builderRequestBody, without a key
 * through build().toRequestBody(), or through Okhttp3ExtKt.toJsonRequestBody. Observables go
 * through RxJavaUtil.applySchedulers2 before return, and getQrcodePage also checks the reply's
 * signature and uuid. Every method wraps its body in AppMethodBeat.i and AppMethodBeat.o calls
 * that share one ID.
 */
package com.ixdevo.unionpayment.merchant.service;

import static com.ixdevo.unionpayment.merchant.service.ApiServiceKt.getDepositService;
import static com.ixdevo.unionpayment.merchant.service.ApiServiceKt.getSaasService;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.lepos.Base64;
import com.ixdevo.android.shoufubei.facewill.PosCheckDepositBean;
import com.ixdevo.base.http.HttpParams;
import com.ixdevo.base.http.Okhttp3ExtKt;
import com.ixdevo.unionpayment.Constants;
import com.ixdevo.unionpayment.merchant.BuildConfig;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.common.bank.BanksBean;
import com.ixdevo.unionpayment.merchant.main.common.bank.BranchNationalsBean;
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDeviceType;
import com.ixdevo.unionpayment.merchant.model.ActiveVerifyData;
import com.ixdevo.unionpayment.merchant.model.ActiveVerifyFlagBean;
import com.ixdevo.unionpayment.merchant.model.AdvertisementBean;
import com.ixdevo.unionpayment.merchant.model.AlipayQrcodeBindQueryRsp;
import com.ixdevo.unionpayment.merchant.model.BillingCycleBean;
import com.ixdevo.unionpayment.merchant.model.CashierAuthStatusRsp;
import com.ixdevo.unionpayment.merchant.model.CashierListBean;
import com.ixdevo.unionpayment.merchant.model.CollectionBean;
import com.ixdevo.unionpayment.merchant.model.DeviceRemarkConfigBean;
import com.ixdevo.unionpayment.merchant.model.DigitalRmbShowInfoBean;
import com.ixdevo.unionpayment.merchant.model.HomePageMessageBean;
import com.ixdevo.unionpayment.merchant.model.ManagerPwdBean;
import com.ixdevo.unionpayment.merchant.model.MessageInfoBean;
import com.ixdevo.unionpayment.merchant.model.MessageInfoBeanWrapper;
import com.ixdevo.unionpayment.merchant.model.MessageUnReadCountBean;
import com.ixdevo.unionpayment.merchant.model.NeedChangePasswordBean;
import com.ixdevo.unionpayment.merchant.model.PaymentNote;
import com.ixdevo.unionpayment.merchant.model.PopUrlInfo;
import com.ixdevo.unionpayment.merchant.model.QrCodeByDeviceBean;
import com.ixdevo.unionpayment.merchant.model.QrcodeUrlBean;
import com.ixdevo.unionpayment.merchant.model.ResponseBean;
import com.ixdevo.unionpayment.merchant.model.ScanS0StateBean;
import com.ixdevo.unionpayment.merchant.model.SettlementTimeBean;
import com.ixdevo.unionpayment.merchant.model.SignPopupResp;
import com.ixdevo.unionpayment.merchant.model.TransDetailsBean;
import com.ixdevo.unionpayment.merchant.model.bank.BankActivityBean;
import com.ixdevo.unionpayment.merchant.model.bank.BankCardChangeTipRes;
import com.ixdevo.unionpayment.merchant.model.bank.BankCardOcrRsp;
import com.ixdevo.unionpayment.merchant.model.bank.BankQuotaHistoryResponse;
import com.ixdevo.unionpayment.merchant.model.bank.NoActQuota;
import com.ixdevo.unionpayment.merchant.model.cashier.CashierRefundResponse;
import com.ixdevo.unionpayment.merchant.model.dev.BindDeviceRsp;
import com.ixdevo.unionpayment.merchant.model.dev.DeviceDetailResp;
import com.ixdevo.unionpayment.merchant.model.dev.DeviceListByQrCodeRsp;
import com.ixdevo.unionpayment.merchant.model.dev.DeviceListRsp;
import com.ixdevo.unionpayment.merchant.model.fix.OssUploadBean;
import com.ixdevo.unionpayment.merchant.model.fix.ProblemListBean;
import com.ixdevo.unionpayment.merchant.model.fix.RecordBean;
import com.ixdevo.unionpayment.merchant.model.fix.RecordListBean;
import com.ixdevo.unionpayment.merchant.model.login.QuerySmsLoginImgCodeRsp;
import com.ixdevo.unionpayment.merchant.model.merchant.AgentInfo;
import com.ixdevo.unionpayment.merchant.model.merchant.BankActivityProgressBean;
import com.ixdevo.unionpayment.merchant.model.merchant.BindDeviceBean;
import com.ixdevo.unionpayment.merchant.model.merchant.CheckScanStatusBean;
import com.ixdevo.unionpayment.merchant.model.merchant.IdCardExpired;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantInfoRsp;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantSettleAccountBean;
import com.ixdevo.unionpayment.merchant.model.merchant.ScanCommissionInfoRsp;
import com.ixdevo.unionpayment.merchant.model.merchant.VerifyBean;
import com.ixdevo.unionpayment.merchant.model.pic.UploadPicRsp;
import com.ixdevo.unionpayment.merchant.model.settle.ItemSettleRecord;
import com.ixdevo.unionpayment.merchant.model.settle.SettleDetailsRsp;
import com.ixdevo.unionpayment.merchant.model.settle.SettleParticularsRsp;
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecordInfoRspV2;
import com.ixdevo.unionpayment.merchant.model.settle.SettleRecordRsp;
import com.ixdevo.unionpayment.merchant.model.settle.SettlementRemitTotalRsp;
import com.ixdevo.unionpayment.merchant.model.store.CashSiteResponse;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.model.store.StoreListRsp;
import com.ixdevo.unionpayment.merchant.model.trade.TradeFilterBean;
import com.ixdevo.unionpayment.merchant.model.trade.TradeRealTimeRecordRsp;
import com.ixdevo.unionpayment.merchant.model.trade.TradeRecordRsp;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseListRsp;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp;
import com.ixdevo.unionpayment.merchant.utils.RxJavaUtil;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 网络请求帮助类
 */
@Deprecated
public final class ApiHelper {

    /**
     * Reads the session id from the Repository singleton on every call and keeps no copy, so each
     * request body built through generateBaseParams carries the session that is current at the
     * moment the body is built, not one taken earlier.
     */
    @Deprecated
    public static String getSessionId() {
        // AppMethodBeat.i and AppMethodBeat.o take the same ID and wrap the whole body. Every
        // return path in this class calls o before returning, and a new return path must do the
        // same or its i call is left without a matching o.
        AppMethodBeat.i(6644);
        String sessionId = Repository.getInstance().getSessionId();
        AppMethodBeat.o(6644);
        return sessionId;
    }

    /**
     * Reads the user name the same way getSessionId reads the session id. generateBaseParams calls
     * it three times, so the same name is sent under loginUserName, username and
     * loginedUserAccount.
     */
    @Deprecated
    public static String getUserName() {
        AppMethodBeat.i(6645);
        String userName = Repository.getInstance().getUserName();
        AppMethodBeat.o(6645);
        return userName;
    }

    /**
     * Returns a new, unfinished builder on each call, so callers can add fields and then finish it
     * themselves with build or builderRequestBody. The session id is read twice and the user name
     * three times, each from a separate Repository call. Callers that put one of these keys again,
     * such as merchantId, put it on this same builder after the defaults.
     */
    @Deprecated
    public static HttpParams.Builder generateBaseParams() {
        AppMethodBeat.i(6646);
        // appType and version tell the server which client build sent the request. merchantId here
        // is the logged-in merchant from the Repository. Many methods below put merchantId again
        // with a value of their own.
        final HttpParams.Builder builder = new HttpParams.Builder()
                .put("appType", Constants.APP_TYPE_ANDROID_LEPOS)
                .put("version", BuildConfig.VERSION_CODE)
                .put("saasSessionId", getSessionId())
                .put("sessionId", getSessionId())
                .put("loginUserName", getUserName())
                .put("username", getUserName())
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("loginedUserAccount", getUserName());
        AppMethodBeat.o(6646);
        return builder;
    }



    /**
     * Creates a cashier account. cashierAccount is sent twice, under cashierAccount and under
     * cashierUsername, and userType is fixed at "0". refundStatus is the caller's int as given,
     * whereas updateCashierRefundPermission turns a boolean into 1 or 0.
     */
    public static Observable<LeposBaseBean> addMerchantCashier(String merchantId, String fMerchantName, String cashierAccount, String cashierName, String mobile, String verifyCode,int refundStatus, String targetMerchantId) {
        AppMethodBeat.i(6647);
        // build with the cashier key returns an HttpParams object rather than a RequestBody. The
        // service call below receives both that object and its toRequestBody() result, a pattern
        // batchDeleteMerchantCashier and loadMerchantCashierList share.
        HttpParams httpParams = generateBaseParams()
                .put("merchantId", merchantId)
                .put("fMerchantName", fMerchantName)
                .put("cashierAccount", cashierAccount)
                .put("cashierName", cashierName)
                .put("mobile", mobile)
                .put("userType", "0")
                .put("targetMerchantId", targetMerchantId)
                .put("cashierUsername", cashierAccount)
                .put("verifyCode", verifyCode)
                .put("refundStatus", refundStatus)
                .build(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().addMerchantCashier(httpParams, httpParams.toRequestBody()).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6647);
        return observable;
    }

    /**
     * 查询收银员退款权限
     * @param merchantId
     * @param cashierUsername
     * @return
     */
    public static Observable<CashierRefundResponse> getCashierRefundPermission(String merchantId, String cashierUsername) {
        // Most methods here pass Encrypt.getCashierKey, but this one and the other cashier
        // permission calls pass Encrypt.getQrcodeKey to builderRequestBody. The key a method uses
        // is part of its request format, so it has to stay paired with the matching service
        // method.
        AppMethodBeat.i(6648);
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", merchantId)
                .put("cashierUsername", cashierUsername)
                .builderRequestBody(Encrypt.getQrcodeKey(), true);
        final Observable<CashierRefundResponse> observable = getSaasService().getCashierRefundPermission(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6648);
        return observable;
    }

    /**
     * 查询收银员自定义权限开通列表
     * @param merchantId
     * @param cashierUsername
     * @return
     */

    public static Observable<CashierAuthStatusRsp> getCashierCustomPermissionList(String merchantId, String cashierUsername) {
        // The body is the same as in getCashierRefundPermission: merchantId, cashierUsername and
        // the QR-code key. Only the service method differs, and it returns CashierAuthStatusRsp.
        AppMethodBeat.i(6649);
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", merchantId)
                .put("cashierUsername", cashierUsername)
                .builderRequestBody(Encrypt.getQrcodeKey(), true);
        final Observable<CashierAuthStatusRsp> observable = getSaasService().getCashierCustomPermissionList(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6649);
        return observable;
    }

    /**
     * 修改收银员退款权限
     * @param merchantId
     * @param cashierUsername
     * @param isOpenRefund
     * @return
     */
    public static Observable<LeposBaseBean> updateCashierRefundPermission(String merchantId, String cashierUsername, boolean isOpenRefund) {
        // isOpenRefund becomes refundStatus 1 when true and 0 when false. loginUserName and
        // sessionId are put again from the same getters that generateBaseParams used, so they
        // carry the values already sent by default.
        AppMethodBeat.i(6650);
        RequestBody requestBody = generateBaseParams()
                .put("merchantId", merchantId)
                .put("cashierUsername", cashierUsername)
                .put("refundStatus", isOpenRefund?1:0)
                .put("loginUserName", getUserName())
                .put("sessionId", getSessionId())
                .builderRequestBody(Encrypt.getQrcodeKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().updateCashierRefundPermission(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6650);
        return observable;
    }

    /**
     * 修改自定义权限
     * @param merchantId
     * @param cashierUsername
     * @return
     */
    public static Observable<LeposBaseBean> updateCashierCustomPermission(String merchantId, String cashierUsername, List<Map<String, Integer>> mapList) {
        // mapList goes out as authorityList without any check. Each entry is a Map from String to
        // Integer, and a null or empty list is handed to the builder unchanged. sessionId is put
        // again from getSessionId.
        AppMethodBeat.i(6651);
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", merchantId)
                .put("sessionId", getSessionId())
                .put("cashierUsername", cashierUsername)
                .put("authorityList", mapList)
                .builderRequestBody(Encrypt.getQrcodeKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().updateCashierCustomPermission(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6651);
        return observable;
    }

    /**
     * Deletes several cashiers in one request by sending the whole cashierUsernameList. Like
     * addMerchantCashier, it builds an HttpParams with the cashier key and passes both the object
     * and its request body to bathDeleteMerchantCashier.
     */
    public static Observable<LeposBaseBean> batchDeleteMerchantCashier(String merchantId, List<String> cashierUsernameList, String targetMerchantId) {
        AppMethodBeat.i(6652);
        HttpParams httpParams = generateBaseParams()
                .put("merchantId", merchantId)
                .put("cashierUsernameList", cashierUsernameList)
                .put("targetMerchantId", targetMerchantId)
                .build(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().bathDeleteMerchantCashier(httpParams, httpParams.toRequestBody()).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6652);
        return observable;
    }

    /**
     * Requests page 1 with pageSize 1000 and status "0", so one request returns up to 1000
     * cashiers. operatorName and mobile are put with the value null, and userType is the int 0
     * here, where addMerchantCashier sends the string "0".
     */
    public static Observable<CashierListBean> loadMerchantCashierList(String merchantId, String targetMerchantId) {
        AppMethodBeat.i(6653);
        HttpParams httpParams = generateBaseParams()
                .put("merchantId", merchantId)
                .put("targetMerchantId", targetMerchantId)
                .put("operatorName", null)
                .put("mobile", null)
                .put("status", "0")
                .put("userType", 0)
                .put("pageNum", 1)
                .put("pageSize", 1000)
                .build(Encrypt.getCashierKey(), true);

        final Observable<CashierListBean> observable = getSaasService().loadMerchantCashierList(httpParams, httpParams.toRequestBody()).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6653);
        return observable;
    }

    /**
     * Calls getShopNo directly on the Repository's current store. A current store must therefore
     * be set before this method runs; if getCurrentStore returns null, the call throws while the
     * body is being built, before any Observable exists.
     */
    public static Observable<LeposBaseRsp<CollectionBean>> loadTodayTransactionAmount() {
        AppMethodBeat.i(6654);
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("shopId", Repository.getInstance().getCurrentStore().getShopNo())
                .builderRequestBody(Encrypt.getQrcodeKey(), true);
        final Observable<LeposBaseRsp<CollectionBean>> observable = getSaasService().loadTodayTransactionAmount(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6654);
        return observable;
    }

    /**
     * 二维码合法性验证
     * @param qrcodeNum
     * @return
     */
    public static Observable<QrcodeUrlBean> getQrcodePage(String qrcodeNum) {
        // Validates a scanned QR code number and emits its page URL only after the reply passes
        // two checks. The reply must carry a signature computed over the returned uuid and URL,
        // and it must echo the uuid this call generated. A reply that fails either check becomes
        // an error on the Observable.
        AppMethodBeat.i(6655);
        // UUID.randomUUID().toString() has the form 8-4-4-4-12 hex digits. Removing the four
        // dashes leaves 32 characters. The lambda below captures this local uuid and compares it
        // with the one in the reply.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        // Three defaults from generateBaseParams are removed: loginUserName, loginedUserAccount
        // and saasSessionId. The request still carries sessionId, username and merchantId, plus
        // the new requestUuid and qrcodeNum.
        RequestBody httpParams = generateBaseParams()
                .put("requestUuid", uuid)
                .put("qrcodeNum", qrcodeNum)
                .remove("loginUserName")
                .remove("loginedUserAccount")
                .remove("saasSessionId")
                .builderRequestBody(Encrypt.getQrcodeKey(), true);
        // flatMap is attached after applySchedulers2, so each reply is checked on whatever
        // scheduler that composition delivers on. A failed check reaches the subscriber as
        // onError, not as a value.
        final Observable<QrcodeUrlBean> observable = getSaasService().getQrcodePage(httpParams)
                .compose(RxJavaUtil.applySchedulers2())
                .flatMap(wrapperBean -> {
                    // The lambda has its own trace ID, separate from the method's. Each of its
                    // five return paths (bad signature, uuid mismatch, success, null data, null
                    // wrapper) calls AppMethodBeat.o with that ID before returning.
                    AppMethodBeat.i(8537);
                    if (wrapperBean != null) {
                        QrcodeUrlBean urlBean = wrapperBean.getData();
                        if (urlBean != null) {
                            // 校验数据签名
                            String beforeMd5 = urlBean.getUuid() + urlBean.getQrUrl() + Encrypt.getQrcodeKey();
                            String responseSign = EncryptUtils.encryptMD5ToString(beforeMd5).toLowerCase(Locale.getDefault());
                            LogUtils.d(responseSign);
                            // beforeMd5 is built by string concatenation and is never null, so the
                            // computed sign is a real hex string. TextUtils.equals counts a null
                            // against a non-null as different, so a reply with no responseSign
                            // fails here.
                            if (!TextUtils.equals(responseSign, urlBean.getResponseSign())) {
                                Observable result = Observable.error(new IllegalArgumentException("验证签名失败"));
                                AppMethodBeat.o(8537);
                                return result;
                            }
                            // 比较requestUuid 与 响应的 uuid
                            if (!TextUtils.equals(urlBean.getUuid(), uuid)) {
                                Observable result = Observable.error(new IllegalArgumentException("验证签名失败"));
                                AppMethodBeat.o(8537);
                                return result;
                            }
                            // Both checks passed. Only the inner QrcodeUrlBean is emitted; the
                            // wrapper with its code and message is dropped.
                            Observable result = Observable.just(urlBean);
                            AppMethodBeat.o(8537);
                            return result;
                        } else {
                            // When data is null, the IOException message is the wrapper's code
                            // followed directly by its msg, with no separator. For example, code
                            // 500 and msg "x" give "500x".
                            Observable result = Observable.error(new IOException(wrapperBean.getCode() + wrapperBean.getMsg()));
                            AppMethodBeat.o(8537);
                            return result;
                        }
                    } else {
                        // A null wrapper yields an IOException, while failed checks yield
                        // IllegalArgumentException. A subscriber can therefore tell a missing
                        // reply from a rejected one by the exception type.
                        Observable result = Observable.error(new IOException("服务异常"));
                        AppMethodBeat.o(8537);
                        return result;
                    }
                });
        AppMethodBeat.o(6655);
        return observable;
    }

    /**
     * 查询备注配置
     * @return
     * @param qrcodeNum
     */
    public static Observable<LeposBaseRsp<DeviceRemarkConfigBean>> queryRemarkByMerchantId(String qrcodeNum) {
        // qrcodeNum is the only field added to the defaults. The merchantId sent is the default
        // that generateBaseParams read from the Repository.
        AppMethodBeat.i(6656);
        RequestBody requestBody = generateBaseParams()
                .put("qrcodeNum", qrcodeNum)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseRsp<DeviceRemarkConfigBean>> observable = getSaasService().queryRemarkByMerchantId(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6656);
        return observable;
    }

    /**
     * 提交备注
     * @return
     */
    public static Observable<LeposBaseBean> submitRemark(DeviceRemarkConfigBean requestBean) {
        // Copies four fields from requestBean, which must be non-null because its getters are
        // called directly. remarkOptionList is sent as the bean returns it, whether a list or
        // null.
        AppMethodBeat.i(6657);
        RequestBody requestBody = generateBaseParams()
                .put("qrcodeNum", requestBean.getQrcodeNum())
                .put("remarkRequired", requestBean.getRemarkRequired())
                .put("remarkPattern", requestBean.getRemarkPattern())
                .put("remarkOptionList", requestBean.getRemarkOptionList())
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().submitRemark(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6657);
        return observable;
    }

    /**
     * 根据商户id获取可管理门店列表
     * @param merchantId
     * @return
     */
    public static Observable<StoreListRsp> getStoreList(String merchantId, boolean isSubAllStore) {
        // isSubAllStore is sent as the boolean queryPermissionMerchant. getStoreListForSettle
        // calls the same service method with that flag fixed to true and an extra type 1.
        AppMethodBeat.i(6658);
        RequestBody requestBody = generateBaseParams()
                .put("merchantId", merchantId)
                .put("queryPermissionMerchant", isSubAllStore)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<StoreListRsp> observable = getSaasService().getStoreList(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6658);
        return observable;
    }

    /**
     * 清算总览获取商户列表数据
     * @return
     */
    public static Observable<StoreListRsp> getStoreListForSettle() {
        // Always uses the logged-in merchant id and adds type 1, a field getStoreList never sends.
        // queryPermissionMerchant is fixed to true, so this call matches getStoreList(merchantId,
        // true) plus type.
        AppMethodBeat.i(6659);
        RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("type", 1)
                .put("queryPermissionMerchant", true)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<StoreListRsp> observable = getSaasService().getStoreList(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6659);
        return observable;
    }


    /*****************************************************在线改额***************************************************start*/
    /**
     * 查询不活跃调额信息
     * @return
     */
    public static Observable<LeposBaseRsp<NoActQuota>> getNoActQuota() {
        // Finishes the body with build().toRequestBody() and passes no key, unlike the
        // builderRequestBody calls elsewhere. All four methods in this quota group (getNoActQuota,
        // getNoActQuotaDetailList, getHistoryStatus, getHistory) use this keyless form.
        AppMethodBeat.i(6660);
        RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<NoActQuota>> observable = getSaasService().getNoActQuota(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6660);
        return observable;
    }

    /**
     * 分页查询不活跃调额信息
     * @param pageNum
     * @param pageSize
     * @return
     */
    public static Observable<BankQuotaHistoryResponse> getNoActQuotaDetailList(int pageNum, int pageSize) {
        // pageNum and pageSize are passed through as given, with no range check. Zero or negative
        // values reach the server unchanged.
        AppMethodBeat.i(6661);
        RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .build()
                .toRequestBody();
        final Observable<BankQuotaHistoryResponse> observable = getSaasService().getNoActQuotaDetailList(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6661);
        return observable;
    }

    /**
     * 获取活动历史状态
     *
     * @return
     */
    public static Observable<LeposBaseRsp<BankActivityBean.BankActivityInfo>> getHistoryStatus() {
        // type is fixed at 2 here, while getHistory sends type 1. The two methods also call
        // different service methods, so each type value belongs to its own endpoint.
        AppMethodBeat.i(6662);
        RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("type", 2)
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<BankActivityBean.BankActivityInfo>> observable = getSaasService().getHistoryStatus(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6662);
        return observable;
    }



    /**
     * 获取最新的调额信息
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    public static Observable<BankQuotaHistoryResponse> getHistory(int pageNum, int pageSize) {
        // Sends type 1 together with the page fields, using the logged-in merchant id and no key.
        AppMethodBeat.i(6663);
        RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("type", 1)
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .build()
                .toRequestBody();
        final Observable<BankQuotaHistoryResponse> observable = getSaasService().getHistory(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6663);
        return observable;
    }

    /**
     * 商户清算首页头部数据
     * @param isRoot
     * @param merchantIdList
     * @param startTime yyyy-MM-dd
     * @param endTime yyyy-MM-dd
     * @param startEndTime
     * @param source
     * @return
     */
    public static Observable<SettlementRemitTotalRsp> settlementRemitTotal(int isRoot, List<String> merchantIdList, String startTime, String endTime, String startEndTime, int source) {
        // isRoot is sent under the key queryType. startTime and endTime are passed as strings
        // without any format check. merchantIdList goes out as targetMerchantIdList as the caller
        // supplies it, null or empty included.
        AppMethodBeat.i(6664);
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("startTime", startTime)
                .put("endTime", endTime)
                .put("queryType", isRoot)
                .put("targetMerchantIdList", merchantIdList)
                .put("startEndTime", startEndTime)
                .put("source", source)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<SettlementRemitTotalRsp> observable = getSaasService().settlementRemitTotal(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6664);
        return observable;
    }

    /**
     * 交易签单逻辑列表
     *
     * @param merchantIdList
     * @param startTime       yyyy-MM-dd
     * @param endTime         yyyy-MM-dd
     * @param startEndTime    时间key
     * @param source          渠道key
     * @param pageNum
     * @param pageSize
     * @param type
     * @return
     */
    public static Observable<SettleRecordInfoRspV2> settlementRemit(List<String> merchantIdList, String startTime, String endTime, String startEndTime, int source, String pageNum, String pageSize, int type) {
        // pageNum and pageSize are Strings here, unlike the int page arguments elsewhere, and type
        // is sent as sortType. The other fields match settlementRemitTotal except that queryType
        // is not sent.
        AppMethodBeat.i(6665);
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .put("startTime", startTime)
                .put("endTime", endTime)
                .put("source", source)
                .put("sortType", type)
                .put("startEndTime", startEndTime)
                .put("targetMerchantIdList", merchantIdList)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<SettleRecordInfoRspV2> observable = getSaasService().settlementRemit(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6665);
        return observable;
    }

    /**
     * 补贴清算逻辑列表
     *
     * @param merchantIdList
     * @param startTime
     * @param endTime
     * @param pageNum
     * @param pageSize
     * @param type
     * @return
     */
    public static Observable<SettleRecordInfoRspV2> subsidiesRemit(List<String> merchantIdList, String startTime, String endTime, String pageNum, String pageSize, int type) {
        // Sends the same paging and sorting fields as settlementRemit but without source and
        // startEndTime, to the subsidiesRemit service method.
        AppMethodBeat.i(6666);
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .put("startTime", startTime)
                .put("endTime", endTime)
                .put("sortType", type)
                .put("targetMerchantIdList", merchantIdList)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<SettleRecordInfoRspV2> observable = getSaasService().subsidiesRemit(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6666);
        return observable;
    }

    /**
     * 获取清算明细
     * @param startTime
     * @return
     */
    public static Observable<SettleDetailsRsp> getSettleDetails(String startTime) {
        // Sends only startTime with the logged-in merchant id; no end time field is added, so the
        // body has no upper bound on the range.
        AppMethodBeat.i(6667);
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("startTime", startTime)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<SettleDetailsRsp> observable = getSaasService().getSettleDetails(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6667);
        return observable;
    }

    /**
     * 获取收款台设备列表信息
     *
     * @param index 查询类型
     * @return
     */
    public static Observable<DeviceListRsp> getAllStoreDeviceList(String storeNo, int pageNumber, int pageSize, String index) {
        // storeNo goes under subMerchantId and index under queryType as a String. merchantId is
        // not put again, so the default from generateBaseParams is sent.
        AppMethodBeat.i(6668);
        RequestBody requestBody = generateBaseParams()
                .put("subMerchantId", storeNo)
                .put("pageNum", pageNumber)
                .put("pageSize", pageSize)
                .put("queryType", index)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<DeviceListRsp> observable = getSaasService().getAllStoreDeviceList(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6668);
        return observable;
    }

    /**
     * 查询码牌列表
     *
     * @param qrcodeTypeFilter 码牌类型
     * @return
     */
    public static Observable<DeviceListRsp> getAllStoreQrCodeList(Integer qrcodeTypeFilter, String storeNo) {
        // Requests page 1 with pageSize 1000. qrcodeTypeFilter is a boxed Integer, so callers can
        // pass null for qrCodeType. storeNo goes under subMerchantId, as in getAllStoreDeviceList.
        AppMethodBeat.i(6669);
        RequestBody requestBody = generateBaseParams()
                .put("pageNum", 1)
                .put("pageSize", 1000)
                .put("qrCodeType", qrcodeTypeFilter)
                .put("subMerchantId", storeNo)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<DeviceListRsp> observable = getSaasService().getAllStoreQrCodeList(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6669);
        return observable;
    }

    /**
     * 根据商户号和收银编号查询对应的机器 或者码牌 账户及设备信息
     *
     * @param subMerchantNo
     * @param cashierNo
     * @return
     */
    public static Observable<DeviceListRsp> queryDeviceByCashierArea(String subMerchantNo, String cashierNo) {
        // subMerchantNo is put as merchantId on top of the logged-in default, and cashierNo goes
        // as cashierAreaNo.
        AppMethodBeat.i(6670);
        RequestBody requestBody = generateBaseParams()
                .put("merchantId", subMerchantNo)
                .put("cashierAreaNo", cashierNo)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<DeviceListRsp> observable = getSaasService().queryDeviceByCashierArea(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6670);
        return observable;
    }

    /**
     * Binds a machine. The first argument goes under merchantId; bindDevice passes the logged-in
     * merchant id there. bindType is "1" and deviceType is "0", and attributionType is 1, where
     * shopBindQrCode uses 2.
     */
    public static Observable<BindDeviceRsp> shopBindDevice(String qrcodeNum, BindDeviceBean bindDeviceBean) {
        AppMethodBeat.i(6671);
        // zfbPid is read from the bean and sent only for machines; shopBindQrCode does not include
        // this field.
        String zfbpId = bindDeviceBean.getZfbPid();
        AgentInfo agentInfo = Repository.getInstance().getAgentInfo();
        // With no AgentInfo in the Repository, the agent level falls back to 2. Otherwise the
        // stored level is sent as is; for example, a stored level of 1 is sent as 1.
        int agentLevel = agentInfo != null ? agentInfo.getAgentLevel() : 2;
        int attributionType = 1;
        RequestBody requestBody = generateBaseParams()
                .put("merchantId", qrcodeNum)
                .put("targetBindMerchantId", bindDeviceBean.getTargetBindMerchantId())
                .put("sn", bindDeviceBean.getSn())
                .put("bindType", "1")   // 1.设备
                .put("deviceName", bindDeviceBean.getDeviceName())
                .put("deviceType", "0")
                .put("cashierAreaNo", bindDeviceBean.getCashierAreaNo())
                .put("attributionType", attributionType)
                .put("zfbPid", zfbpId)
                .put("agentLevel", agentLevel)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<BindDeviceRsp> observable = getSaasService().mainStoreBindDevice(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6671);
        return observable;
    }

    /**
     * Binds a QR code plate from the same BindDeviceBean that shopBindDevice uses, but maps its
     * fields differently. getSn goes to qrcodeNumHref and getDeviceName to qrCodeName. qrcodeType
     * is fixed at 3 and attributionType at 2, and bindType, deviceType and zfbPid are not sent.
     */
    public static Observable<BindDeviceRsp> shopBindQrCode(String qrcodeNum, BindDeviceBean bindDeviceBean) {
        AppMethodBeat.i(6672);
        // Uses the same agent-level fallback of 2 as shopBindDevice when the Repository holds no
        // AgentInfo.
        AgentInfo agentInfo = Repository.getInstance().getAgentInfo();
        int agentLevel = agentInfo != null ? agentInfo.getAgentLevel() : 2;
        int attributionType = 2;
        RequestBody requestBody = generateBaseParams()
                .put("merchantId", qrcodeNum)
                .put("targetBindMerchantId", bindDeviceBean.getTargetBindMerchantId())
                .put("qrcodeNumHref", bindDeviceBean.getSn())
                .put("qrCodeName", bindDeviceBean.getDeviceName())
                .put("cashierAreaNo", bindDeviceBean.getCashierAreaNo())
                .put("agentLevel", agentLevel)
                .put("attributionType", attributionType)
                .put("qrcodeType", 3)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<BindDeviceRsp> observable = getSaasService().mainStoreBindQrCode(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6672);
        return observable;
    }

    /**
     * 门店绑机绑码
     *
     * @param cashDeviceType 机器或者码牌 后面字段有差异
     * @return
     */
    public static Observable<BindDeviceRsp> bindDevice(CashDeviceType cashDeviceType, BindDeviceBean bindDeviceBean) {
        // Chooses the helper by cashDeviceType.isDevice(): true goes to shopBindDevice, false to
        // shopBindQrCode. Both paths pass the logged-in merchant id as the first argument, and the
        // bind target comes from bindDeviceBean.getTargetBindMerchantId. cashDeviceType must be
        // non-null.
        AppMethodBeat.i(6673);
        String mainStoreAccount = Repository.getInstance().getMerchantId();
        if (cashDeviceType.isDevice()) {
            Observable<BindDeviceRsp> observable = shopBindDevice(mainStoreAccount, bindDeviceBean);
            AppMethodBeat.o(6673);
            return observable;
        }
        Observable<BindDeviceRsp> observable = shopBindQrCode(mainStoreAccount, bindDeviceBean);
        AppMethodBeat.o(6673);
        return observable;
    }

    /**
     * ocr识别银行卡信息
     *
     * @param merchantId 商户号
     * @param picType    图片类型
     * @param picUrl     图片url
     * @return
     */
    public static Observable<BankCardOcrRsp> getOcrInfoByPic(String merchantId, String picType, String picUrl) {
        // Starts from a bare HttpParams.Builder, so none of the session, user, appType or version
        // defaults are sent. The body holds only the three given fields and is finished without a
        // key.
        AppMethodBeat.i(6674);
        RequestBody longMessage = new HttpParams.Builder()
                .put("merchantId", merchantId)
                .put("picType", picType)
                .put("picUrl", picUrl)
                .build()
                .toRequestBody();
        final Observable<BankCardOcrRsp> observable = getSaasService().getOcrInfoByPic(longMessage).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6674);
        return observable;
    }

    public Observable<LeposBaseBean> modifySettleBankCardInfo(String merchantId,
                                                              String bankCardFrontPictureUrl,
                                                              String bankCardId,
                                                              String bankCode,
                                                              String bankName,
                                                              String branchCode,
                                                              String branchName,
                                                              String bankProvinceCode,
                                                              String bankCityCode,
                                                              String bankBindMobile,
                                                              String smsCode,
                                                              String transType,
                                                              int oldSettleAccountType,
                                                              int settleAccountType,
                                                              String reason) {
        // This is an instance method, unlike most of its neighbours, so a caller needs an
        // ApiHelper object. branchName is sent twice, under branch and under branchName. The old
        // and new settleAccountType values go in the same body, and reason goes in as given.
        AppMethodBeat.i(6675);
        RequestBody longMessage = generateBaseParams()
                .put("merchantId", merchantId)
                .put("bankCardFrontPictureUrl", bankCardFrontPictureUrl)
                .put("bankCardId", bankCardId)
                .put("bankCode", bankCode)
                .put("bankName", bankName)
                .put("branchCode", branchCode)
                .put("branch", branchName)
                .put("branchName", branchName)
                .put("bankProvinceCode", bankProvinceCode)
                .put("bankCityCode", bankCityCode)
                .put("bankBindMobile", bankBindMobile)
                .put("smsCode", smsCode)
                .put("transType", transType)
                .put("oldSettleAccountType", oldSettleAccountType)
                .put("settleAccountType", settleAccountType)
                .put("reason", reason)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().modifySettleBankCardInfo(longMessage).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6675);
        return observable;
    }

    /**
     * 上传图片到服务器
     *
     * @param merchantId 商户号
     * @param bitmap     图片
     */
    public static Observable<UploadPicRsp> uploadPicture(String merchantId,
                                                         Bitmap bitmap) {
        // ImageUtils.compressByQuality re-encodes the bitmap as JPEG, lowering quality until the
        // result fits in 500 * 1024 = 512000 bytes. The true argument recycles the source bitmap,
        // so a caller cannot draw or reuse bitmap after this call.
        AppMethodBeat.i(6678);
        byte[] imageBytes = ImageUtils.compressByQuality(bitmap, 500 * 1024L, true);
        // The whole byte array is Base64-encoded from offset 0. At the 512000-byte limit the
        // string is ceil(512000 / 3) * 4 = 682668 characters. It goes into the body as picData,
        // with ext fixed to "jpg" to match the JPEG output.
        String picData = Base64.encode(imageBytes, 0, imageBytes.length);
        RequestBody longMessage = generateBaseParams()
                .put("merchantId", merchantId)
                .put("picData", picData)
                .put("ext", "jpg")
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<UploadPicRsp> observable = getSaasService().uploadPicture(longMessage).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6678);
        return observable;
    }


    /**
     * 查询支持的银行行别
     *
     * @return
     */
    public static Observable<LeposBaseRsp<BanksBean>> queryBanks(int index, int pageSize, String keyword) {
        AppMethodBeat.i(6679);
        // index is sent under the key page, not pageNum as in most paged calls here, and keyword
        // goes as bankName.
        RequestBody longMessage = generateBaseParams().put("page", index).put("pageSize", pageSize).put("bankName", keyword)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseRsp<BanksBean>> observable = getSaasService().getBanksType(longMessage).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(6679);
        return observable;
    }

    /**
     * 查询支持支行
     *
     * @param pageNum
     * @param pageSize
     * @param branchName 支行名称或关键字
     * @return
     */
    public static Observable<LeposBaseRsp<BranchNationalsBean>> queryBankBranches(String bankType, String cityCode, int pageNum,
                                                                                             int pageSize, String branchName) {
        AppMethodBeat.i(7417);
        // bankType maps to finInstitutionCode and cityCode to cftCityCode. Paging uses the key
        // page, as in queryBanks.
        RequestBody builderRequestBody = generateBaseParams().put("page", pageNum).put("pageSize", pageSize).put("finInstitutionCode", bankType)
                .put("cftCityCode", cityCode).put("branchName", branchName)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseRsp<BranchNationalsBean>> observable = getSaasService().getBranchNationals(builderRequestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7417);
        return observable;
    }

    /**
     * Sends merchantId and mobile to the sendVerifyNo service method. sendVerifyNoCancel calls the
     * same service method and differs only in adding smgType 1.
     */
    public static Observable<LeposBaseBean> sendVerifyNo(String merchantId, String mobile) {
        AppMethodBeat.i(7418);
        RequestBody longMessage = generateBaseParams().put("merchantId", merchantId).put("mobile", mobile)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().sendVerifyNo(longMessage).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7418);
        return observable;
    }

    public static Observable<LeposBaseBean> sendVerifyNoCancel(String merchantId, String phoneNum) {
        AppMethodBeat.i(7419);
        // smgType 1 is the only field that separates this body from the one sendVerifyNo builds.
        RequestBody longMessage = generateBaseParams().put("merchantId", merchantId).put("mobile", phoneNum).put("smgType", 1)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().sendVerifyNo(longMessage).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7419);
        return observable;
    }

    /****************************消息中心***********************/

    /**
     * 获取信息中心消息数量
     *
     * @return
     */
    public static Observable<LeposBaseRsp<MessageUnReadCountBean>> unReadMessageCount() {
        // The body holds only the defaults plus merchantId, finished with the cashier key.
        // homePageMessage sends the identical body, and getHomePageAndUnreadMsg runs both calls.
        AppMethodBeat.i(7420);
        RequestBody builderRequestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseRsp<MessageUnReadCountBean>> observable = getSaasService().unReadMessageCount(builderRequestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7420);
        return observable;
    }

    /**
     * 消息中心全部已读功能
     *
     * @param messageType
     * @return
     */
    public static Observable<LeposBaseRsp> batchMessageRead(int messageType) {
        // Marks messages of one messageType as read. The builder is held in a local variable and
        // messageType is added in a separate statement, which produces the same fields as chaining
        // the put.
        AppMethodBeat.i(7421);
        HttpParams.Builder builder = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId());
        builder.put("messageType", messageType);
        RequestBody builderRequestBody = builder.builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseRsp> observable = getSaasService().batchMessageRead(builderRequestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7421);
        return observable;
    }

    /**
     * 消息中心首页消息
     *
     * @return
     */
    public static Observable<LeposBaseListRsp<MessageInfoBean>> homePageMessage() {
        AppMethodBeat.i(7422);
        RequestBody builderRequestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseListRsp<MessageInfoBean>> observable = getSaasService().homePageMessage(builderRequestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7422);
        return observable;
    }

    /**
     * 获取指定类型的消息
     *
     * @param messageType
     * @param pageNum
     * @param pageSize
     * @return
     */
    public static Observable<LeposBaseRsp<MessageInfoBeanWrapper>> messageList(int messageType, int pageNum, int pageSize) {
        // messageType, pageNum and pageSize are added one by one to the held builder and passed
        // through without range checks.
        AppMethodBeat.i(7423);
        HttpParams.Builder builder = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId());
        builder.put("messageType", messageType);
        builder.put("pageNum", pageNum);
        builder.put("pageSize", pageSize);
        RequestBody builderRequestBody = builder.builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseRsp<MessageInfoBeanWrapper>> observable = getSaasService().messageList(builderRequestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7423);
        return observable;
    }

    /**
     * 消息详情
     *
     * @param messageId
     * @return
     */
    public static Observable<LeposBaseRsp<MessageInfoBean>> messageDetail(String messageId) {
        // Sends merchantId and, when given, messageId to the messageDetail service method.
        AppMethodBeat.i(7424);
        HttpParams.Builder builder = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId());
        // TextUtils.isEmpty is true for both null and "", so messageId is added only when it has
        // at least one character. Otherwise the body carries merchantId and the defaults alone.
        if (!TextUtils.isEmpty(messageId)) {
            builder.put("messageId", messageId);
        }
        RequestBody builderRequestBody = builder.builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseRsp<MessageInfoBean>> observable = getSaasService().messageDetail(builderRequestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7424);
        return observable;
    }

    /**
     * 消息中心首页消息以及未读消息的数量
     *
     * @return
     */
    public static Observable<HomePageMessageBean> getHomePageAndUnreadMsg() {
        AppMethodBeat.i(7425);
        // zipWith pairs the first emission of homePageMessage with the first emission of
        // unReadMessageCount and passes both to the HomePageMessageBean constructor. If either
        // source errors, the zipped Observable errors too. applySchedulers2 is applied again on
        // top of the composition each source already has.
        Observable<HomePageMessageBean> observable = homePageMessage().zipWith(unReadMessageCount(), HomePageMessageBean::new).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7425);
        return observable;
    }

    /**
     * 清算明细二级页面
     * @param queryType
     * @param billId
     * @param remitTime  yyyy-MM-dd
     * @param targetMerchantId
     * @return
     */
    public static Observable<SettleParticularsRsp> getSettleProcess(int queryType, String billId, String remitTime, String targetMerchantId) {
        // Calls getSettleProcessV2. queryType, billId, remitTime and targetMerchantId are sent
        // alongside the logged-in merchantId, all as given.
        AppMethodBeat.i(7426);
        RequestBody build = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("queryType", queryType)
                .put("billId", billId)
                .put("remitTime", remitTime)
                .put("targetMerchantId", targetMerchantId)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<SettleParticularsRsp> observable = getSaasService().getSettleProcessV2(build).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7426);
        return observable;
    }

    /**
     * 设置中编辑机器
     * @param sn
     * @param deviceNmae
     * @param bindMerchantId
     * @param bindQrcodeList
     * @param pushPartial
     * @return
     */
    public static Observable<LeposBaseBean> updateMachine(String sn, String deviceNmae, int attributionType, String bindMerchantId, String bindQrcodeList, Integer pushPartial) {
        // attributionType is sent under deviceType, not under attributionType, and bindQrcodeList
        // is a single String rather than a list. pushPartial is a boxed Integer, so callers may
        // pass null.
        AppMethodBeat.i(7427);
        RequestBody build = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("sn", sn)
                .put("deviceName", deviceNmae)
                .put("deviceType", attributionType)
                .put("targetBindMerchantId", bindMerchantId)
                .put("bindQrcodeList", bindQrcodeList)
                .put("pushPartial", pushPartial)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().updateMachine(build).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7427);
        return observable;
    }

    public static Observable<QuerySmsLoginImgCodeRsp> getSmsLoginImgCode() {
        // Beyond the defaults, merchantId is the only field sent; the reply type is
        // QuerySmsLoginImgCodeRsp.
        AppMethodBeat.i(7428);
        RequestBody build = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<QuerySmsLoginImgCodeRsp> observable = getSaasService().getSmsLoginImgCode(build).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7428);
        return observable;
    }

    /**
     * 新增收银员发送短信验证码接口
     * @param phoneNum  要添加的收银员手机号
     * @param imgCode   验证码
     * @param sess  验证码随机值
     * @return
     */
    public static Observable<LeposBaseBean> checkAddCashierImgCode(String phoneNum, String imgCode, String sess) {
        // imgCode is sent under the key code and sess under sess. sendVerifyByPicCode calls the
        // same service method with phoneAuth and shortType added.
        AppMethodBeat.i(7430);
        RequestBody build = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("mobile", phoneNum)
                .put("sess", sess)
                .put("code", imgCode)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().checkAddCashierImgCode(build).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7430);
        return observable;
    }

    /**
     * @param activeCodeStr 激活码
     * @return
     * @Description 绑定已经激活机器
     */
    public static Observable<BindDeviceRsp> bindYiRuiPcSoftWare(String activeCodeStr, String nameStr, String cashierAreaNo, String merchantId) {
        // operateType is fixed at "1". The merchantId argument goes to targetMerchantId, while
        // merchantId itself stays the logged-in merchant. The reply is read as a BindDeviceRsp,
        // like the other bind calls.
        AppMethodBeat.i(7432);
        RequestBody builderRequestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("yiruiActiveCode", activeCodeStr)
                .put("operateType", "1")
                .put("name", nameStr)
                .put("cashierAreaNo", cashierAreaNo)
                .put("targetMerchantId", merchantId)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<BindDeviceRsp> observable = getSaasService().operateActiveCode(builderRequestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7432);
        return observable;
    }

    /**
     * 首页实时交易
     */
    public static Observable<TradeRealTimeRecordRsp> listRealtimeTransaction() {
        // Like loadTodayTransactionAmount, this calls getShopNo directly on the current store, so
        // a current store must be set before the call. Unlike that method, it finishes the body
        // with the cashier key rather than the QR-code key.
        AppMethodBeat.i(7434);
        RequestBody build = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("shopId", Repository.getInstance().getCurrentStore().getShopNo())
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<TradeRealTimeRecordRsp> observable = getSaasService().listRealtimeTransaction(build).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7434);
        return observable;
    }

    /**
     * 修改结算去向
     * @param settleToStr 结算去向
     * @param verifyNo  验证码
     * @return
     */
    public static Observable<LeposBaseBean> updateSettleTo(String settleToStr, String verifyNo) {
        // settleToStr goes as settleTo and verifyNo as verifyCode, for the logged-in merchant.
        AppMethodBeat.i(7435);
        RequestBody builderRequestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("settleTo", settleToStr)
                .put("verifyCode", verifyNo)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().updateSettleTo(builderRequestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7435);
        return observable;
    }

    /**
     * 根据二维码查询设备列表
     * @param qrcode 二维码data
     * @return
     */
    public static Observable<DeviceListByQrCodeRsp> getDevListByQrCode(String qrcode) {
        // Uses a bare builder with only qrcodeNum and no key, so no session, user or merchant
        // fields are sent with this lookup.
        AppMethodBeat.i(7437);
        RequestBody requestBody = new HttpParams.Builder()
                .put("qrcodeNum", qrcode)
                .build()
                .toRequestBody();
        final Observable<DeviceListByQrCodeRsp> observable = getSaasService().getDevListByQrCode(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7437);
        return observable;
    }


    /**
     * 根据二维码查询码牌列表
     * @param qrcodeNum  二维码data
     * @return
     */
    public static Observable<ResponseBean<QrCodeByDeviceBean>> getQrCodeListByDev(String qrcodeNum) {
        // Builds the same body as getDevListByQrCode but calls getQrCodeListByDevV2, and the reply
        // is wrapped in ResponseBean rather than a Rsp type.
        AppMethodBeat.i(7439);
        RequestBody requestBody = new HttpParams.Builder()
                .put("qrcodeNum", qrcodeNum)
                .build()
                .toRequestBody();
        final Observable<ResponseBean<QrCodeByDeviceBean>> observable = getSaasService().getQrCodeListByDevV2(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7439);
        return observable;
    }

    /**
     * 获取设备详情
     */
    public static Observable<LeposBaseRsp<DeviceDetailResp>> getDeviceDetail(String sn, String bindMerchantId) {
        // Sends the defaults plus sn and bindMerchantId, finished without a key. merchantId is the
        // logged-in default, separate from bindMerchantId.
        AppMethodBeat.i(7440);
        final RequestBody requestBody = generateBaseParams()
                .put("sn", sn)
                .put("bindMerchantId", bindMerchantId)
                .build()
                .toRequestBody();

        final Observable<LeposBaseRsp<DeviceDetailResp>> observable =
                getSaasService().getDeviceDetail(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7440);
        return observable;
    }

    public static Observable<LeposBaseRsp<AlipayQrcodeBindQueryRsp>> getZfbBindStatus(String qrcode, String bindMerchantId) {
        // The code is sent under the key qrcode, not qrcodeNum as in the other QR lookups, and the
        // call goes to alipayQrcodeBindQuery.
        AppMethodBeat.i(7443);
        final RequestBody requestBody = generateBaseParams()
                .put("qrcode", qrcode)
                .put("bindMerchantId", bindMerchantId)
                .build()
                .toRequestBody();

        final Observable<LeposBaseRsp<AlipayQrcodeBindQueryRsp>> observable =
                getSaasService().alipayQrcodeBindQuery(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7443);
        return observable;
    }

    /**
     * 修改商户管理密码
     */
    public static Observable<LeposBaseBean> updateBusinessVerifyCode(String oldPwd, String newPwd) {
        // The old and new management passwords go in one body with the cashier key, under
        // oldBusinessVerifyCode and newBusinessVerifyCode.
        AppMethodBeat.i(7444);
        final RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("oldBusinessVerifyCode", oldPwd)
                .put("newBusinessVerifyCode", newPwd)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().updateBusinessVerifyCode(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7444);
        return observable;
    }

    public static Observable<LeposBaseBean> resetBusinessVerifyCode(String newPwd, String vCode) {
        // Uses a bare builder, so unlike updateBusinessVerifyCode no session, user or merchant
        // defaults are included. Only the new password and the code are sent, and no key is used.
        AppMethodBeat.i(7446);
        final RequestBody requestBody = new HttpParams.Builder()
                .put("newBusinessVerifyCode", newPwd)
                .put("code", vCode)
                .build()
                .toRequestBody();
        final Observable<LeposBaseBean> observable = getSaasService().resetBusinessVerifyCode(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7446);
        return observable;
    }

    /**
     * 修改主账户手机号
     * @param oldPhone          原手机号
     * @param oldPhoneVCode     原手机号的验证码
     * @param newPhone          新认证手机号
     * @param newPhoneVCode     新认证手机号的验证码
     * @param role              角色
     */
    public static Observable<LeposBaseBean> updateMobile(String oldPhone, String oldPhoneVCode, String newPhone, String newPhoneVCode, String role) {
        // The old and new numbers each carry their own SMS code, under oldMsgVerifyNo and
        // newMsgVerifyNo, and role goes as accountRole.
        AppMethodBeat.i(7447);
        final RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("oldPhoneNum", oldPhone)
                .put("oldMsgVerifyNo", oldPhoneVCode)
                .put("newPhoneNum", newPhone)
                .put("newMsgVerifyNo", newPhoneVCode)
                .put("accountRole", role)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().updateMobile(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7447);
        return observable;
    }

    public static Observable<LeposBaseBean> updateMobile2(String identityCardEnd, String flowId, String newPhone, String newPhoneVCode, String role) {
        AppMethodBeat.i(7448);
        // Sends no old number and no code for it. identityCardEnd is sent as lastSixCertifyNo and
        // flowId as businessCode, while the new number, its code and the role go as in
        // updateMobile.
        final RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("newPhoneNum", newPhone)
                .put("newMsgVerifyNo", newPhoneVCode)
                .put("accountRole", role)
                .put("lastSixCertifyNo", identityCardEnd)
                .put("businessCode", flowId)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().updateMobile2(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7448);
        return observable;
    }

    /**
     * 修改商户信息
     * @param kindMerchantId       待修改的商户号
     * @param businessVerifyCode    登录用户的管理密码
     * @param shopManagerName       门店负责人姓名
     * @param phoneNum              手机号
     * @param operatorPwd           收银员密码
     * @param kindBusinessVerifyCode    待修改商户的管理密码
     * @return
     */
    public static Observable<LeposBaseBean> updateMerchantInfo(String kindMerchantId, String businessVerifyCode,
                                   String shopManagerName, String phoneNum, String operatorPwd, String kindBusinessVerifyCode) {
        AppMethodBeat.i(7465);
        // Two management passwords travel together: the logged-in user's goes as
        // loginBusinessVerifyCode and the edited merchant's as updateBusinessVerifyCode.
        // kindMerchantId goes as updateMerchantId, and operatorPwd is sent under passWord.
        final RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("updateMerchantId", kindMerchantId)
                .put("loginBusinessVerifyCode", businessVerifyCode)
                .put("shopManagerName", shopManagerName)
                .put("phoneNum", phoneNum)
                .put("passWord", operatorPwd)
                .put("updateBusinessVerifyCode", kindBusinessVerifyCode)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().updateMerchantInfo(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7465);
        return observable;
    }

    /**
     * 校验验证码是否有效
     *
     * @param phoneNo
     * @param verifyNo
     * @return
     */
    public static Observable<LeposBaseBean> checkVerifyNo(String phoneNo, String verifyNo,String type, String phoneType) {
        AppMethodBeat.i(7470);
        // type and phoneType are Strings passed through as given, next to phoneNum and verifyNo.
        RequestBody longMessage = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("phoneNum", phoneNo)
                .put("verifyNo", verifyNo)
                .put("type", type)
                .put("phoneType", phoneType)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().checkVerifyNo(longMessage).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7470);
        return observable;
    }

    /**
     * 新增收银员确定手机号后需要图形验证码 发送短信验证码接口
     * @param mobile  要添加的收银员手机号
     * @param sess    验证码随机值
     * @param code    验证码
     * @return
     */
    public static Observable<LeposBaseBean> sendVerifyByPicCode(String mobile,String sess, String code, String phoneAuth) {
        AppMethodBeat.i(7474);
        // Reuses the checkAddCashierImgCode service method. phoneAuth and shortType 0 are the only
        // fields added to what checkAddCashierImgCode sends.
        RequestBody build =
                generateBaseParams().put("merchantId", Repository.getInstance().getMerchantId()).put("mobile", mobile)
                .put("sess", sess).put("code", code).put("phoneAuth", phoneAuth).put("shortType",0)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().checkAddCashierImgCode(build).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7474);
        return observable;
    }

    /**
     * 查询收银台
     * @param merchantId
     * @return
     */
    public static Observable<CashSiteResponse> queryCashierAreaV2(String merchantId) {
        AppMethodBeat.i(7477);
        // The argument becomes targetMerchantId, while merchantId stays the logged-in merchant.
        // The request asks for page 1 with pageSize 500.
        final RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("targetMerchantId", merchantId)
                .put("pageNum", 1)
                .put("pageSize", 500)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<CashSiteResponse> observable = getSaasService().queryCashierAreaV2(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7477);
        return observable;
    }

    /**
     * 创建收银台
     *
     * @param targetMerchantId
     * @param cashierAreaName
     * @param cashierNames
     * @return
     */
    public static Observable<LeposBaseBean> createCashierArea(String targetMerchantId, String cashierAreaName, List<String> cashierNames) {
        AppMethodBeat.i(7479);
        // cashierNames is sent as a list under cashierUserNameList, and null or empty lists pass
        // through unchanged.
        final RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("targetMerchantId", targetMerchantId)
                .put("cashierAreaName", cashierAreaName)
                .put("cashierUserNameList", cashierNames)  // 指定的收银员帐号
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().createCashierArea(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7479);
        return observable;
    }

    /**
     * 编辑收银台信息
     * @param storeNo                   门店号
     * @param cashierNo                 收银台编号
     * @param cashierName               收银台名称
     * @param operatorNameList 新的指定收银员姓名列表
     * @return
     */
    public static Observable<LeposBaseBean> updateCashierArea(String storeNo, String cashierName, String cashierNo, List<String> operatorNameList) {
        AppMethodBeat.i(7490);
        // The parameters are declared in the order storeNo, cashierName, cashierNo, and callers
        // must follow that order even though the javadoc lists cashierNo before cashierName.
        // operatorNameList is put whatever its value.
        final HttpParams.Builder builder = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("targetMerchantId", storeNo)
                .put("cashierAreaNo", cashierNo)
                .put("cashierUserNameList", operatorNameList);   // 指定的收银员帐号
        // cashierAreaName is added only when cashierName is non-null. An empty string is still
        // sent, while null leaves the key out so the name is not part of the request.
        if (cashierName != null)
            builder.put("cashierAreaName", cashierName);

        RequestBody requestBody = builder.builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().UpdateCashierArea(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7490);
        return observable;
    }

    /**
     * 收银台绑定设备或者码牌
     * @param cashSiteCode   收银台编码
     * @param type      设备类型
     * @param belongDevceId  设备id
     * @param zfbPid    支付宝pid
     * @return
     */
    public static Observable<BindDeviceRsp> bandDeviceByCashPoint(String cashSiteCode, String type, String belongDevceId, String zfbPid) {
        AppMethodBeat.i(7495);
        // type goes under deviceType and belongDevceId under deviceId. zfbPid is put whatever its
        // value, including null or empty.
        final RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("cashierAreaNo", cashSiteCode)
                .put("deviceType", type)
                .put("deviceId", belongDevceId)
                .put("zfbPid", zfbPid)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<BindDeviceRsp> observable = getSaasService().bandDeviceByCashPoint(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7495);
        return observable;
    }

    /**
     * 删除已关停商户接口
     * @param idCard  身份证后6位
     * @param code    验证码
     * @param phoneNo 商户手机号
     * @return
     */
    public static Observable<LeposBaseBean> deleteMerchant(String idCard, String code, String phoneNo) {
        AppMethodBeat.i(7500);
        // idCard, code and phoneNo are sent for the logged-in merchant, with no format check on
        // the six-digit card suffix.
        final RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("idCard", idCard)
                .put("code", code)
                .put("phoneNo", phoneNo)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().deleteMerchant(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7500);
        return observable;
    }

    /**
     * 查询商户费率
     * @return
     */
    public static Observable<ScanCommissionInfoRsp> getMerchantCommissionInfo() {
        AppMethodBeat.i(7504);
        // The body holds only the defaults plus merchantId, finished with the cashier key.
        // findCardExpiredFlag, defaultPwdAlertReport, quickRepairList, checkStatus and
        // merchantManagePwd each send this same body to their own service method.
        final RequestBody builderRequestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<ScanCommissionInfoRsp> observable = getSaasService().getMerchantCommissionInfo(builderRequestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7504);
        return observable;
    }

    /**
     * 身份证过期检查
     * @return
     */
    public static Observable<LeposBaseRsp<IdCardExpired>> findCardExpiredFlag() {
        AppMethodBeat.i(7507);
        final RequestBody longMessage = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseRsp<IdCardExpired>> observable = getSaasService().findCardExpiredFlag(longMessage).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7507);
        return observable;
    }

    /**
     * 上报用户弹框状态接口
     * @return
     */
    public static Observable<LeposBaseBean> defaultPwdAlertReport() {
        AppMethodBeat.i(7513);
        final RequestBody longMessage = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().defaultPwdAlertReport(longMessage).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7513);
        return observable;
    }

    public static Observable<LeposBaseBean> updatePermission(String targetMerchantId, String businessVerifyCode,
                                                             Object queryMerchantIdList) {

        AppMethodBeat.i(7517);
        // queryMerchantIdList is typed Object, so whatever the caller passes goes to put
        // unchanged. businessVerifyCode travels in the same body, next to targetMerchantId.
        final RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("targetMerchantId", targetMerchantId)
                .put("queryMerchantIdList", queryMerchantIdList)
                .put("businessVerifyCode", businessVerifyCode)
                .builderRequestBody(Encrypt.getCashierKey(), true);

        final Observable<LeposBaseBean> observable = getSaasService().updatePermission(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7517);
        return observable;
    }

    public static Observable<LeposBaseListRsp<ShopDataBean>> listQueryMerchant(String targetMerchantId) {
        AppMethodBeat.i(7521);
        // Sends targetMerchantId next to the logged-in merchantId; the reply is a list of
        // ShopDataBean entries.
        final RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("targetMerchantId", targetMerchantId)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseListRsp<ShopDataBean>> observable = getSaasService().listQueryMerchant(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7521);
        return observable;
    }

    /**
     * 修改商户负责人
     * @param newBeneficiaryName                新商户负责人姓名
     * @param newBeneficiaryCertificateType     证件类型
     * @param newBeneficiaryCertificateNo       证件号码
     * @param certificateValidityStart          证件有效期起始日期
     * @param certificateValidityEnd            证件有效期终止日期
     * @param address                           地址
     * @return
     */
    public static Observable<LeposBaseBean> modifyBeneficiary(String newBeneficiaryName, String newBeneficiaryCertificateType, String newBeneficiaryCertificateNo,
                                                              String certificateValidityStart, String certificateValidityEnd, String address) {
        AppMethodBeat.i(7526);
        // Each argument is sent under a key with the beneficiary prefix; for example, address goes
        // as beneficiaryAddress. No field is checked here.
        final RequestBody requestBody = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("beneficiaryName", newBeneficiaryName)
                .put("beneficiaryCertificateType", newBeneficiaryCertificateType)
                .put("beneficiaryCertificateNo", newBeneficiaryCertificateNo)
                .put("beneficiaryValidityStart", certificateValidityStart)
                .put("beneficiaryValidityEnd", certificateValidityEnd)
                .put("beneficiaryAddress", address)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().modifyBeneficiary(requestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(7526);
        return observable;
    }

    /**
     * 创建设备激活码
     *
     * @param deviceName
     * @param cashierArea
     * @return
     */
    public static Observable<LeposBaseRsp<String>> createDeviceActivationCode(String deviceName, String cashierArea) {
        AppMethodBeat.i(8110);
        // Uses a bare builder without a key. The logged-in merchant id goes only under
        // targetMerchantId, and no session or user fields are added.
        final RequestBody body = new HttpParams.Builder()
                .put("deviceName", deviceName)
                .put("cashierArea", cashierArea)
                .put("targetMerchantId", Repository.getInstance().getMerchantId())
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<String>> observable = getSaasService().createDeviceActivationCode(body).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8110);
        return observable;
    }

    /**
     * 快捷报修问题列表
     * @return
     */
    public static Observable<ProblemListBean> quickRepairList() {
        AppMethodBeat.i(8158);
        RequestBody build = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<ProblemListBean> observable = getSaasService().problemQueryList(build).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8158);
        return observable;
    }

    /**
     * 获取商户自检状态
     * @return
     */
    public static Observable<LeposBaseRsp<CheckScanStatusBean>> checkStatus() {
        AppMethodBeat.i(8160);
        RequestBody build = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseRsp<CheckScanStatusBean>> observable = getSaasService().checkStatus(build).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8160);
        return observable;
    }



    /**
     * 获取报修记录列表
     *
     * @param index
     * @return
     */
    public static Observable<RecordListBean> recordQueryList(int index) {
        AppMethodBeat.i(8161);
        // index is sent as startIndex. machineQuery sends the same fields with startIndex fixed at
        // 0, to a different service method.
        RequestBody build = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("startIndex", index)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<RecordListBean> observable = getSaasService().recordQueryList(build).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8161);
        return observable;
    }

    /**
     * 根据机器号查询押金信息
     * @param qrcodeNum
     * @return
     */
    public static Call<com.ixdevo.facewill.ResponseBean<PosCheckDepositBean>> checkDeposit(String qrcodeNum) {
        // Returns a Retrofit Call from the deposit service instead of an Observable. Nothing is
        // sent until the caller executes or enqueues it, and no scheduler composition is applied.
        AppMethodBeat.i(8162);
        RequestBody build = generateBaseParams()
                .put("qrcodeNum", qrcodeNum)
                .builderRequestBody(Encrypt.getCashierKey(), true);

        final Call<com.ixdevo.facewill.ResponseBean<PosCheckDepositBean>> call = getDepositService().checkDeposit(build);
        AppMethodBeat.o(8162);
        return call;
    }

    public static Call<com.ixdevo.facewill.ResponseBean<Object>> addCheckResult(String qrcodeNum, String orderNo, String faceId, String state) {
        // Sends qrcodeNum, orderNo, faceId and state to the deposit service, again as an
        // unexecuted Call whose reply type carries Object data.
        AppMethodBeat.i(8163);
        RequestBody build = generateBaseParams()
                .put("qrcodeNum", qrcodeNum)
                .put("orderNo", orderNo)
                .put("faceId", faceId)
                .put("state", state)
                .builderRequestBody(Encrypt.getCashierKey(), true);

        final Call<com.ixdevo.facewill.ResponseBean<Object>> call = getDepositService().addCheckResult(build);
        AppMethodBeat.o(8163);
        return call;
    }

    public static Observable<LeposBaseBean> recordUpdate(int type, String equipmentNum, String deviceId, String problemId, String problemTime,
                                                         String describe, String phone, String contacts, String media, String id) {
        // Fills a RecordBean and nests it under sytGuickrepairRecord. type then decides whether
        // the body goes to recordInsert or recordUpdate, so one body serves both creating and
        // editing a record.
        AppMethodBeat.i(8409);
        RecordBean requestBean = new RecordBean();
        // merchantId is set inside the bean and also at the top level of the body, both from the
        // Repository. submitType is fixed at 1.
        requestBean.setMerchantId(Repository.getInstance().getMerchantId());
        requestBean.setDeviceId(deviceId);
        requestBean.setProblemId(problemId);
        requestBean.setProblemTime(problemTime);
        requestBean.setProblemRemark(describe);
        requestBean.setSubmitType(1);
        requestBean.setSubmitTel(phone);
        requestBean.setSubmitName(contacts);
        requestBean.setMedia(media);
        requestBean.setId(id);
        RequestBody build = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("sytGuickrepairRecord", requestBean)
                .builderRequestBody(Encrypt.getCashierKey(), true);

        // Only 0 selects recordInsert; 1, -1 or any other int goes to recordUpdate.
        if (type == 0) {
            Observable<LeposBaseBean> observable = getSaasService().recordInsert(build).compose(RxJavaUtil.applySchedulers2());
            AppMethodBeat.o(8409);
            return observable;
        } else {
            Observable<LeposBaseBean> observable = getSaasService().recordUpdate(build).compose(RxJavaUtil.applySchedulers2());
            AppMethodBeat.o(8409);
            return observable;
        }

    }

    public static Observable<OssUploadBean> ossObjectPutInfo() {
        AppMethodBeat.i(8411);
        // ext is fixed at "mp4", while uploadPicture sends "jpg"; merchantId is the only other
        // added field.
        RequestBody build = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("ext", "mp4")
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<OssUploadBean> observable = getSaasService().ossObjectPutInfo(build).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8411);
        return observable;
    }

    public static Observable<RecordListBean> machineQuery() {
        AppMethodBeat.i(8413);
        // startIndex is fixed at 0, so this always asks for the first part of the list, unlike
        // recordQueryList, which takes the index as an argument.
        RequestBody build = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("startIndex", 0)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<RecordListBean> observable = getSaasService().machineQuery(build).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8413);
        return observable;
    }

    /**
     * 获取商户管理密码
     * @return
     */
    public static Observable<LeposBaseRsp<ManagerPwdBean>> merchantManagePwd() {
        AppMethodBeat.i(8414);
        RequestBody build = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseRsp<ManagerPwdBean>> observable = getSaasService().merchantManagePwd(build).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8414);
        return observable;
    }

    /**
     * 校验登录用户
     *
     * @param merchantId
     * @param checkUsername
     * @param username
     * @param sessionId
     * @return
     */
    public static Observable<LeposBaseBean> checkLoginUser(String merchantId, String checkUsername, String username, String sessionId) {
        AppMethodBeat.i(8417);
        // Uses a bare builder: username, merchantId and sessionId come from the arguments instead
        // of the Repository, and appType and version are added by hand. checkUsername is sent
        // alongside them, and the body is finished with the cashier key.
        RequestBody longMessage = new HttpParams.Builder()
                .put("username", username)
                .put("merchantId", merchantId)
                .put("sessionId", sessionId)
                .put("checkUsername",checkUsername)
                .put("appType", Constants.APP_TYPE_ANDROID_LEPOS)
                .put("version", BuildConfig.VERSION_CODE)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().checkLoginUser(longMessage).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8417);
        return observable;
    }

    /**
     * 查询门店更新状态
     * @param targetMerchantId  商户号
     */

    public static Observable<LeposBaseRsp<String>> queryChartUpdateTime(@NonNull String targetMerchantId, @NonNull String shopNo) {
        AppMethodBeat.i(8421);
        // A one-element raw list holds targetMerchantId for targetMerchantIdList. flag is "1" when
        // targetMerchantId equals the logged-in merchant id and "0" otherwise; for example, with
        // both equal to "M1" the flag is "1". Objects.equals does not throw if the stored merchant
        // id is null.
        List targetMerchantIdList = new ArrayList(1);
        targetMerchantIdList.add(targetMerchantId);
        String merchantId = Repository.getInstance().getMerchantId();
        // Okhttp3ExtKt.toJsonRequestBody turns the built params into the body, instead of
        // toRequestBody, and no key is passed.
        RequestBody httpParams = Okhttp3ExtKt.toJsonRequestBody(generateBaseParams()
                .put("merchantId", merchantId)
                .put("targetMerchantId", targetMerchantId)
                .put("targetMerchantIdList", targetMerchantIdList)
                .put("flag", Objects.equals(targetMerchantId, merchantId) ? "1" : "0")
                .build());
        final Observable<LeposBaseRsp<String>> observable = getSaasService().queryChartUpdateTime(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8421);
        return observable;
    }

    /**
     * 获取商户详情
     *
     * @return
     */

    public static Observable<MerchantInfoRsp> getMerchantDetail(String sessionId,String loginUserName) {
        AppMethodBeat.i(8422);
        // Uses a bare builder: the session id and user name come from the arguments, and appType
        // and version are added by hand. No merchantId is sent.
        RequestBody httpParams = new HttpParams
                .Builder()
                .put("sessionId", sessionId)
                .put("appType", Constants.APP_TYPE_ANDROID_LEPOS)
                .put("version", BuildConfig.VERSION_CODE)
                .put("username", loginUserName)
                .build()
                .toRequestBody();
        final Observable<MerchantInfoRsp> observable = getSaasService().getMerchantDetail(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8422);
        return observable;
    }

    public static Observable<LeposBaseRsp<PopUrlInfo>> getPopUrl() {
        AppMethodBeat.i(8423);
        // isNewRelease is fixed at 1 and the body is finished without a key.
        RequestBody httpParams = generateBaseParams().put("merchantId", Repository.getInstance().getMerchantId())
                .put("isNewRelease", 1)
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<PopUrlInfo>> observable = getSaasService().getPopUrl(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8423);
        return observable;
    }

    /**
     * 银行活动
     *
     * @return
     */
    public static Observable<LeposBaseRsp<BankActivityBean>> bankActivity() {
        AppMethodBeat.i(8427);
        // Sends only the defaults plus merchantId, without a key.
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<BankActivityBean>> observable = getSaasService().bankActivity(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8427);
        return observable;
    }

    /**
     * 查询账期
     *
     * @return
     */
    public static Observable<LeposBaseRsp<BillingCycleBean>> queryBillingCycle() {
        AppMethodBeat.i(8429);
        // targetMerchantId is set to the logged-in merchant id, the same value as merchantId, so
        // the query is always about the current merchant's own billing cycle.
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("targetMerchantId", Repository.getInstance().getMerchantId())
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<BillingCycleBean>> observable = getSaasService().queryBillingCycle(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8429);
        return observable;
    }

    /**
     * 设置账期
     *
     * @return
     */

    public static Observable<LeposBaseBean> setBillingCycle(String start, String end) {
        AppMethodBeat.i(8433);
        // start and end go as cycleStartTime and cycleEndTime, as given and without a format
        // check.
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("cycleStartTime", start)
                .put("cycleEndTime", end)
                .build()
                .toRequestBody();
        final Observable<LeposBaseBean> observable = getSaasService().setBillingCycle(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8433);
        return observable;
    }

    /**
     * 查询付款备注
     *
     * @return {@link com.ixdevo.unionpayment.merchant.model.PaymentNote}
     */

    public static Observable<LeposBaseRsp<PaymentNote>> loadPaymentNote() {
        AppMethodBeat.i(8434);
        // Sends only the defaults plus merchantId, without a key.
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<PaymentNote>> observable = getSaasService().loadPaymentNote(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8434);
        return observable;
    }

    /**
     * 修改付款备注
     *
     * @param status
     * @return
     */
    public static Observable<LeposBaseRsp<PaymentNote>> updatePaymentNote(int status, String note) {
        AppMethodBeat.i(8435);
        // status goes as payRemarkType and note as payRemark. The reply is typed like
        // loadPaymentNote's.
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("payRemarkType", status)
                .put("payRemark", note)
                .build()
                .toRequestBody();

        final Observable<LeposBaseRsp<PaymentNote>> observable = getSaasService().updatePaymentNote(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8435);
        return observable;
    }

    /**
     * 活动验证
     *
     * @param url
     * @return
     */
    public static Observable<LeposBaseRsp<ActiveVerifyData>> activeVerify(String url) {
        AppMethodBeat.i(8436);
        // loginUserName, merchantId and sessionId are put again from the Repository, the same
        // sources generateBaseParams reads. url is the only new field.
        RequestBody httpParams = generateBaseParams()
                .put("loginUserName", Repository.getInstance().getUserName())
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("sessionId", Repository.getInstance().getSessionId())
                .put("url", url)
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseRsp<ActiveVerifyData>> observable = getSaasService().activeVerify(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8436);
        return observable;
    }

    public static Observable<LeposBaseBean> openMerchantD0() {
        AppMethodBeat.i(8438);
        // Puts the same three fields again as activeVerify and adds nothing else.
        RequestBody httpParams = generateBaseParams()
                .put("loginUserName", Repository.getInstance().getUserName())
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("sessionId", Repository.getInstance().getSessionId())
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().openMerchantD0(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8438);
        return observable;
    }

    public static Observable<LeposBaseBean> merchantAmountLevel() {
        AppMethodBeat.i(8441);
        // Same body as openMerchantD0, sent to the merchantAmountLevel service method.
        RequestBody httpParams = generateBaseParams()
                .put("loginUserName", Repository.getInstance().getUserName())
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("sessionId", Repository.getInstance().getSessionId())
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseBean> observable = getSaasService().merchantAmountLevel(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8441);
        return observable;
    }

    /**
     * 分页查询交易日结列表
     *
     * @param pageNum          当前页码
     * @param pageSize         每页数量
     * @param merchantIdList   指定查询的门店
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public static Observable<SettleRecordRsp> settlementRecordsList(int pageNum, int pageSize, List<String> merchantIdList, String startTime, String endTime) {
        AppMethodBeat.i(8443);
        HttpParams.Builder builder = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("targetMerchantIdList", merchantIdList)
                .put("pageNum", pageNum)
                .put("pageSize", pageSize);
        // startTime is added only when it is neither null nor "", so an empty value leaves the key
        // out.
        if (!TextUtils.isEmpty(startTime)) {
            builder.put("startTime", startTime);
        }
        // The same rule applies to endTime. Passing both as null sends no time keys at all.
        if (!TextUtils.isEmpty(endTime)) {
            builder.put("endTime", endTime);
        }
        // pageType is always 2 for this call, added after the optional time fields.
        builder.put("pageType", 2);
        RequestBody httpParams = builder.build().toRequestBody();
        final Observable<SettleRecordRsp> observable
                = getSaasService().settlementRecordsList(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8443);
        return observable;
    }

    /**
     * 清算日结交易统计
     *
     * @param startTime      开始日期
     * @param endTime        结束日期
     * @param merchantIdList 商户Id列表
     */
    public static Observable<LeposBaseRsp<ItemSettleRecord>> tradeStatistics(String startTime, String endTime, List<String> merchantIdList) {
        AppMethodBeat.i(8449);
        // Unlike settlementRecordsList, startTime and endTime are put even when null or empty,
        // next to targetMerchantIdList.
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("targetMerchantIdList", merchantIdList)
                .put("startTime", startTime)
                .put("endTime", endTime)
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<ItemSettleRecord>> observable
                = getSaasService().tradeStatistics(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8449);
        return observable;
    }

    /**
     * 清算时间轴
     *
     * @param startDate 开始日期
     * @param endDate   结束日期
     */
    public static Observable<LeposBaseRsp<SettlementTimeBean>> getTradeTimeRange(String startDate, String endDate) {
        AppMethodBeat.i(8454);
        // The range goes under startDate and endDate, not startTime and endTime as in the
        // settlement list calls.
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("startDate", startDate)
                .put("endDate", endDate)
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<SettlementTimeBean>> observable
                = getSaasService().getTradeTimeRange(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8454);
        return observable;
    }

    public static Observable<LeposBaseRsp<ArrayList<AdvertisementBean>>> loadAdvertisements(int localType) {
        AppMethodBeat.i(8457);
        // openStatus is fixed at 1, and localType is passed through as given.
        RequestBody httpParams = generateBaseParams()
                .put("openStatus", 1)
                .put("localType", localType)
                .put("merchantId", Repository.getInstance().getMerchantId())
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<ArrayList<AdvertisementBean>>> observable
                = getSaasService().loadAdvertisements(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8457);
        return observable;
    }

    public static Observable<LeposBaseRsp<NeedChangePasswordBean>> needChangePwd() {
        AppMethodBeat.i(8459);
        // Sends only the defaults plus merchantId, without a key.
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<NeedChangePasswordBean>> observable = getSaasService().needChangePwd(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8459);
        return observable;
    }

    /**
     * 数字人民币数据
     * @return
     */
    @Deprecated
    public Observable<LeposBaseRsp<DigitalRmbShowInfoBean>> digitalCurrencyEntranceOptimize() {
        AppMethodBeat.i(8461);
        // This is an instance method, so callers need an ApiHelper object. It sends only
        // merchantId beyond the defaults.
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .build()
                .toRequestBody();

        final Observable<LeposBaseRsp<DigitalRmbShowInfoBean>> observable = getSaasService().digitalCurrencyEntranceOptimize(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8461);
        return observable;
    }

    /**
     * 通过卡Bin查找银行名称
     * @param cardBin cardBin 银行卡号
     * @return
     */
    public static Observable<LeposBaseRsp<BanksBean.Bank>> getBankNameByBankCardBin(String cardBin) {
        AppMethodBeat.i(8465);
        // Uses a bare builder with only cardBin and no key, so no session fields are sent.
        RequestBody httpParams = new HttpParams.Builder()
                .put("cardBin", cardBin)
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<BanksBean.Bank>> observable = getSaasService().getBankNameByBankCardBin(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8465);
        return observable;
    }

    public static Observable<BankCardChangeTipRes> updateBankInfoPopup() {
        AppMethodBeat.i(8468);
        // The builder gets no fields at all, so the body is whatever an empty HttpParams produces.
        RequestBody httpParams = new HttpParams.Builder()
                .build()
                .toRequestBody();
        final Observable<BankCardChangeTipRes> observable = getSaasService().updateBankInfoPopup(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8468);
        return observable;
    }

    /**
     * 验证用户身份证后六位
     * @return
     */
    public static Observable<LeposBaseRsp<VerifyBean>> verifyIdCard(String lastSixCertifyNo) {
        AppMethodBeat.i(8470);
        // Uses a bare builder with only lastSixCertifyNo and no key.
        RequestBody httpParams = new HttpParams.Builder()
                .put("lastSixCertifyNo", lastSixCertifyNo)
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<VerifyBean>> observable = getSaasService().verifyIdCard(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8470);
        return observable;
    }

    /**
     * 验证管理密码
     * @return
     */
    public static Observable<LeposBaseRsp<VerifyBean>> verifyManagerPwd(String businessVerifyCode) {
        AppMethodBeat.i(8498);
        // Uses a bare builder with only businessVerifyCode and no key, the same shape as
        // verifyIdCard.
        RequestBody httpParams = new HttpParams.Builder()
                .put("businessVerifyCode", businessVerifyCode)
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<VerifyBean>> observable = getSaasService().verifyManagerPwd(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8498);
        return observable;
    }

    @Deprecated
    public static Observable<LeposBaseRsp<ScanS0StateBean>> scanS0State() {
        AppMethodBeat.i(8505);
        // Sends only the defaults plus merchantId, without a key.
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<ScanS0StateBean>> observable = getSaasService().scanS0State(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8505);
        return observable;
    }

    public static Observable<LeposBaseRsp<ActiveVerifyFlagBean>> findActiveVerifyFlag() {
        AppMethodBeat.i(8506);
        // Sends the same keyless body as scanS0State, to the findActiveVerifyFlag service method.
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<ActiveVerifyFlagBean>> observable = getSaasService().findActiveVerifyFlag(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8506);
        return observable;
    }

    public static Observable<LeposBaseRsp<SignPopupResp>> verifySignPopup() {
        AppMethodBeat.i(8507);
        // Sends the same keyless body, to the verifySignPopup service method.
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<SignPopupResp>> observable = getSaasService().verifySignPopup(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8507);
        return observable;
    }

    public static Observable<TradeRecordRsp> collectionRecord(int pageNum, int pageSize, String startTime, String endTime, String orderId,
                                                                   @NonNull List<String> shopIdList, @Nullable List<String> payTypeList,
                                                                   @Nullable List<String> tradeTypeList, @Nullable List<String> cashierAreaList,
                                                                   @Nullable List<String> deviceList, boolean isSubAccount,
                                                                   String startEndTime, String customerId, int isOrderByTypeDefault) {
        AppMethodBeat.i(8520);
        // shopIdList must be non-null and is joined with commas; for example, ["S1","S2"] becomes
        // "S1,S2". The four optional lists become null when null or empty and comma-joined strings
        // otherwise. isSubAccount maps to dataType 1 or 0, and isOrderByTypeDefault goes as
        // orderByType.
        RequestBody httpParams = generateBaseParams().
                put("merchantId", Repository.getInstance().getMerchantId())
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .put("startTime", startTime)
                .put("endTime", endTime)
                .put("shopId", TextUtils.join(",", shopIdList))
                .put("payType", CollectionUtils.isEmpty(payTypeList) ? null : TextUtils.join(",", payTypeList))
                .put("tradeType", CollectionUtils.isEmpty(tradeTypeList) ? null : TextUtils.join(",", tradeTypeList))
                .put("cashierArea", CollectionUtils.isEmpty(cashierAreaList) ? null : TextUtils.join(",", cashierAreaList))
                .put("device", CollectionUtils.isEmpty(deviceList) ? null : TextUtils.join(",", deviceList))
                .put("dataType", isSubAccount ? 1 : 0)
                .put("startEndTime", startEndTime)
                .put("customerId", customerId)
                .put("orderByType", isOrderByTypeDefault)
                .put("orderId", orderId)
                .build()
                .toRequestBody();
        final Observable<TradeRecordRsp> observable = getSaasService().collectionRecord(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8520);
        return observable;
    }

    public static Observable<TransDetailsBean> transDetail(String orderId, String transId,
                                                                String payType, String orderPayTime, String orderStatus) {
        AppMethodBeat.i(8521);
        // All five arguments go through unchanged; orderStatus and orderPayTime are Strings, not
        // parsed here.
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("orderId", orderId)
                .put("transId", transId)
                .put("payType", payType)
                .put("orderPayTime", orderPayTime)
                .put("orderStatus", orderStatus)
                .build()
                .toRequestBody();
        final Observable<TransDetailsBean> observable = getSaasService().transDetail(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8521);
        return observable;
    }

    public static Observable<LeposBaseBean> saveRemark(String orderId, String remark, String time) {
        AppMethodBeat.i(8523);
        // userName is added from the Repository on top of the username and loginUserName defaults.
        // remark goes as orderNote and time as orderTime.
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("userName", Repository.getInstance().getUserName())
                .put("orderId", orderId)
                .put("orderNote", remark)
                .put("orderTime", time)
                .build()
                .toRequestBody();
        final Observable<LeposBaseBean> observable = getSaasService().saveRemark(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8523);
        return observable;
    }

    /**
     * 交易明细筛选条件
     *
     * @param shopIdList
     * @return
     */
    public static Observable<LeposBaseRsp<TradeFilterBean>> tradeFilter(@NonNull List<String> shopIdList) {
        AppMethodBeat.i(8526);
        // shopIdList is joined with commas, as in collectionRecord, and must be non-null. An empty
        // list gives the empty string.
        RequestBody httpParams = generateBaseParams()
                .put("merchantId", Repository.getInstance().getMerchantId())
                .put("shopId", TextUtils.join(",", shopIdList))
                .build()
                .toRequestBody();
        final Observable<LeposBaseRsp<TradeFilterBean>> observable = getSaasService().tradeFilter(httpParams).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8526);
        return observable;
    }

    /**
     * 结算账户
     * @return
     */
    public static Observable<LeposBaseRsp<MerchantSettleAccountBean>> getMerchantSettleAccount() {
        AppMethodBeat.i(8529);
        // Only the defaults are sent, so the merchant is the one generateBaseParams reads.
        // bankActivityProgress sends this same body with the cashier key.
        RequestBody builderRequestBody = generateBaseParams()
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseRsp<MerchantSettleAccountBean>> observable = getSaasService().getMerchantSettleAccount(builderRequestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8529);
        return observable;
    }

    public static Observable<LeposBaseRsp<BankActivityProgressBean>> bankActivityProgress() {
        AppMethodBeat.i(8533);
        // Sends the bare defaults with the cashier key, the same body as getMerchantSettleAccount.
        RequestBody builderRequestBody = generateBaseParams()
                .builderRequestBody(Encrypt.getCashierKey(), true);
        final Observable<LeposBaseRsp<BankActivityProgressBean>> observable = getSaasService().bankActivityProgress(builderRequestBody).compose(RxJavaUtil.applySchedulers2());
        AppMethodBeat.o(8533);
        return observable;
    }

}

/*
 * Declares the merchant app's HTTP API as a Retrofit service interface. Each abstract method maps
 * one POST endpoint to a typed RxJava Observable, and Retrofit builds the implementation at
 * runtime from the annotations. Callers serialize their own request into an okhttp RequestBody,
 * call the method and subscribe. The reply is then converted into the declared response class by
 * whichever converter the Retrofit instance was built with. The methods share no state and require
 * no call order among themselves, so any sequencing between endpoints, such as sending a
 * verification code before checking it, is left to the callers.
 */
package com.ixdevo.unionpayment.merchant.service.api;

import com.ixdevo.unionpayment.merchant.main.common.bank.BanksBean;
import com.ixdevo.unionpayment.merchant.main.common.bank.BranchNationalsBean;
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
import com.ixdevo.unionpayment.merchant.model.ManagerPwdBean;
import com.ixdevo.unionpayment.merchant.model.MessageInfoBean;
import com.ixdevo.unionpayment.merchant.model.MessageInfoBeanWrapper;
import com.ixdevo.unionpayment.merchant.model.MessageUnReadCountBean;
import com.ixdevo.unionpayment.merchant.model.NeedChangePasswordBean;
import com.ixdevo.unionpayment.merchant.model.PaymentNote;
import com.ixdevo.unionpayment.merchant.model.PopUrlInfo;
import com.ixdevo.unionpayment.merchant.model.QrCodeByDeviceBean;
import com.ixdevo.unionpayment.merchant.model.QrcodeUrlWrapperBean;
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
import com.ixdevo.unionpayment.merchant.model.fix.RecordListBean;
import com.ixdevo.unionpayment.merchant.model.login.QuerySmsLoginImgCodeRsp;
import com.ixdevo.unionpayment.merchant.model.merchant.BankActivityProgressBean;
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

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Implemented only through Retrofit.create, so every method needs an HTTP method annotation and a
 * body parameter that Retrofit can accept. Returning io.reactivex.Observable requires an RxJava 2
 * call adapter on the Retrofit instance. Because every path starts with a slash, Retrofit resolves
 * it against the host of the base URL and drops any path segment that base URL carries. Both
 * getHistory and getHistoryStatus post to the same bank-activity getHistory path, so the same
 * reply is parsed into two different classes depending on which method is called.
 */
public interface SaasService {

    /************************************************************首页->收款 开始*************************************************************/
    /**
     * 接口描述: 获取账单页广告列表
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/getBannerConfig")
    Observable<LeposBaseRsp<ArrayList<AdvertisementBean>>> loadAdvertisements(@Body RequestBody body);

    /**
     * 接口描述: 获取首页今日交易数据
     */
    @POST("/uts-merchant/app/transaction/todayCollectionCount")
    Observable<LeposBaseRsp<CollectionBean>> loadTodayTransactionAmount(@Body RequestBody body);

    /**
     * 接口描述: 更改结算到（我的账单界面）
     */
    @POST("/uts-merchant/app/transaction/updateSettleTo")
    Observable<LeposBaseBean> updateSettleTo(@Body RequestBody body);

    /**
     * 接口描述: 获取首页交易记录.jk
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/transaction/cashierList")
    Observable<TradeRecordRsp> collectionRecord(@Body RequestBody body);

    /**
     * Unlike collectionRecord just above, this method has no Content-Type header annotation, so
     * the request is sent with whatever media type the caller gave the RequestBody. The reply type
     * TradeRealTimeRecordRsp is a dedicated class rather than a LeposBaseRsp wrapper, so callers
     * read the result and any status directly from that class. Swapping the two transaction list
     * methods would fail at parsing, because their response types differ.
     */
    @POST("/uts-merchant/app/transaction/listRealtimeTransaction")
    Observable<TradeRealTimeRecordRsp> listRealtimeTransaction(@Body RequestBody body);

    /**
     * 接口描述: 获取首页交易页时间戳
     */
    @POST("/uts-merchant/app/transaction/getTime")
    Observable<LeposBaseRsp<String>> queryChartUpdateTime(@Body RequestBody body);

    /**
     * 接口描述: 获取主页提示信息
     */
    @POST("/uts-merchant/app/merchant/message/homePageMessage")
    Observable<LeposBaseListRsp<MessageInfoBean>> homePageMessage(@Body RequestBody body);

    /**
     * Returns the dedicated ScanCommissionInfoRsp instead of a generic LeposBaseRsp, so the
     * converter maps the whole reply onto that class. There is no header annotation, so the body's
     * own media type decides how the server reads the request.
     */
    @POST("/uts-merchant/app/merchant/getMerchantCommissionInfo")
    Observable<ScanCommissionInfoRsp> getMerchantCommissionInfo(@Body RequestBody body);

    /**
     * The Content-Type annotation makes Retrofit send application/json in place of the media type
     * attached to the RequestBody. For example, a body built as form data would still be labelled
     * JSON, so callers should pass JSON text here. The flag arrives wrapped as the payload of
     * LeposBaseRsp, so callers unwrap it before use.
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/findActiveVerifyFlag")
    Observable<LeposBaseRsp<ActiveVerifyFlagBean>> findActiveVerifyFlag(@Body RequestBody body);

    /************************************************************首页->收款 结束*************************************************************/




    /************************************************************设置模块 开始***************************************************************/
    /**
     * 接口描述: 校验手机图形验证码.j
     */
    @POST("/uts-merchant/app/merchant/common/verifyCaptcha")
    Observable<LeposBaseBean> checkAddCashierImgCode(@Body RequestBody body);

    /**
     * Combines a QueryMap with a JSON body. Every map entry is appended to the URL as a query
     * parameter, using the value's toString form. An empty map adds no parameters. A null key or
     * value makes Retrofit fail the request when it builds it, so the error reaches the subscriber
     * instead of being thrown at the call site. With a HashMap the parameters appear in no fixed
     * order. The cashier data itself goes in the body. bathDeleteMerchantCashier and
     * loadMerchantCashierList use the same map-plus-body pattern.
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/cashier/addMerchantCashier")
    Observable<LeposBaseBean> addMerchantCashier(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * 接口描述: 查询账号列表
     */
    @POST("/uts-merchant/app/merchant/permission/listQueryMerchant")
    Observable<LeposBaseListRsp<ShopDataBean>> listQueryMerchant(@Body RequestBody body);

    /**
     * 接口描述: 根据卡BIN查询银行名称
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/common/getBankNameByBankCardBin")
    Observable<LeposBaseRsp<BanksBean.Bank>> getBankNameByBankCardBin(@Body RequestBody body);

    /**
     * 接口描述: 查询FIN码
     */
    @POST("/uts-merchant/app/merchant/common/bankFinCode")
    Observable<LeposBaseRsp<BanksBean>> getBanksType(@Body RequestBody body);

    /**
     * 接口描述: 查询联行号
     */
    @POST("/uts-merchant/app/merchant/common/bankBranchCode")
    Observable<LeposBaseRsp<BranchNationalsBean>> getBranchNationals(@Body RequestBody body);

    /**
     * 接口描述: 查询配置(退款)
     */
    @POST("/uts-merchant/app/merchant/checkUserRefundStatus")
    Observable<CashierRefundResponse> getCashierRefundPermission(@Body RequestBody body);

    /**
     * 接口描述: 更新收银员退款权限(退款)
     */
    @POST("/uts-merchant/app/cashier/updateMerchantCashier")
    Observable<LeposBaseBean> updateCashierRefundPermission(@Body RequestBody body);

    /**
     * 接口描述: 权限更新.jk
     */
    @POST("/uts-merchant/app/merchant/permission/updatePermission")
    Observable<LeposBaseBean> updatePermission(@Body RequestBody body);

    /**
     * 接口描述: 验证电子签名手机号
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/message/verifySignPopup")
    Observable<LeposBaseRsp<SignPopupResp>> verifySignPopup(@Body RequestBody body);

    /**
     * 接口描述: 查询收银员列表.jk
     */
    @POST("/uts-merchant/app/merchant/listMerchantCashierAccount")
    Observable<CashierListBean> loadMerchantCashierList(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * 接口描述: 收银员修改权限.jk
     */
    @POST("/uts-merchant/app/cashier/updateMerchantCashierMenu")
    Observable<LeposBaseBean> updateCashierCustomPermission(@Body RequestBody body);

    /**
     * 接口描述: 查询收银员权限列表.jk
     * 若loginName=null, 则查询当前收银员的权限， 否则查询其子账号的权限
     */
    @POST("/uts-merchant/app/cashier/listCashierMenuAuthStatus")
    Observable<CashierAuthStatusRsp> getCashierCustomPermissionList(@Body RequestBody body);

    /**
     * 接口描述: 查询系统时间与结算周期.jk
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/settlement/getTradeTimeRange")
    Observable<LeposBaseRsp<SettlementTimeBean>> getTradeTimeRange(@Body RequestBody body);

    /**
     * 接口描述: 校验收银员手机号验证码.j
     */
    @POST("/uts-merchant/app/merchant/common/checkVerifyNo")
    Observable<LeposBaseBean> checkVerifyNo(@Body RequestBody body);

    /**
     * 接口描述: 获取验证码.jk
     */
    @POST("/uts-merchant/app/merchant/common/sendVerifyNo")
    Observable<LeposBaseBean> sendVerifyNo(@Body RequestBody body);

    /**
     * 接口描述: 删除商户.jk
     */
    @POST("/uts-merchant/app/merchant/cancel")
    Observable<LeposBaseBean> deleteMerchant(@Body RequestBody body);

    /**
     * 接口描述: 解绑微信.jk
     */
    @POST("/uts-merchant/app/merchant/modifyBeneficiary")
    Observable<LeposBaseBean> modifyBeneficiary(@Body RequestBody body);

    /**
     * 接口描述: 已绑定支付宝二维码.jk
     */
    @POST("/uts-merchant/app/merchant/alipayQrcodeBindQuery")
    Observable<LeposBaseRsp<AlipayQrcodeBindQueryRsp>> alipayQrcodeBindQuery(@Body RequestBody body);

    /**
     * 接口描述: 更新商户信息.j
     */
    @POST("/uts-merchant/app/merchant/updateMerchantInfo")
    Observable<LeposBaseBean> updateMerchantInfo(@Body RequestBody body);

    /**
     * 接口描述: (修改结算银行卡信息)更新营业执照、开户帐号信息.j
     */
    @POST("/uts-merchant/app/merchant/updateBankInfo")
    Observable<LeposBaseBean> modifySettleBankCardInfo(@Body RequestBody body);

    /**
     * 接口描述: 验证身份证号.j
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/verifyCertificateNo")
    Observable<LeposBaseRsp<VerifyBean>> verifyIdCard(@Body RequestBody body);

    /**
     * 接口描述: 修改手机号4.发送短信.j
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/common/updateMobilePlan")
    Observable<LeposBaseBean> updateMobile2(@Body RequestBody body);

    /**
     * 接口描述:  修改手机/邮箱.j
     */
    @POST("/uts-merchant/app/merchant/common/updateMobile")
    Observable<LeposBaseBean> updateMobile(@Body RequestBody body);

    /**
     * 接口描述: 查询商户详情信息.j
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/getMerchantDetail")
    Observable<MerchantInfoRsp> getMerchantDetail(@Body RequestBody body);

    /**
     * 接口描述: 查询秉付二维码页面地址及参数
     */
    @POST("/uts-merchant/app/merchant/qrcode/getQrPage")
    Observable<QrcodeUrlWrapperBean> getQrcodePage(@Body RequestBody body);

    /**
     * Lists devices through the machine path. The reply type DeviceListRsp is shared with
     * getAllStoreQrCodeList and queryDeviceByCashierArea, so one parser or list adapter can handle
     * all three replies. Callers that need to tell a device from a QR code must do so from the
     * request they sent or from fields inside the reply, not from the Java type.
     */
    @POST("/uts-merchant/app/merchant/machine/getShopMachines")
    Observable<DeviceListRsp> getAllStoreDeviceList(@Body RequestBody body);

    /**
     * Posts to the qrcode path but deserializes into the same DeviceListRsp as the device list
     * above. The server reply for QR codes therefore has to fit that class's fields. Any field it
     * lacks is left at the converter's default.
     */
    @POST("/uts-merchant/app/merchant/qrcode/listShopQrcode")
    Observable<DeviceListRsp> getAllStoreQrCodeList(@Body RequestBody body);

    /**
     * Binds a device to the main store through the V2 machine endpoint. The reply is parsed as
     * BindDeviceRsp, the same type returned by mainStoreBindQrCode, bandDeviceByCashPoint and
     * operateActiveCode. Result handling for these four bind-style calls can therefore be shared.
     */
    @POST("/uts-merchant/app/merchant/machine/bindShopMachineV2")
    Observable<BindDeviceRsp> mainStoreBindDevice(@Body RequestBody body);

    /**
     * Counterpart of mainStoreBindDevice on the qrcode path. It returns the same BindDeviceRsp, so
     * a caller can choose one of the two methods by item kind and then process both results the
     * same way.
     */
    @POST("/uts-merchant/app/merchant/qrcode/bindShopQrCode")
    Observable<BindDeviceRsp> mainStoreBindQrCode(@Body RequestBody body);

    /********************************************************************************************************************************
     ******************************************************* 设备二维码相关 *********************************************************
     ********************************************************************************************************************************/

    @POST("/uts-merchant/app/merchant/qrcode/listQrcodeByDeviceV2")
    Observable<ResponseBean<QrCodeByDeviceBean>> getQrCodeListByDevV2(@Body RequestBody body);


    /**
     * Goes in the opposite direction from getQrCodeListByDevV2 above: it starts from a QR code and
     * lists the devices bound to it. It returns DeviceListByQrCodeRsp, a type distinct from
     * DeviceListRsp, so these results cannot be passed to code expecting the store device list.
     * The V2 method instead wraps QrCodeByDeviceBean in ResponseBean.
     */
    @POST("/uts-merchant/app/merchant/qrcode/listBindDevice")
    Observable<DeviceListByQrCodeRsp> getDevListByQrCode(@Body RequestBody body);

    /**
     * Lists the devices attached to one cashier area and reuses DeviceListRsp. It belongs with
     * createCashierArea, UpdateCashierArea, queryCashierAreaV2 and bandDeviceByCashPoint, which
     * create, change, list and bind to the same areas. Which area is queried is decided entirely
     * by the contents of the body.
     */
    @POST("/uts-merchant/app/merchant/cashierArea/queryDeviceByCashierArea")
    Observable<DeviceListRsp> queryDeviceByCashierArea(@Body RequestBody body);


    /**********************************************************************************************************************************/

    /**
     * 接口描述: 查询服务商登录的商户的结算账号
     */
    @POST("/uts-merchant/app/merchant/getMerchantSettleAccount")
    Observable<LeposBaseRsp<MerchantSettleAccountBean>> getMerchantSettleAccount(@Body RequestBody body);

    /**
     * 接口描述: 获取二维码设备激活码
     */
    @POST("/uts-merchant/app/merchant/qrcode/createDeviceActivationCode")
    Observable<LeposBaseRsp<String>> createDeviceActivationCode(@Body RequestBody body);

    /**
     * 接口描述: 保存账单备注
     */
    @POST("/uts-merchant/order/note/save")
    Observable<LeposBaseBean> saveRemark(@Body RequestBody body);


    /**
     * 接口描述: 获取数字货币二维码设备
     */
    @Deprecated
    @Headers("Content-Type: application/json")
    @POST("/merchant/scanCashier/digitalCurrencyEntranceOptimize")
    Observable<LeposBaseRsp<DigitalRmbShowInfoBean>> digitalCurrencyEntranceOptimize(@Body RequestBody body);

    /**
     * 接口描述: 更新收银点
     */
    @POST("/uts-merchant/app/merchant/cashierArea/updateCashierArea")
    Observable<LeposBaseBean> UpdateCashierArea(@Body RequestBody body);

    /**
     * 接口描述: 绑定设备到收银点
     */
    @POST("/uts-merchant/app/merchant/cashierArea/bandDevice")
    Observable<BindDeviceRsp> bandDeviceByCashPoint(@Body RequestBody body);

    /**
     * 接口描述: 查询收银点
     */
    @POST("/uts-merchant/app/merchant/cashierArea/queryCashierArea")
    Observable<CashSiteResponse> queryCashierAreaV2(@Body RequestBody body);

    /**
     * 接口描述: 查询可交易S0状态
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/getMerchantActiveVerify")
    Observable<LeposBaseRsp<ScanS0StateBean>> scanS0State(@Body RequestBody body);

    /**
     * 接口描述: 商户开通D0
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/openMerchantD0")
    Observable<LeposBaseBean> openMerchantD0(@Body RequestBody body);

    /**
     * 接口描述: 设置备注
     */
    @POST("/uts-merchant/app/remark/submitRemark")
    Observable<LeposBaseBean> submitRemark(@Body RequestBody body);

    /**
     * 接口描述: 查询备注
     */
    @POST("/uts-merchant/app/remark/queryRemarkByMerchantId")
    Observable<LeposBaseRsp<DeviceRemarkConfigBean>> queryRemarkByMerchantId(@Body RequestBody body);

    /**
     * 接口描述: 获取所有门店列表
     */
    @POST("/uts-merchant/app/merchant/listChildStore")
    Observable<StoreListRsp> getStoreList(@Body RequestBody body);

    /**
     * 验证 业务经办密码 或 管理员密码
     *
     * @param body RequestBody
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/verifyBusinessCode")
    Observable<LeposBaseRsp<VerifyBean>> verifyManagerPwd(@Body RequestBody body);

    /**
     * 接口描述: 检查商户管理密码是否为初始密码
     */
    @POST("/uts-merchant/app/merchant/chackMerchantInitPwd")
    Observable<LeposBaseRsp<ManagerPwdBean>> merchantManagePwd(@Body RequestBody body);

    /**
     * 接口描述: 查询结算比例
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/listReceivingChannel")
    Observable<LeposBaseRsp<TradeFilterBean>> tradeFilter(@Body RequestBody body);

    /**
     * 接口描述: 交易统计
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/settlement/tradeStatistics")
    Observable<LeposBaseRsp<ItemSettleRecord>> tradeStatistics(@Body RequestBody body);

    /**
     * 接口描述: 查询银行活动历史记录
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/bank-activity/getHistory")
    Observable<BankQuotaHistoryResponse> getHistory(@Body RequestBody body);

    /**
     * 接口描述: 查询银行活动历史状态
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/bank-activity/getHistory")
    Observable<LeposBaseRsp<BankActivityBean.BankActivityInfo>> getHistoryStatus(@Body RequestBody body);

    /**
     * 接口描述: 查询非活动额度
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/bank-activity/noActQuota")
    Observable<LeposBaseRsp<NoActQuota>> getNoActQuota(@Body RequestBody body);

    /**
     * 接口描述: 查询非活动额度明细
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/bank-activity/noActQuotaDetailList")
    Observable<BankQuotaHistoryResponse> getNoActQuotaDetailList(@Body RequestBody body);

    /**
     * 接口描述: 结算记录查询
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/settlement/settlementRecordsList")
    Observable<SettleRecordRsp> settlementRecordsList(@Body RequestBody body);

    /**
     * 接口描述: 结算详情
     */
    @POST("/uts-merchant/app/merchant/settlement/detailSettlement")
    Observable<SettleDetailsRsp> getSettleDetails(@Body RequestBody body);

    /**
     * 接口描述: 结算明细
     */
    @POST("/uts-merchant/app/merchant/settlement/particularsSettlement")
    Observable<SettleParticularsRsp> getSettleProcessV2(@Body RequestBody body);

    /**
     * 接口描述: 结算补款
     */
    @POST("/uts-merchant/app/merchant/settlement/subsidiesRemit")
    Observable<SettleRecordInfoRspV2> subsidiesRemit(@Body RequestBody body);

    /**
     * 接口描述: 结算补款列表
     */
    @POST("/uts-merchant/app/merchant/settlement/settlementRemitTotal")
    Observable<SettlementRemitTotalRsp> settlementRemitTotal(@Body RequestBody body);

    /**
     * 接口描述: 结算补款
     */
    @POST("/uts-merchant/app/merchant/settlement/settlementRemit")
    Observable<SettleRecordInfoRspV2> settlementRemit(@Body RequestBody body);

    /**
     * 接口描述: 结算详情
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/transaction/orderDetails")
    Observable<TransDetailsBean> transDetail(@Body RequestBody body);

    /**
     * 接口描述: 获取T+0和T+1
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/settlement/getSettlementCycle")
    Observable<LeposBaseRsp<BillingCycleBean>> queryBillingCycle(@Body RequestBody body);

    /**
     * 接口描述: 修改T+0和T+1
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/settlement/setSettlementCycle")
    Observable<LeposBaseBean> setBillingCycle(@Body RequestBody body);

    /**
     * 接口描述: 修改门店有无服务费
     *
     * @param body RequestBody
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/merchantAmountLevel")
    Observable<LeposBaseBean> merchantAmountLevel(@Body RequestBody body);


    /************************************************************设置模块 结束***************************************************************/



    /************************************************************机具模块 开始***************************************************************/
    /**
     * 接口描述: 查询可绑定设备
     */
    @POST("/uts-merchant/app/merchant/machine/detail")
    Observable<LeposBaseRsp<DeviceDetailResp>> getDeviceDetail(@Body RequestBody body);

    /**
     * Returns LeposBaseBean, which has no payload type parameter. Unlike getDeviceDetail above,
     * the reply is not typed to carry device data back, so callers treat it as a status reply.
     * There is no header annotation, so the body's media type is sent as built.
     */
    @POST("/uts-merchant/app/merchant/machine/updateMachine")
    Observable<LeposBaseBean> updateMachine(@Body RequestBody body);

    /**
     * Returns BindDeviceRsp, the bind result type also used by the store and cashier area bind
     * calls, so handling an activation code reuses the bind result path. The code itself is
     * obtained separately: createDeviceActivationCode returns it as a plain String inside
     * LeposBaseRsp.
     */
    @POST("/uts-merchant/app/merchant/machine/operateActiveCode")
    Observable<BindDeviceRsp> operateActiveCode(@Body RequestBody body);


    /************************************************************机具模块 结束***************************************************************/

    /************************************************************维修模块 开始***************************************************************/
    /**
     * 接口描述: 获取OSS
     */
    @POST("/uts-merchant/app/merchant/quickRepair/ossObjectPutInfo")
    Observable<OssUploadBean> ossObjectPutInfo(@Body RequestBody body);

    /**
     * 接口描述: 问题列表
     */
    @POST("/uts-merchant/app/merchant/quickRepair/problemQuery")
    Observable<ProblemListBean> problemQueryList(@Body RequestBody body);

    /**
     * 接口描述: 维修记录列表
     */
    @POST("/uts-merchant/app/merchant/quickRepair/recordQuery")
    Observable<RecordListBean> recordQueryList(@Body RequestBody body);

    /**
     * 接口描述: 查询机具
     */
    @POST("/uts-merchant/app/merchant/quickRepair/machineQuery")
    Observable<RecordListBean> machineQuery(@Body RequestBody body);

    /**
     * 接口描述: 添加维修记录
     */
    @POST("/uts-merchant/app/merchant/quickRepair/recordInsert")
    Observable<LeposBaseBean> recordInsert(@Body RequestBody body);

    /**
     * 接口描述: 更新维修记录
     */
    @POST("/uts-merchant/app/merchant/quickRepair/recordUpdate")
    Observable<LeposBaseBean> recordUpdate(@Body RequestBody body);

    /************************************************************维修模块 结束***************************************************************/


    /**
     * 接口描述: 默认密码提醒上报
     */
    @POST("/uts-merchant/app/merchant/security/defaultPwdAlertReport")
    Observable<LeposBaseBean> defaultPwdAlertReport(@Body RequestBody body);


    /*** 登录模块 **/
    @POST("/uts-merchant/app/merchant/common/uploadPicture")
    Observable<UploadPicRsp> uploadPicture(@Body RequestBody body);

    /* 是否需要修改2.0用户密码 */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/needChangePwd")
    Observable<LeposBaseRsp<NeedChangePasswordBean>> needChangePwd(@Body RequestBody body);

    /* 校验登陆的用户是否存在 */
    @POST("/uts-merchant/app/merchant/checkLoginUser")
    Observable<LeposBaseBean> checkLoginUser(@Body RequestBody body);

    /**
     * Asks the server whether the merchant's ID card has expired and returns the answer as
     * IdCardExpired inside LeposBaseRsp. There is no header annotation, so the request keeps the
     * RequestBody's own media type.
     */
    @POST("/uts-merchant/app/merchant/findCardExpiredFlag")
    Observable<LeposBaseRsp<IdCardExpired>> findCardExpiredFlag(@Body RequestBody body);

    /**
     * Reads the payment note with a forced JSON Content-Type. The result arrives as the
     * PaymentNote payload of LeposBaseRsp, the same shape updatePaymentNote returns, so one
     * handler can display the note from either call.
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/getPayRemark")
    Observable<LeposBaseRsp<PaymentNote>> loadPaymentNote(@Body RequestBody body);

    /**
     * Writes the payment note and declares the same LeposBaseRsp of PaymentNote reply as
     * loadPaymentNote. A caller can therefore take the note from this reply instead of issuing a
     * second read, provided the server fills in the payload.
     */
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/setPayRemark")
    Observable<LeposBaseRsp<PaymentNote>> updatePaymentNote(@Body RequestBody body);

    // 消息点击晒单活动时，检查成功后返回配置信息，来判断跳转地址
    @POST("/uts-merchant/app/merchant/popup/bankActivityProgress")
    Observable<LeposBaseRsp<BankActivityProgressBean>> bankActivityProgress(@Body RequestBody body);

    /**
     * Resets the business verification code and returns only the base LeposBaseBean reply. It sits
     * with updateBusinessVerifyCode below and with verifyManagerPwd, which posts to the
     * verifyBusinessCode endpoint. The order of reset, update and verify calls is left to the
     * callers.
     */
    @POST("/uts-merchant/app/merchant/resetBusinessVerifyCode")
    Observable<LeposBaseBean> resetBusinessVerifyCode(@Body RequestBody body);

    /**
     * Changes the business verification code with the same bare LeposBaseBean reply as the reset
     * call above. Neither method has a JSON header annotation, so both requests go out with the
     * media type the caller gave the RequestBody.
     */
    @POST("/uts-merchant/app/merchant/updateBusinessVerifyCode")
    Observable<LeposBaseBean> updateBusinessVerifyCode(@Body RequestBody body);

    // 根据图片地址，识别是否是银行卡
    @POST("/uts-merchant/app/merchant/common/getInfoByOcr")
    Observable<BankCardOcrRsp> getOcrInfoByPic(@Body RequestBody body);

    // 修改银行卡时是否需要弹提示框
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/updateBankInfoPopup")
    Observable<BankCardChangeTipRes> updateBankInfoPopup(@Body RequestBody body);

    // 登陆后图形验证码获取
    @POST("/uts-merchant/app/merchant/common/getCaptcha")
    Observable<QuerySmsLoginImgCodeRsp> getSmsLoginImgCode(@Body RequestBody body);

    // 检查当前是否可以扫卡，以及扫卡支付的状态等
    @POST("/uts-merchant/app/merchant/scanOrder/checkStatus")
    Observable<LeposBaseRsp<CheckScanStatusBean>> checkStatus(@Body RequestBody body);

    // 获取消息未读条数
    @POST("/uts-merchant/app/merchant/message/unReadCount")
    Observable<LeposBaseRsp<MessageUnReadCountBean>> unReadMessageCount(@Body RequestBody body);

    // 获取消息列表
    @POST("/uts-merchant/app/merchant/message/list")
    Observable<LeposBaseRsp<MessageInfoBeanWrapper>> messageList(@Body RequestBody body);

    // 获取消息详情
    @POST("/uts-merchant/app/merchant/message/detail")
    Observable<LeposBaseRsp<MessageInfoBean>> messageDetail(@Body RequestBody body);

    // 批量标记消息为已读
    @POST("/uts-merchant/app/merchant/message/batchRead")
    Observable<LeposBaseRsp> batchMessageRead(@Body RequestBody body);

    // 获取主页pop_url
    @POST("/uts-merchant/app/merchant/popup/getPopupInfo")
    Observable<LeposBaseRsp<PopUrlInfo>> getPopUrl(@Body RequestBody body);


    //    获取活动链接
    @POST("/uts-merchant/app/merchant/activity/bankActivity")
    Observable<LeposBaseRsp<BankActivityBean>> bankActivity(@Body RequestBody body);

    //    验证激活密码
    @Headers("Content-Type: application/json")
    @POST("/uts-merchant/app/merchant/common/activeVerify")
    Observable<LeposBaseRsp<ActiveVerifyData>> activeVerify(@Body RequestBody body);

    /**
     * 接口描述: 删除收银员
     */
    @POST("/uts-merchant/app/cashier/deleteMerchantCashier")
    @Headers("Content-Type: application/json")
    Observable<LeposBaseBean> bathDeleteMerchantCashier(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**************************************************************************************************/
    /******************************************** 易神收银台 **************************************************/
    /**************************************************************************************************/

    @POST("/uts-merchant/app/merchant/cashierArea/createCashierArea")
    Observable<LeposBaseBean> createCashierArea(@Body RequestBody body);

}

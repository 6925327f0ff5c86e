/*
 * Fetches merchant profile data from the UserCache or the backend, and spreads a valid response
 * across the Repository singleton. getMerchantDataByCache returns a cached MerchantInfoRsp when
 * allowed and complete, and otherwise calls ApiHelper.getMerchantDetail with the session id and
 * user name held in Repository. loadUserData1 zips the remote merchant fetch with a store-list
 * request and, for non-cashiers, with an ID-card-expiry lookup. UserDataApiObserver.saveToCache
 * then writes each part of the response into Repository and UserCache, and fires empty hook
 * methods that subclasses override.
 */
package com.ixdevo.unionpayment.merchant.func;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.base.data.MerchantUserInfo;
import com.ixdevo.base.mvp.BaseView;
import com.ixdevo.cache.UserCache;
import com.ixdevo.unionpayment.merchant.model.merchant.AgentInfo;
import com.ixdevo.unionpayment.merchant.model.merchant.GroupManagerPermission;
import com.ixdevo.unionpayment.merchant.model.merchant.IdCardExpired;
import com.ixdevo.unionpayment.merchant.model.merchant.LegalPerson;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantInfoRsp;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.model.merchant.RemitInfo;
import com.ixdevo.unionpayment.merchant.model.merchant.ScanCommissionInfo;
import com.ixdevo.unionpayment.merchant.model.store.StoreListRsp;
import com.ixdevo.unionpayment.merchant.service.ApiHelper;
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp;

import io.reactivex.Observable;

public class MerchantInfoModel {
    private static final String TAG = MerchantInfoModel.class.getSimpleName();

    @Deprecated
    public static class UserDataApiObserver extends ApiObserver<MerchantInfoRsp> {
        public UserDataApiObserver(BaseView ui) {
            super(ui);
        }

        @Override
        public void onSuccess(MerchantInfoRsp rsp) {
            saveToCache(rsp);
        }

        /**
         * When isValid() is true, the login user and shop info are dereferenced without null
         * checks, so a valid response is expected to carry both.
         */
        public void saveToCache(MerchantInfoRsp rsp) {
            if(rsp != null && rsp.isValid()) {
                Repository repository = Repository.getInstance();

                MerchantUserInfo merchantUserInfo = rsp.getData().getLoginUserInfo();
                MerchantShopInfo merchantShopInfo = rsp.getData().getMerchantInfo();
                ScanCommissionInfo scanCommissionInfo = rsp.getData().getScanCommissionInfo();
                GroupManagerPermission permission = rsp.getData().getGroupManagerPermission();
                AgentInfo agentInfo = rsp.getData().getAgentInfo();
                RemitInfo remitInfo = rsp.getData().getRemitInfo();
                repository.setMerchantUserInfo(merchantUserInfo);
                repository.setMerchantShopInfo(merchantShopInfo);
                repository.setAgentInfo(agentInfo);

                // The incoming remit info gets setDate() and is then passed the stored remit info
                // through updateInfo. The returned object replaces the stored one. A response
                // without remit info clears the stored value instead.
                if (remitInfo != null) {
                    remitInfo.setDate();
                    RemitInfo newRemitInfo = remitInfo.updateInfo(repository.getRemitInfo());
                    repository.setRemitinfo(newRemitInfo);
                } else {
                    repository.clearRemitInfo();
                }

                // Caches the whole response under the class name. getMerchantDataByCache reads a
                // MerchantInfoRsp back from UserCache by class.
                UserCache.putObj(MerchantInfoRsp.class.getName(), rsp);

                repository.setManager(merchantUserInfo.isStoreManager());
                repository.setHeadStore(merchantShopInfo.isStoreHead());
                repository.setGotalSettle(merchantUserInfo.gotalSettle());
                repository.setGroupRole(merchantUserInfo.isGroupRole());
                repository.setGroupManager(merchantUserInfo.isGroupManager());

                repository.setGroupManagerPermission(permission);

                repository.setBeneficiaryInfo(rsp.getData().getBeneficiaryInfo()); //设置受益人
                repository.setShopPermissionList(rsp.getData().getShopPermissionList()); //首页权限设置

                LegalPerson legalPerson = rsp.getData().getLegalPerson();
                repository.setLegalPerson(legalPerson);

                // The treaty-jump and UnionPay-agent flags change only when agent info is present.
                // Otherwise Repository keeps the values from an earlier save.
                if(agentInfo != null) {
                    repository.setJump2Treaty(agentInfo.isJump2Treaty());
                    repository.setUnionPayAgent(agentInfo.isUnionPayAgent());
                }

                if(rsp.getData() != null && rsp.getData().getIdCardExpired() != null){
                    onIdCardExpired(rsp.getData().getIdCardExpired());
                }

                // The hooks run only after Repository is fully populated, so overrides can read
                // its state. They run in this order: ID-card expiry (if present), user data, legal
                // person, scan commission.
                onUserDataSucc(merchantUserInfo, merchantShopInfo);

                onLegalPersonSucc(legalPerson);

                onScanCommissionDataSucc(scanCommissionInfo);

                if (AppUtils.isAppDebug()) {
                    LogUtils.i(" OkHttp SaveCache MerchantInfoModel "
                            + "\n 登录账户 = " + repository.getMerchantUserInfo()
                            + "\n 店铺信息 = " + repository.getMerchantShopInfo()
                            + "\n 是否总店 = " + repository.isHeadStore()
                            + "\n 是否店长 = " + repository.isManager()
                            + "\n 是否集团角色 = " + repository.isGroupRole()
                            + "\n 是否集团管理员 = " + repository.isGroupManager()
                            + "\n 集团管理员权限 = " + repository.getGroupManagerPermission().toString()
                            + "\n 是否跳转绑定合同 =" + repository.isJump2Treaty()
                    );
                }
            } else {
                onUserDataFail();
            }
        }

        @Override
        public void onError(Throwable error) {
            super.onError(error);
            // Runs the base ApiObserver error handling first, then the failure hook.
            onUserDataFail();
        }

        /**
         * 返回数据失败
         */
        public void onUserDataFail() {

        }

        /**
         * 返回数据成功
         *
         * @param loginUserInfo
         * @param merchantInfo
         */
        public void onUserDataSucc(MerchantUserInfo loginUserInfo, MerchantShopInfo merchantInfo) {

        }

        public void onScanCommissionDataSucc(ScanCommissionInfo scanCommissionInfo) {

        }

        public void onLegalPersonSucc(LegalPerson legalPerson) {

        }

        public void onIdCardExpired(IdCardExpired idCardExpired){

        }
    }

    /**
     * 获取商户信息
     */
    public static Observable<MerchantInfoRsp> getMerchantData() {
        // Always hits the network. This method writes nothing to the cache; saveToCache does that
        // when the observer receives the result.
        LogUtils.i(TAG, "OkHttp SaveCache getMerchantDataByCache 拉远程 ");
        return ApiHelper.getMerchantDetail(Repository.getInstance().getSessionId(), Repository.getInstance().getUserName());
    }

    /**
     * 获取商户基础信息
     *
     * @param allowCache
     */
    public static Observable<MerchantInfoRsp> getMerchantDataByCache(boolean allowCache) {
        MerchantInfoRsp value = UserCache.getObj(MerchantInfoRsp.class);
        // The cache is used only when allowCache is true and the cached response is valid with a
        // non-empty merchant id. Passing false always falls through to the remote fetch.
        if (allowCache && value != null && value.isValid() && !TextUtils.isEmpty(value.getData().getMerchantInfo().getMerchantId())) {
            LogUtils.i(TAG, "OkHttp SaveCache getMerchantDataByCache 用缓存 ");

            return Observable.just(value);
        }

        return getMerchantData();
    }

    /**
     * 加载用户数据
     */
    public static Observable<MerchantInfoRsp> loadUserData() {
        return loadUserData1();
    }

    public static Observable<MerchantInfoRsp> loadUserData1() {
        // A store-list error becomes an empty StoreListRsp, so the zip still emits merchant info.
        // Store data is saved only when that response reports shop data.
        Observable<StoreListRsp> observable =
                ApiHelper.getStoreList(Repository.getInstance().getMerchantId(), false).onErrorReturnItem(new StoreListRsp());
        // Passes false so loadUserData always fetches fresh merchant data instead of the cached
        // copy.
        Observable<MerchantInfoRsp> userInfo = MerchantInfoModel.getMerchantDataByCache(false).zipWith(observable, (info, rsp) -> {
            if (rsp != null && rsp.isHasShopData()) {
                ShopListModel.saveStoreData(true, rsp.getData().getList(), null);
            }
            return info;
        });

        // The cashier check reads the merchant user info already in Repository when the method is
        // called, not the response being fetched. Cashiers skip the ID-card lookup.
        if (Repository.getInstance().getMerchantUserInfo().isCashier()) {
            return userInfo;
        }

        // A failed lookup becomes an empty LeposBaseRsp, so the zip still emits.
        Observable<LeposBaseRsp<IdCardExpired>> card = ApiHelper.findCardExpiredFlag().onErrorReturnItem(new LeposBaseRsp());

        // Attaches the lookup's data to the merchant response before saveToCache sees it. That is
        // how onIdCardExpired can fire. If the lookup failed, the empty response's data is copied
        // across as-is.
        return userInfo.zipWith(card, (MerchantInfoRsp rsp1, LeposBaseRsp<IdCardExpired> rsp2) -> {
            rsp1.getData().setIdCardExpired(rsp2.getData());
            return rsp1;
        });
    }
}

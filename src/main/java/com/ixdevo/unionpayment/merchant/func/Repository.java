/*
 * Keeps the logged-in merchant's session and profile data in two key-value caches behind one
 * lazily created shared instance. Login-level values (account bean, merchant id and name, user
 * name, session id, bind key, ad data, screen and version settings) go to SysCache. Per-user data
 * (profile objects, store data, role flags, permissions, timestamps) go to UserCache. isLogin and
 * getUserCacheKey are worked out from the stored strings rather than stored themselves.
 * clearUserInfo empties UserCache and removes only the session-related SysCache keys, so app-wide
 * settings and the user name survive it. Every non-empty method wraps its body in an
 * AppMethodBeat.i/o pair with the same id.
 */
package com.ixdevo.unionpayment.merchant.func;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.data.LoginAccountBean;
import com.ixdevo.base.data.MerchantUserInfo;
import com.ixdevo.cache.SysCache;
import com.ixdevo.cache.UserCache;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.log.LogOne;
import com.ixdevo.unionpayment.merchant.model.CommonAdInfo;
import com.ixdevo.unionpayment.merchant.model.fix.ProblemListBean;
import com.ixdevo.unionpayment.merchant.model.merchant.AgentInfo;
import com.ixdevo.unionpayment.merchant.model.merchant.BeneficiaryInfo;
import com.ixdevo.unionpayment.merchant.model.merchant.GroupManagerPermission;
import com.ixdevo.unionpayment.merchant.model.merchant.LegalPerson;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantAuthResp;
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantShopInfo;
import com.ixdevo.unionpayment.merchant.model.merchant.RemitInfo;
import com.ixdevo.unionpayment.merchant.model.merchant.ShopPermissionList;
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean;
import com.ixdevo.unionpayment.merchant.model.store.StoreListRsp;

public class Repository {

    /**
     * Uses double-checked locking. The unsynchronized first check keeps calls lock-free once the
     * instance exists. The second check inside the class lock stops two threads that both saw null
     * from each building an instance.
     */
    public static Repository getInstance() {
        AppMethodBeat.i(8728);
        if (mInstance == null) {
            synchronized (Repository.class) {
                if (mInstance == null) {
                    mInstance = new Repository();
                }
            }
        }
        AppMethodBeat.o(8728);
        return mInstance;
    }

    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed Repository, which double-checked locking relies on.
     */
    private static volatile Repository mInstance;

    /**
     * These strings are the stored keys, so changing a value makes data already saved under the
     * old string unreachable. KEY_SESSION_ID's value is not the same as its constant name, so
     * always go through the constant.
     */
    private static final String KEY_ACCOUNT_ALL_INFO = "KEY_ACCOUNT_ALL_INFO";
    private static final String KEY_BIND_MERCHANT_KEY = "KEY_BIND_MERCHANT_KEY";
    private static final String KEY_MERCHANT_NAME = "KEY_MERCHANT_NAME";
    private static final String KEY_USER_NAME = "KEY_USER_NAME";
    private static final String KEY_MERCHANT_ID = "KEY_MERCHANT_ID";
    private static final String KEY_SESSION_ID = "KEY_SESSION_ID_2";
    private static final String KEY_IS_DEBUG = "KEY_IS_DEBUG";
    private static final String SUB_STORE_NUM = "SUB_STORE_NUM";
    private static final String IS_HEAD_STORE = "IS_HEAD_STORE";
    private static final String IS_GROUP_ROLE = "IS_GROUP_ROLE";
    private static final String IS_GO_TOTAL_SETTLE = "IS_GO_TOTAL_SETTLE";
    private static final String KEY_IS_MANAGER = "KEY_IS_MANAGER";
    private static final String IS_GROUP_MANAGER = "IS_GROUP_MANAGER";
    private static final String IS_JUMP_TO_TREATY = "IS_JUMP_TO_TREATY";
    private static final String IS_UNION_PAY_AGENT = "IS_UNION_PAY_AGENT";
    private static final String QUERY_PROBLEM_LIST = "QUERY_PROBLEM_LIST";
    private static final String KEY_KEEP_SCREEN_ON = "KEY_KEEP_SCREEN_ON";
    private static final String KEY_INITIAL_PASSWORD_CHECKED_TIMESTAMP = "KEY_INITIAL_PASSWORD_CHECKED_TIMESTAMP";
    private static final String KEY_APP_MAX_VERSION = "KEY_APP_MAX_VERSION";
    private static final String KEY_NOT_REMINDER_VERSION = "KEY_NOT_REMINDER_VERSION";


    /**
     * Public so other classes can use them as cache keys; no method in this class reads or writes
     * them.
     */
    public static final String KEY_SHOW_NEW_QUOTA = "KEY_SHOW_NEW_QUOTA";
    public static final String KEY_SHOW_NEW_ACTIVITY_PROGRESS = "KEY_SHOW_NEW_ACTIVITY_PROGRESS";
    public static final String KEY_SHOW_NEW_XIANGLONG = "KEY_SHOW_NEW_XIANGLONG";
    public static final String KEY_SHOW_NEW_ACTIVITY_FEEDBACK = "KEY_SHOW_NEW_ACTIVITY_FEEDBACK";

    /**
     * Keyed by the class's fully qualified name; getAccountInfo reads it back by class rather than
     * by this string.
     */
    public void saveLoginAccountInfo(LoginAccountBean loginAccountBean) {
        AppMethodBeat.i(8731);
        SysCache.commitObj(LoginAccountBean.class.getName(), loginAccountBean);
        AppMethodBeat.o(8731);
    }

    public void saveLoginType(boolean isCardLogin) {
    }

    /**
     * Returns null instead of throwing when the cached object cannot be read. The exception is
     * reported to LeExceptions, and the o call is made before the early return so the trace pair
     * stays matched. Callers must handle null.
     */
    public LoginAccountBean getAccountInfo() {
        AppMethodBeat.i(8733);
        LoginAccountBean bean;
        try {
            bean = SysCache.getObj(LoginAccountBean.class);
        } catch (Exception e) {
            LeExceptions.onException(e);
            AppMethodBeat.o(8733);
            return null;
        }
        AppMethodBeat.o(8733);
        return bean;
    }


    /**
     * Returns an empty string, not null, when nothing is stored; ShopListModel.saveStoreData
     * compares each shop's merchant id against this value.
     */
    public String getMerchantId() {
        AppMethodBeat.i(8735);
        String merchantId = SysCache.getStr(KEY_MERCHANT_ID, "");
        AppMethodBeat.o(8735);
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        AppMethodBeat.i(8737);
        SysCache.commitStr(KEY_MERCHANT_ID, merchantId);
        AppMethodBeat.o(8737);
    }

    /**
     * Unlike the merchant id, the merchant name is not removed by clearUserInfo, so after a clear
     * this can still return the old name while getMerchantId returns empty.
     */
    public String getMerchantName() {
        AppMethodBeat.i(8739);
        String merchantName = SysCache.getStr(KEY_MERCHANT_NAME, "");
        AppMethodBeat.o(8739);
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        AppMethodBeat.i(8740);
        SysCache.commitStr(KEY_MERCHANT_NAME, merchantName);
        AppMethodBeat.o(8740);
    }

    public String getBindMerchantKey() {
        AppMethodBeat.i(8742);
        String bindMerchantKey = SysCache.getStr(KEY_BIND_MERCHANT_KEY, "");
        AppMethodBeat.o(8742);
        return bindMerchantKey;
    }

    public void setBindMerchantKey(String bindMerchantKey) {
        AppMethodBeat.i(8744);
        SysCache.commitStr(KEY_BIND_MERCHANT_KEY, bindMerchantKey);
        AppMethodBeat.o(8744);
    }

    public void setSessionId(String sessionId) {
        AppMethodBeat.i(8745);
        SysCache.commitStr(KEY_SESSION_ID, sessionId);
        AppMethodBeat.o(8745);
    }

    public String getSessionId() {
        AppMethodBeat.i(8747);
        String sessionId = SysCache.getStr(KEY_SESSION_ID, "");
        AppMethodBeat.o(8747);
        return sessionId;
    }

    /**
     * Synchronized on the instance so concurrent clears do not interleave. Everything in UserCache
     * goes, but from SysCache only the merchant id, session id and bind key are removed. The user
     * name, merchant name, login account bean and app-wide settings remain. Removing the session
     * id is what makes isLogin report false afterwards. GlobalBus is reset as well.
     */
    public synchronized void clearUserInfo() {
        AppMethodBeat.i(8749);
        UserCache.clearCache();
        SysCache.remove(KEY_MERCHANT_ID);
        SysCache.remove(KEY_SESSION_ID);
        SysCache.remove(KEY_BIND_MERCHANT_KEY);
        GlobalBus.INSTANCE.reset();
        LogOne.d("SysCache", "缓存已清除");
        AppMethodBeat.o(8749);
    }


    /**
     * The user name lives in SysCache and is kept by clearUserInfo, so getUserCacheKey and
     * isAuditAccount still see it after a clear.
     */
    public void setUserName(String userName) {
        AppMethodBeat.i(8752);
        SysCache.commitStr(KEY_USER_NAME, userName);
        AppMethodBeat.o(8752);
    }

    public String getUserName() {
        AppMethodBeat.i(8753);
        String userName = SysCache.getStr(KEY_USER_NAME, "");
        AppMethodBeat.o(8753);
        return userName;
    }

    /**
     * Joins merchant id and user name with no separator. For example, "M01" and "alice" give
     * "M01alice", and two empty values give "".
     */
    public String getUserCacheKey() {
        AppMethodBeat.i(8754);
        String userCacheKey = getMerchantId() + getUserName();
        AppMethodBeat.o(8754);
        return userCacheKey;
    }


    /**
     * Logged in only when both the user name and the session id are non-empty. For example, after
     * clearUserInfo the user name remains but the session id is gone, so this returns false until
     * setSessionId stores a new one.
     */
    public boolean isLogin() {
        AppMethodBeat.i(8755);
        boolean isLogin = (TextUtils.isEmpty(getUserName()) || TextUtils.isEmpty(getSessionId())) ? false : true;
        AppMethodBeat.o(8755);
        return isLogin;
    }


    /**
     * Publishes the value on GlobalBus with tryEmit, then commits it to UserCache under the class
     * name, where getMerchantUserInfo reads it back. The tryEmit result is ignored, so the cache
     * write happens either way.
     */
    public void setMerchantUserInfo(MerchantUserInfo merchantUserInfo) {
        AppMethodBeat.i(8758);
        GlobalBus.INSTANCE.getMerchantUserInfo().tryEmit(merchantUserInfo);
        UserCache.commitObj(MerchantUserInfo.class.getName(), merchantUserInfo);
        AppMethodBeat.o(8758);
    }

    /**
     * Reads with getObjNotNull, like the other profile getters. getAllStoreInfo, getCurrentStore,
     * getShopPermissionList and getProblemList use getObj instead.
     */
    public MerchantUserInfo getMerchantUserInfo() {
        AppMethodBeat.i(8760);
        MerchantUserInfo merchantUserInfo = UserCache.getObjNotNull(MerchantUserInfo.class);
        AppMethodBeat.o(8760);
        return merchantUserInfo;
    }

    public void setMerchantShopInfo(MerchantShopInfo merchantShopInfo) {
        AppMethodBeat.i(8761);
        UserCache.commitObj(MerchantShopInfo.class.getName(), merchantShopInfo);
        AppMethodBeat.o(8761);
    }

    public MerchantShopInfo getMerchantShopInfo() {
        AppMethodBeat.i(8762);
        MerchantShopInfo merchantShopInfo = UserCache.getObjNotNull(MerchantShopInfo.class);
        AppMethodBeat.o(8762);
        return merchantShopInfo;
    }

    public AgentInfo getAgentInfo() {
        AppMethodBeat.i(8763);
        AgentInfo agentInfo = UserCache.getObjNotNull(AgentInfo.class);
        AppMethodBeat.o(8763);
        return agentInfo;
    }

    public void setAgentInfo(AgentInfo agentInfo) {
        AppMethodBeat.i(8765);
        UserCache.commitObj(AgentInfo.class.getName(), agentInfo);
        AppMethodBeat.o(8765);
    }

    public RemitInfo getRemitInfo() {
        AppMethodBeat.i(8767);
        RemitInfo remitInfo = UserCache.getObjNotNull(RemitInfo.class);
        AppMethodBeat.o(8767);
        return remitInfo;
    }

    public void setRemitinfo(RemitInfo remitInfo) {
        AppMethodBeat.i(8774);
        UserCache.commitObj(RemitInfo.class.getName(), remitInfo);
        AppMethodBeat.o(8774);
    }

    public LegalPerson getLegalPerson() {
        AppMethodBeat.i(8827);
        LegalPerson legalPerson = UserCache.getObjNotNull(LegalPerson.class);
        AppMethodBeat.o(8827);
        return legalPerson;
    }

    public void setLegalPerson(LegalPerson legalPerson) {
        AppMethodBeat.i(8828);
        UserCache.commitObj(LegalPerson.class.getName(), legalPerson);
        AppMethodBeat.o(8828);
    }

    public void clearRemitInfo() {
        AppMethodBeat.i(8829);
        LogUtils.d("remitinfo ==>" + getRemitInfo());
        UserCache.remove(getRemitInfo());
        AppMethodBeat.o(8829);
    }


    public BeneficiaryInfo getBeneficiaryInfo() {
        AppMethodBeat.i(8831);
        BeneficiaryInfo beneficiaryInfo = UserCache.getObjNotNull(BeneficiaryInfo.class);
        AppMethodBeat.o(8831);
        return beneficiaryInfo;
    }

    public void setBeneficiaryInfo(BeneficiaryInfo beneficiaryInfo) {
        AppMethodBeat.i(8832);
        UserCache.commitObj(BeneficiaryInfo.class.getName(), beneficiaryInfo);
        AppMethodBeat.o(8832);
    }

    /**
     * A per-user flag in UserCache, so clearUserInfo clears it with the rest of that cache. It is
     * separate from AppEnvironment.isDebug, which ShopListModel checks.
     */
    public boolean isDebug() {
        AppMethodBeat.i(8833);
        boolean isDebug = UserCache.getBool(KEY_IS_DEBUG, false);
        AppMethodBeat.o(8833);
        return isDebug;
    }

    public void setDebug(boolean isDebug) {
        AppMethodBeat.i(8834);
        UserCache.commitBool(KEY_IS_DEBUG, isDebug);
        AppMethodBeat.o(8834);
    }


    /**
     * Package-private. ShopListModel.saveStoreData writes here the count of shops whose merchant
     * id differs from getMerchantId, and only when its isFromShopActivity argument is true.
     */
    void setSubStoreNum(int num) {
        AppMethodBeat.i(8835);
        UserCache.commitInt(SUB_STORE_NUM, num);
        AppMethodBeat.o(8835);
    }

    /**
     * Returns 0 until a count has been stored.
     */
    public int getSubStoreNum() {
        AppMethodBeat.i(8836);
        int subStoreNum = UserCache.getInt(SUB_STORE_NUM, 0);
        AppMethodBeat.o(8836);
        return subStoreNum;
    }

    void setAllStoreInfo(StoreListRsp rsp) {
        AppMethodBeat.i(8837);
        UserCache.commitObj(StoreListRsp.class.getName(), rsp);
        AppMethodBeat.o(8837);
    }

    public StoreListRsp getAllStoreInfo() {
        AppMethodBeat.i(8838);
        StoreListRsp allStoreInfo = UserCache.getObj(StoreListRsp.class);
        AppMethodBeat.o(8838);
        return allStoreInfo;
    }


    /**
     * Package-private. saveStoreData stores here the shop whose merchant id matches the stored
     * merchant id, and getCurrentStore reads it back by class.
     */
    void setCurrentStore(ShopDataBean bean) {
        AppMethodBeat.i(8839);
        UserCache.commitObj(ShopDataBean.class.getName(), bean);
        AppMethodBeat.o(8839);
    }


    public ShopDataBean getCurrentStore() {
        AppMethodBeat.i(8840);
        ShopDataBean currentStore = UserCache.getObj(ShopDataBean.class);
        AppMethodBeat.o(8840);
        return currentStore;
    }

    /**
     * Defaults to true, so an account with no stored flag counts as the head store; only package
     * code can change it through setHeadStore.
     */
    public boolean isHeadStore() {
        AppMethodBeat.i(8841);
        boolean isHeadStore = UserCache.getBool(IS_HEAD_STORE, true);
        AppMethodBeat.o(8841);
        return isHeadStore;
    }

    void setHeadStore(boolean isHeadStore) {
        AppMethodBeat.i(8842);
        UserCache.commitBool(IS_HEAD_STORE, isHeadStore);
        AppMethodBeat.o(8842);
    }

    public boolean isGotalSettle() {
        AppMethodBeat.i(8843);
        boolean isTotalSettle = UserCache.getBool(IS_GO_TOTAL_SETTLE, false);
        AppMethodBeat.o(8843);
        return isTotalSettle;
    }

    void setGotalSettle(boolean isTotalSettle) {
        AppMethodBeat.i(8844);
        UserCache.commitBool(IS_GO_TOTAL_SETTLE, isTotalSettle);
        AppMethodBeat.o(8844);
    }


    /**
     * Defaults to false; the setter below is package-private, like the other store-role setters.
     */
    public boolean isGroupRole() {
        AppMethodBeat.i(8845);
        boolean isGroupRole = UserCache.getBool(IS_GROUP_ROLE, false);
        AppMethodBeat.o(8845);
        return isGroupRole;
    }

    void setGroupRole(boolean isGroupRole) {
        AppMethodBeat.i(8846);
        UserCache.commitBool(IS_GROUP_ROLE, isGroupRole);
        AppMethodBeat.o(8846);
    }

    public void setManager(boolean isManager) {
        AppMethodBeat.i(8847);
        UserCache.commitBool(KEY_IS_MANAGER, isManager);
        AppMethodBeat.o(8847);
    }

    public boolean isManager() {
        AppMethodBeat.i(8848);
        boolean isManager = UserCache.getBool(KEY_IS_MANAGER, false);
        AppMethodBeat.o(8848);
        return isManager;
    }

    public ShopPermissionList getShopPermissionList() {
        AppMethodBeat.i(8849);
        ShopPermissionList shopPermissionList = UserCache.getObj(ShopPermissionList.class);
        AppMethodBeat.o(8849);
        return shopPermissionList;
    }

    /**
     * Written with putObj rather than the commitObj used by most object setters here;
     * getShopPermissionList reads it back by class name.
     */
    public void setShopPermissionList(ShopPermissionList shopPermissionList) {
        AppMethodBeat.i(8850);
        UserCache.putObj(ShopPermissionList.class.getName(), shopPermissionList);
        AppMethodBeat.o(8850);
    }

    public boolean isGroupManager() {
        AppMethodBeat.i(8851);
        boolean isGroupManager = UserCache.getBool(IS_GROUP_MANAGER, false);
        AppMethodBeat.o(8851);
        return isGroupManager;
    }

    public void setGroupManager(boolean isGroupManager) {
        AppMethodBeat.i(8852);
        UserCache.commitBool(IS_GROUP_MANAGER, isGroupManager);
        AppMethodBeat.o(8852);
    }

    public GroupManagerPermission getGroupManagerPermission() {
        AppMethodBeat.i(8853);
        GroupManagerPermission groupManagerPermission = UserCache.getObjNotNull(GroupManagerPermission.class);
        AppMethodBeat.o(8853);
        return groupManagerPermission;
    }


    /**
     * Ad data lives in SysCache, so clearUserInfo keeps it. Callers must null-check
     * getScreenAdData, as its annotation requires.
     */
    public void setScreenAdData(CommonAdInfo screenAdData) {
        AppMethodBeat.i(8855);
        SysCache.putObj(CommonAdInfo.class.getName(), screenAdData);
        AppMethodBeat.o(8855);
    }

    @Nullable
    public CommonAdInfo getScreenAdData() {
        AppMethodBeat.i(8856);
        CommonAdInfo screenAdData = SysCache.getObj(CommonAdInfo.class);
        AppMethodBeat.o(8856);
        return screenAdData;
    }

    public void setGroupManagerPermission(GroupManagerPermission groupManagerPermission) {
        AppMethodBeat.i(8857);
        UserCache.commitObj(GroupManagerPermission.class.getName(), groupManagerPermission);
        AppMethodBeat.o(8857);
    }

    /**
     * Unlike most flags here, this defaults to true until false is stored. It lives in UserCache,
     * so clearUserInfo returns it to true.
     */
    public boolean isJump2Treaty() {
        AppMethodBeat.i(8858);
        boolean isJumpToTreaty = UserCache.getBool(IS_JUMP_TO_TREATY, true);
        AppMethodBeat.o(8858);
        return isJumpToTreaty;
    }

    public void setJump2Treaty(boolean isJumpToTreaty) {
        AppMethodBeat.i(8859);
        UserCache.commitBool(IS_JUMP_TO_TREATY, isJumpToTreaty);
        AppMethodBeat.o(8859);
    }

    public boolean isUnionPayAgent() {
        AppMethodBeat.i(8860);
        boolean isUnionPayAgent = UserCache.getBool(IS_UNION_PAY_AGENT, false);
        AppMethodBeat.o(8860);
        return isUnionPayAgent;
    }

    public void setUnionPayAgent(boolean isUnionPayAgent) {
        AppMethodBeat.i(8861);
        UserCache.commitBool(IS_UNION_PAY_AGENT, isUnionPayAgent);
        AppMethodBeat.o(8861);
    }

    /**
     * Uses the explicit key QUERY_PROBLEM_LIST instead of the class name that the other object
     * getters use; setProblemList must write under the same key.
     */
    public ProblemListBean getProblemList() {
        AppMethodBeat.i(8862);
        ProblemListBean problemListBean = UserCache.getObj(QUERY_PROBLEM_LIST, ProblemListBean.class);
        AppMethodBeat.o(8862);
        return problemListBean;
    }

    public void setProblemList(ProblemListBean problemListBean) {
        AppMethodBeat.i(8863);
        UserCache.commitObj(QUERY_PROBLEM_LIST, problemListBean);
        AppMethodBeat.o(8863);
    }

    /**
     * An app-wide setting kept in SysCache, so it survives clearUserInfo; it reads false when
     * unset.
     */
    public void setScreenOn(boolean keepScreenOn) {
        AppMethodBeat.i(8864);
        SysCache.putBool(KEY_KEEP_SCREEN_ON, keepScreenOn);
        AppMethodBeat.o(8864);
    }

    public boolean isScreenOn() {
        AppMethodBeat.i(8865);
        boolean isScreenOn = SysCache.getBool(KEY_KEEP_SCREEN_ON, false);
        AppMethodBeat.o(8865);
        return isScreenOn;
    }

    /**
     * Kept per user in UserCache, so after clearUserInfo the getter returns its default of 0
     * again.
     */
    public void setInitialPasswordCheckedTimestamp(long timestamp) {
        AppMethodBeat.i(8866);
        UserCache.putLong(KEY_INITIAL_PASSWORD_CHECKED_TIMESTAMP, timestamp);
        AppMethodBeat.o(8866);
    }

    public long getInitialPasswordCheckedTimestamp() {
        AppMethodBeat.i(8867);
        long timestamp = UserCache.getLong(KEY_INITIAL_PASSWORD_CHECKED_TIMESTAMP, 0L);
        AppMethodBeat.o(8867);
        return timestamp;
    }

    /**
     * True only when the user name equals one of two fixed names, compared case-sensitively; an
     * empty or unset user name gives false.
     */
    public boolean isAuditAccount() {
        AppMethodBeat.i(8868);
        boolean isAuditAccount = !TextUtils.isEmpty(getUserName()) && (getUserName().equals("reviewtest") || getUserName().equals("Reviewer01"));
        AppMethodBeat.o(8868);
        return isAuditAccount;
    }

    /**
     * Both version values live in SysCache, survive clearUserInfo and read -1 when unset.
     */
    public void setAppMaxVersion(int version) {
        AppMethodBeat.i(8869);
        SysCache.putInt(KEY_APP_MAX_VERSION, version);
        AppMethodBeat.o(8869);
    }

    public int getAppMaxVersion() {
        AppMethodBeat.i(8870);
        int appMaxVersion = SysCache.getInt(KEY_APP_MAX_VERSION, -1);
        AppMethodBeat.o(8870);
        return appMaxVersion;
    }

    public int getNotReminderVersion() {
        AppMethodBeat.i(8871);
        int notReminderVersion = SysCache.getInt(KEY_NOT_REMINDER_VERSION, -1);
        AppMethodBeat.o(8871);
        return notReminderVersion;
    }

    public void setNotReminderVersion(int version) {
        AppMethodBeat.i(8872);
        SysCache.putInt(KEY_NOT_REMINDER_VERSION, version);
        AppMethodBeat.o(8872);
    }

    /**
     * Per-user data committed under the class name; getMerchantAuth reads it back with
     * getObjNotNull.
     */
    public void setMerchantAuth(MerchantAuthResp merchantAuth) {
        AppMethodBeat.i(8873);
        UserCache.commitObj(MerchantAuthResp.class.getName(), merchantAuth);
        AppMethodBeat.o(8873);
    }

    public MerchantAuthResp getMerchantAuth() {
        AppMethodBeat.i(8874);
        MerchantAuthResp merchantAuth = UserCache.getObjNotNull(MerchantAuthResp.class);
        AppMethodBeat.o(8874);
        return merchantAuth;
    }
}

/*
 * Applies login, account-switch and logout changes across SysCache, Repository, UserCache, push
 * registration and LoginAccountManager. loginSuccess records the login time, then
 * loginSuccToSaveAndInit writes the session fields into Repository, clears UserCache, saves the
 * account as current and requests merchant permissions. addAccountSuccess saves an extra account
 * without making it current. exitLogin and switchAccount both unregister push and clear
 * Repository's user info. Then exitLogin goes to the login screen, while switchAccount closes
 * every activity except the newest.
 */
package com.ixdevo.unionpayment.merchant.func;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.cache.SysCache;
import com.ixdevo.cache.UserCache;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.main.user.GetMerchantAuthKt;
import com.ixdevo.unionpayment.merchant.push.PushRegister;
import com.ixdevo.util.LoginUtils;

import java.util.Calendar;

public class LoginDataModel {

    public static final String LAST_LOGIN_SUCCEED_TIME = "LAST_LOGIN_SUCCEED_TIME";

    public static void loginSuccess(String sessionId, String userID, String merchantId, String shopName, String parentMerchantId){
        AppMethodBeat.i(8725);
        // The time is stored in epoch milliseconds before setup runs, so it is recorded even if a
        // later step fails.
        SysCache.putLong(LAST_LOGIN_SUCCEED_TIME, Calendar.getInstance().getTimeInMillis());

        loginSuccToSaveAndInit(sessionId, userID, merchantId, shopName, parentMerchantId);
        AppMethodBeat.o(8725);
    }

    public static void addAccountSuccess(String sessionId, String userName, String merchantId, String merchantName, String parentMerchantId) {
        AppMethodBeat.i(8727);
        // Passing false keeps the current-account key on the account already logged in.
        LoginAccountManager.getInstance().insertAccount(sessionId, userName, merchantId, merchantName, parentMerchantId, false);
        AppMethodBeat.o(8727);
    }


    /**
     * Both synchronized methods lock on the LoginDataModel class, so calling insertLoginUser from
     * here re-enters a lock the thread already holds.
     */
    public static synchronized void loginSuccToSaveAndInit(String sessionId, String userName, String merchantId, String merchantName, String parentMerchantId)
    {
        AppMethodBeat.i(8730);
        // Any exception is handed to LeExceptions and swallowed. The steps after the failing one
        // are skipped, but the caller sees a normal return.
        try {
            Repository repository = Repository.getInstance();
            repository.setMerchantId(merchantId);
            repository.setMerchantName(merchantName);
            repository.setSessionId(sessionId);
            repository.setBindMerchantKey(parentMerchantId);
            repository.setUserName(userName);
            repository.saveLoginType(false);
            UserCache.clearCache();
            // 保存最新账号
            insertLoginUser(sessionId, userName, merchantId, merchantName, parentMerchantId);
            // 获取商户权限
            GetMerchantAuthKt.getMerchantAuth(null);
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(8730);
    }

    public static synchronized void insertLoginUser(String sessionId, String userName, String merchantId, String merchantName, String parentMerchantId) {
        AppMethodBeat.i(8732);
        // 保存登录信息
        LoginAccountManager.getInstance().insertAccount(sessionId, userName, merchantId, merchantName, parentMerchantId);
        AppMethodBeat.o(8732);
    }

    public static void exitLogin(Context context) {
        AppMethodBeat.i(8734);
        PushRegister.pushLogout();
        Repository repository = Repository.getInstance();
        repository.clearUserInfo();
        LoginUtils.gotoLogin(context);
        AppMethodBeat.o(8734);
    }

    public static void switchAccount() {
        AppMethodBeat.i(8736);
        // Unlike exitLogin, this does not open the login screen, and it does not change
        // LoginAccountManager's current key.
        PushRegister.pushLogout();
        Repository repository = Repository.getInstance();
        repository.clearUserInfo();
        ActivityUtils.finishAllActivitiesExceptNewest();
        AppMethodBeat.o(8736);
    }

}

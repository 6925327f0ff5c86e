/*
 * Keeps the saved login accounts in the LoginAccountBean stored by Repository, in a map keyed by
 * user name joined to merchant id. The in-memory field loginUserName remembers which key is
 * current. Insert, delete and clear read the bean from Repository, change its map and write the
 * bean back with saveLoginAccountInfo. getAccounts and isContainsAccount only read the bean.
 * loginUserName starts null and is set only by insertAccount (when marked current) and
 * switchAccount; isCurrentAccount compares against it.
 */
package com.ixdevo.unionpayment.merchant.func;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.data.LoginAccountBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginAccountManager {

    private String loginUserName;

    /**
     * The holder class creates the single instance when it is first initialized, which happens on
     * the first getInstance call. JVM class initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static LoginAccountManager instance;

        static {
            AppMethodBeat.i(8757);
            instance = new LoginAccountManager();
            AppMethodBeat.o(8757);
        }
    }

    public static LoginAccountManager getInstance() {
        AppMethodBeat.i(8746);
        LoginAccountManager loginAccountManager = SingletonHolder.instance;
        AppMethodBeat.o(8746);
        return loginAccountManager;
    }

    /**
     * The parts are joined with no separator. For example, "user1" and "M100" give the key
     * "user1M100". A null part becomes the text "null" through string concatenation.
     */
    public static String getUserKey(String userName, String merchantId) {
        AppMethodBeat.i(8748);
        String userKey = userName + merchantId;
        AppMethodBeat.o(8748);
        return userKey;
    }

    /**
     * This overload always marks the inserted account as the current one.
     */
    public void insertAccount(String sessionId, String userName, String merchantId, String merchantName, String parentMerchantId) {
        AppMethodBeat.i(8750);
        insertAccount(sessionId, userName, merchantId, merchantName, parentMerchantId, true);
        AppMethodBeat.o(8750);
    }

    public void insertAccount(String sessionId, String userName, String merchantId, String merchantName, String parentMerchantId, boolean isCurrentAccount) {
        AppMethodBeat.i(8756);
        // An empty or null session id stores nothing and leaves the current key as it was.
        if (TextUtils.isEmpty(sessionId)) {
            AppMethodBeat.o(8756);
            return;
        }
        if(isCurrentAccount){
            loginUserName = getUserKey(userName, merchantId);
        }
        Repository repository = Repository.getInstance();
        LoginAccountBean loginAccountBean = repository.getAccountInfo();
        // On the first saved account, a new bean with a fresh HashMap is created and saved.
        if (loginAccountBean == null) {
            loginAccountBean = new LoginAccountBean();
            Map<String, LoginAccountBean.AccountBean> map = new HashMap<>();
            map.put(getUserKey(userName, merchantId), new LoginAccountBean.AccountBean(sessionId, userName, merchantId, merchantName, parentMerchantId));
            loginAccountBean.setAccountBeans(map);
            repository.saveLoginAccountInfo(loginAccountBean);
        } else {
            Map<String, LoginAccountBean.AccountBean> map = loginAccountBean.getAccountBeans();
            // put replaces any entry with the same key, so logging in again with the same user and
            // merchant refreshes that entry's session id instead of adding a duplicate.
            map.put(getUserKey(userName, merchantId), new LoginAccountBean.AccountBean(sessionId, userName, merchantId, merchantName, parentMerchantId));
            repository.saveLoginAccountInfo(loginAccountBean);
        }
        AppMethodBeat.o(8756);
    }

    public boolean isCurrentAccount(LoginAccountBean.AccountBean accountBean) {
        AppMethodBeat.i(8759);
        // TextUtils.equals treats two nulls as equal, so the comparison does not throw when
        // loginUserName is null.
        boolean equals = TextUtils.equals(loginUserName, getUserKey(accountBean.getUserName(), accountBean.getMerchantId()));
        AppMethodBeat.o(8759);
        return equals;
    }

    public List<LoginAccountBean.AccountBean> getAccounts() {
        AppMethodBeat.i(8766);
        // The accounts are returned in a new list, and each one is logged at error level as it is
        // added. A missing bean or map gives an empty list.
        List<LoginAccountBean.AccountBean> accountBeans = new ArrayList<>();
        Repository repository = Repository.getInstance();
        LoginAccountBean loginAccountBean = repository.getAccountInfo();
        if (loginAccountBean != null) {
            if (loginAccountBean.getAccountBeans() != null) {
                for (LoginAccountBean.AccountBean accountBean : loginAccountBean.getAccountBeans().values()) {
                    accountBeans.add(accountBean);
                    LogUtils.e("account:==>" + accountBean.toString());
                }
            }
        }
        AppMethodBeat.o(8766);
        return accountBeans;
    }

    public void switchAccount(LoginAccountBean.AccountBean accountBean) {
        AppMethodBeat.i(8768);
        // Only the in-memory current key changes. The account is not checked against storage and
        // nothing is saved.
        loginUserName = getUserKey(accountBean.getUserName(), accountBean.getMerchantId());
        AppMethodBeat.o(8768);
    }

    /**
     * Expects a saved bean with a non-null map and a non-null listener. The listener is called
     * synchronously after the save.
     */
    public void deleteAccount(LoginAccountBean.AccountBean accountBean, DeleteSuccessListener deleteSuccessListener) {
        AppMethodBeat.i(8769);
        Repository repository = Repository.getInstance();
        LoginAccountBean loginAccountBean = repository.getAccountInfo();
        Map<String, LoginAccountBean.AccountBean> map = loginAccountBean.getAccountBeans();
        map.remove(getUserKey(accountBean.getUserName(), accountBean.getMerchantId()));
        repository.saveLoginAccountInfo(loginAccountBean);
        deleteSuccessListener.onDeleteSuc();
        AppMethodBeat.o(8769);
    }

    public void deleteCurrentAccount() {
        AppMethodBeat.i(8770);
        Repository repository = Repository.getInstance();
        LoginAccountBean loginAccountBean = repository.getAccountInfo();
        if (loginAccountBean == null) {
            AppMethodBeat.o(8770);
            return;
        }
        Map<String, LoginAccountBean.AccountBean> map = loginAccountBean.getAccountBeans();
        // The key to remove is built from Repository's stored user name and merchant id, not from
        // loginUserName. If either value is empty, nothing is removed.
        String userName = repository.getUserName();
        String merchantId = repository.getMerchantId();
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(merchantId)) {
            AppMethodBeat.o(8770);
            return;
        }
        map.remove(getUserKey(userName, merchantId));
        repository.saveLoginAccountInfo(loginAccountBean);
        AppMethodBeat.o(8770);
    }

    /**
     * Matches on user name alone, across all merchants, and stops at the first match. With no
     * saved bean it returns false.
     */
    public boolean isContainsAccount(String userName) {
        AppMethodBeat.i(8773);
        boolean containsAccount = false;
        LoginAccountBean loginAccountBean = Repository.getInstance().getAccountInfo();
        if (loginAccountBean == null) {
            AppMethodBeat.o(8773);
            return false;
        }
        for (LoginAccountBean.AccountBean accountBean : loginAccountBean.getAccountBeans().values()) {
            if (TextUtils.equals(userName, accountBean.getUserName())) {
                containsAccount = true;
                break;
            }
        }
        AppMethodBeat.o(8773);
        return containsAccount;
    }

    public void clearAccountInfo() {
        AppMethodBeat.i(9020);
        Repository repository = Repository.getInstance();
        LoginAccountBean loginAccountBean = repository.getAccountInfo();
        if(loginAccountBean != null) {
            Map<String, LoginAccountBean.AccountBean> map = loginAccountBean.getAccountBeans();
            if(map != null) {
                map.clear();
            }
        }
        // The save runs even when no bean was found, in which case it is given null.
        repository.saveLoginAccountInfo(loginAccountBean);
        AppMethodBeat.o(9020);
    }

    public interface DeleteSuccessListener {
        void onDeleteSuc();
    }


}

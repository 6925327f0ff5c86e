/*
 * Holds the inputs for a third-party authorization login and exposes the server's LoginBean
 * response to the shared base class. getParams builds the request body from type, code, nameType
 * and redirectUrl, while statue is stored but not sent. checkRequest runs on the inputs and
 * checkResponse on the reply, each returning an error message or null when valid. The multi-user
 * list and filter URL are read straight from the response bean for the model's trigger actions.
 */
package com.ixdevo.android.login.core.model.loginoauth2;

import android.text.TextUtils;

import com.ixdevo.android.login.bean.LoginBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseContext;

import java.util.TreeMap;

public class LoginOAuth2Context extends BaseContext<LoginBean> {

    private int authType;  //第三方授权登录类型(1=微信)

    private String authCode; //授权登录code

    private String statue;  //状态信息

    private int nameType;       //与后台对接参数

    private String redirectUrl;

    public LoginOAuth2Context(LoginCenter loginCenter) {
        super(loginCenter);
    }

    @Override
    public TreeMap<String, Object> getParams() {
        // A TreeMap keeps the keys in sorted order: code, nameType, redirectUrl, type.
        TreeMap<String, Object> tree = new TreeMap<>();
        tree.put("type", authType);
        tree.put("code", authCode);
        tree.put("nameType", nameType);
        tree.put("redirectUrl", redirectUrl);

        return tree;
    }

    @Override
    public MultiUserBean[] getMultiUserBeans() {
        // Reads the response bean directly, so this is only meaningful once a response has
        // arrived.
        return getResponseBean().getUsernameExtraList();
    }

    @Override
    public String getBusFilterUrlParams() {
        return getResponseBean().getFilterUrl();
    }

    /**
     * 获取真实账号, usernameExtraList长度为1时返回真实账号
     *
     * @return RealUserName
     */
    public String getRealUserName() {
        // Returns null when there is no response, no list, or a list with zero or several
        // accounts; with two accounts, for example, the callback receives a null user name.
        if (getResponseBean() != null && getResponseBean().getUsernameExtraList() != null && getResponseBean().getUsernameExtraList().length == 1) {
            return getResponseBean().getUsernameExtraList()[0].getUsername();
        }
        return null;
    }

    @Override
    public String checkRequest() {
        // 0 is the int default, so an authType that was never set fails here.
        if (getAuthType() == 0) {
            return "authType不能为0";
        }
        if (TextUtils.isEmpty(authCode)) {
            return "authCode不能为空";
        }
        return null;
    }

    @Override
    public String checkResponse() {
        // A response without uatk is rejected because the callback hands uatk on as the login
        // info.
        if (TextUtils.isEmpty(getResponseBean().getUatk())) {
            return "uatk为空";
        }
        return null;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    @Override
    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getStatue() {
        return statue;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }

    public int getNameType() {
        return nameType;
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}

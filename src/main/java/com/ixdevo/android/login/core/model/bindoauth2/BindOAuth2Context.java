/*
 * Holds the inputs of one third-party bind request and turns them into request parameters and
 * response checks for the model. Callers set the fields through setters, then getParams picks
 * password or SMS parameters by isPwdBinding. Both branches send the SMS username as name, the
 * auth type and code, and a pass value built by PassHelper from the stored MD5, the SMS code and
 * the key. Once the response arrives, checkResponse rejects a missing uatk, and getRealUserName,
 * getMultiUserBeans and getBusFilterUrlParams read the response bean.
 */
package com.ixdevo.android.login.core.model.bindoauth2;

import android.text.TextUtils;

import com.ixdevo.android.login.bean.LoginBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseContext;
import com.ixdevo.android.login.utils.MD5;
import com.ixdevo.android.login.utils.PassHelper;

import java.util.TreeMap;

public class BindOAuth2Context extends BaseContext<LoginBean> {

    private String authCode;
    private String userName;
    private String passWord;
    private int authType;
    private int nameType;
    private String smsUserName;
    private String smsCode;
    private String smsCodeKey;
    private boolean isBindWithUserName;
    private boolean isPwdBinding;
    private String passWordMd5;

    public BindOAuth2Context(LoginCenter loginCenter) {
        super(loginCenter);
    }

    @Override
    public TreeMap<String, Object> getParams() {
        // Only the passType differs between the two branches: 4 for password binding and 2 for SMS
        // binding; the TreeMap keeps the keys in sorted order.
        if (isPwdBinding) {
            return getPwdBindingParams();
        } else {
            return getSmsBindingParams();
        }
    }

    @Override
    public String checkRequest() {
        return null;
    }

    @Override
    public String checkResponse() {
        // A null or empty uatk yields an error message; otherwise null is returned.
        if (TextUtils.isEmpty(getResponseBean().getUatk())) {
            return "uatk为空";
        }
        return null;
    }

    private TreeMap<String, Object> getPwdBindingParams() {

        String smsUserName = getSmsUserName();
        String pass = getPass(4);

        TreeMap<String, Object> result = new TreeMap<>();
        result.put("nameType", nameType);
        result.put("name", smsUserName);
        result.put("passType", 4);
        result.put("pass", pass);
        result.put("type", getAuthType());
        result.put("code", getAuthCode());

        return result;
    }

    private TreeMap<String, Object> getSmsBindingParams() {

        String smsUserName = getSmsUserName();
        String pass = getPass(2);

        TreeMap<String, Object> result = new TreeMap<>();
        result.put("nameType", nameType);
        result.put("name", smsUserName);
        result.put("passType", 2);
        result.put("pass", pass);
        result.put("type", getAuthType());
        result.put("code", getAuthCode());

        return result;
    }

    /**
     * Every credential field is passed whatever the passType is. In an SMS bind passWordMd5 is
     * never set and stays null, and in a password bind smsCode and smsCodeKey stay null; the last
     * argument is always an empty string.
     */
    private String getPass(int passType) {
        return PassHelper.getPass(
                passType,
                loginCenter.getGmCrypto(),
                getPassWordMd5(),
                getSmsCodeKey(),
                getSmsCode(),
                ""
        );
    }

    @Override
    public MultiUserBean[] getMultiUserBeans() {
        // Unlike getRealUserName, this does not check the response bean for null.
        return getResponseBean().getUsernameExtraList();
    }

    @Override
    public String getBusFilterUrlParams() {
        return getResponseBean().getFilterUrl();
    }

    @Override
    public String getAuthCode() {
        return authCode;
    }

    /**
     * Returns a name only when the response lists exactly one account: a list of two returns null,
     * as does a missing bean or list. The callback passes this value on as the user name.
     */
    public String getRealUserName() {
        if (getResponseBean() != null && getResponseBean().getUsernameExtraList() != null && getResponseBean().getUsernameExtraList().length == 1) {
            return getResponseBean().getUsernameExtraList()[0].getUsername();
        }
        return null;
    }

    public boolean getIsBindWithUserName() {
        return isBindWithUserName;
    }

    public void setIsBindWithUserName(boolean isBindWithUserName) {
        this.isBindWithUserName = isBindWithUserName;
    }

    public int getNameType() {
        return nameType;
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWord() {
        return passWord;
    }

    /**
     * Derives passWordMd5 at the same time, so the hash used by getPass follows the last password
     * set; a null or empty password stores an empty string instead of a hash.
     */
    public void setPassWord(String passWord) {
        this.passWord = passWord;
        if (TextUtils.isEmpty(passWord)) {
            setPassWordMd5("");
        } else {
            setPassWordMd5(MD5.md5(passWord));
        }
    }

    public String getPassWordMd5() {
        return passWordMd5;
    }

    public void setPassWordMd5(String passWordMd5) {
        this.passWordMd5 = passWordMd5;
    }

    public String getSmsUserName() {
        return smsUserName;
    }

    public void setSmsUserName(String smsUserName) {
        this.smsUserName = smsUserName;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCodeKey() {
        return smsCodeKey;
    }

    public void setSmsCodeKey(String smsCodeKey) {
        this.smsCodeKey = smsCodeKey;
    }

    public boolean getIsPwdBinding() {
        return isPwdBinding;
    }

    public void setIsPwdBinding(boolean isPwdBinding) {
        this.isPwdBinding = isPwdBinding;
    }
}

/*
 * Builds and checks a login request from a bitmask of login elements: 1 is password, 2 is captcha,
 * 4 is SMS code, 0x20 is ykCode, and 0x80 is password plus SMS code. Setters fill in the
 * credentials, checkRequest verifies the fields that each set bit needs, and getParams picks one
 * parameter builder whose pass value PassHelper derives from the stored secrets. After the
 * response arrives, a uatk is required and the real user name is taken from the response or from
 * the input.
 */
package com.ixdevo.android.login.core.model.login;

import android.text.TextUtils;

import com.ixdevo.android.login.bean.LoginBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseContext;
import com.ixdevo.android.login.utils.MD5;
import com.ixdevo.android.login.utils.PassHelper;

import java.util.TreeMap;

public class LoginContext extends BaseContext<LoginBean> {


    public LoginContext(LoginCenter loginCenter) {
        super(loginCenter);
    }

    /**
     * Checks the bits in the order 1, 2, 4, 0x20, 0x80 and returns the first failure. With
     * loginEle 3 (1|2), an empty user name is reported before a missing captcha. A mask of 0
     * passes with no checks.
     */
    @Override
    public String checkRequest() {
        if ((loginEle & 1) == 1) {
            if (TextUtils.isEmpty(getUserName())) {
                return "用户名不能为空";
            }
            if (TextUtils.isEmpty(getPassWordMd5())) {
                return "密码不能为空";
            }
        }
        if ((loginEle & 2) == 2) {
            if (TextUtils.isEmpty(getCaptchaCode())) {
                return "图形验证码不能为空";
            }
            if (TextUtils.isEmpty(getCaptchaCodeId())) {
                return "图形验证码id不能为空";
            }
        }
        if ((loginEle & 4) == 4) {
            if (TextUtils.isEmpty(getUserName())) {
                return "手机号或邮箱不能为空";
            }
            if (TextUtils.isEmpty(getSmsCode())) {
                return "短信验证码不能为空";
            }
            if (TextUtils.isEmpty(getSmsCodeKey())) {
                return "短信验证码key不能为空";
            }
        }
        if ((loginEle & 0x20) == 0x20) {
            if (TextUtils.isEmpty(getUserName())) {
                return "用户名不能为空";
            }
            if (TextUtils.isEmpty(getYkCode())) {
                return "ykCode不能为空";
            }
        }
        if ((loginEle & 0x80) == 0x80) {
            if (TextUtils.isEmpty(getUserName())) {
                return "手机号不能为空";
            }
            if (TextUtils.isEmpty(getPassWordMd5())) {
                return "密码不能为空";
            }
            if (TextUtils.isEmpty(getSmsCode())) {
                return "短信验证码不能为空";
            }
            if (TextUtils.isEmpty(getSmsCodeKey())) {
                return "短信验证码key不能为空";
            }
        }
        return null;
    }

    /**
     * A login response is accepted only if it carries a non-empty uatk.
     */
    @Override
    public String checkResponse() {
        if (TextUtils.isEmpty(getResponseBean().getUatk())) {
            return "uatk为空";
        }
        return null;
    }

    /**
     * This and getBusFilterUrlParams read straight from the response bean, so they only mean
     * something once a response has been stored.
     */
    @Override
    public MultiUserBean[] getMultiUserBeans() {
        return getResponseBean().getUsernameExtraList();
    }

    @Override
    public String getBusFilterUrlParams() {
        return getResponseBean().getFilterUrl();
    }

    /**
     * 获取服务器真实用户名
     */
    public String getRealUserName() {
        // If the response lists exactly one extra user, that name is used whatever the login bits
        // are; with zero or several entries the code falls back to the typed name.
        if (getResponseBean() != null &&
                getResponseBean().getUsernameExtraList() != null &&
                getResponseBean().getUsernameExtraList().length == 1) {
            return getResponseBean().getUsernameExtraList()[0].getUsername();
        }
        // The fallback follows the same bit priority as getParams, and SMS and password-plus-SMS
        // logins return the typed name only when nameType is 1. For example, loginEle 4 with
        // nameType 2 and no 0x20 bit returns null, which LoginCallback passes on.
        if ((loginEle & 1) == 1) {
            return userName;
        } else if ((loginEle & 4) == 4 && nameType == 1) {
            return userName;
        } else if ((loginEle & 0x80) == 0x80 && nameType == 1) {
            return userName;
        } else if ((loginEle & 0x20) == 0x20) {
            return userName;
        } else {
            return null;
        }
    }

    /**
     * nameType is sent as is and also decides getRealUserName's fallback for SMS-based logins.
     */
    private int nameType;
    private String userName;
    /**
     * passWord keeps the plain text; only passWordMd5 is checked and passed to PassHelper.
     */
    private String passWord;
    private String passWordMd5;
    private String ykCode;
    // 登陆短信
    private String smsCode;
    private String smsCodeKey;
    // 图形验证码
    private String captchaCode;
    private String captchaCodeId;
    // 登陆方式元素集合
    private int loginEle = 0;


    /**
     * 按登陆方式元素选择请求参数
     */
    @Override
    public TreeMap<String, Object> getParams() {
        // Only one builder runs, chosen by the first set bit among 1, 4, 0x20 and 0x80. Bit 2
        // never selects one, so loginEle 2 alone gives an empty map, while loginEle 0x81 uses the
        // password builder.
        if ((loginEle & 1) == 1) {
            return getPwdLoginParams();
        }
        if ((loginEle & 4) == 4) {
            return getSmsLoginParams();
        }
        if ((loginEle & 0x20) == 0x20) {
            return getYKCodeParams();
        }
        if ((loginEle & 0x80) == 0x80) {
            return getPwdWithSMSLoginParams();
        }
        return new TreeMap<>();
    }

    /**
     * All four builders send the same keys and differ only in passType (4, 2, 3 or 7) and the pass
     * derived from it. Captcha fields are included even when bit 2 is clear and hold whatever was
     * set, possibly null.
     */
    private TreeMap<String, Object> getPwdLoginParams() {
        String userName = getUserName();
        String pass = getPass(4);
        String captchaCode = getCaptchaCode();
        String captchaCodeKey = getCaptchaCodeId();
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("nameType", nameType);
        map.put("name", userName);
        map.put("passType", 4);
        map.put("pass", pass);
        map.put("captcha", captchaCode);
        map.put("captchaKey", captchaCodeKey);
        map.put("redirectUrl", "");
        return map;
    }

    private TreeMap<String, Object> getSmsLoginParams() {
        String userName = getUserName();
        String pass = getPass(2);
        String captchaCode = getCaptchaCode();
        String captchaCodeKey = getCaptchaCodeId();
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("nameType", nameType);
        map.put("name", userName);
        map.put("passType", 2);
        map.put("pass", pass);
        map.put("captcha", captchaCode);
        map.put("captchaKey", captchaCodeKey);
        map.put("redirectUrl", "");
        return map;
    }

    private TreeMap<String, Object> getYKCodeParams() {
        String userName = getUserName();
        String pass = getPass(3);
        String captchaCode = getCaptchaCode();
        String captchaCodeKey = getCaptchaCodeId();
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("nameType", nameType);
        map.put("name", userName);
        map.put("passType", 3);
        map.put("pass", pass);
        map.put("captcha", captchaCode);
        map.put("captchaKey", captchaCodeKey);
        map.put("redirectUrl", "");
        return map;
    }

    private TreeMap<String, Object> getPwdWithSMSLoginParams() {
        String userName = getUserName();
        String pass = getPass(7);
        String captchaCode = getCaptchaCode();
        String captchaCodeKey = getCaptchaCodeId();
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("nameType", nameType);
        map.put("name", userName);
        map.put("passType", 7);
        map.put("pass", pass);
        map.put("captcha", captchaCode);
        map.put("captchaKey", captchaCodeKey);
        map.put("redirectUrl", "");
        return map;
    }

    public int getNameType() {
        return nameType;
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }

    /**
     * PassHelper receives the passType, the MD5 password, SMS key, SMS code, ykCode and the object
     * from getGmCrypto; which of these shape the result is decided there.
     */
    private String getPass(int passType) {
        return PassHelper.getPass(
                passType, loginCenter.getGmCrypto(), getPassWordMd5(), getSmsCodeKey(), getSmsCode(), getYkCode());
    }

    public int getLoginEle() {
        return loginEle;
    }

    public void setLoginEle(int loginEle) {
        this.loginEle = loginEle;
    }

    // 添加登陆元素
    public void addLoginEle(int loginEle) {
        // Bits are ORed in, so addLoginEle(1) then addLoginEle(2) gives 3, adding a bit twice
        // changes nothing, and only setLoginEle can clear bits.
        this.loginEle |= loginEle;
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

    public void setPassWord(String passWord) {
        this.passWord = passWord;
        // Setting the plain password also derives passWordMd5, which checkRequest and getPass
        // read. Null or empty input stores an empty digest, so the password check then fails.
        if (TextUtils.isEmpty(passWord)) {
            setPassWordMd5("");
        } else {
            setPassWordMd5(MD5.md5(passWord));
        }
    }

    public String getPassWordMd5() {
        return passWordMd5;
    }

    /**
     * Setting the digest directly leaves passWord unchanged, so the two can differ.
     */
    public void setPassWordMd5(String passWordMd5) {
        this.passWordMd5 = passWordMd5;
    }

    public String getYkCode() {
        return ykCode;
    }

    public void setYkCode(String ykCode) {
        this.ykCode = ykCode;
    }

    // 是否是用户名登陆
    private boolean isLoginWithUserName;

    public boolean getIsLoginWithUserName() {
        return isLoginWithUserName;
    }

    public void setIsLoginWithUserName(boolean loginWithUserName) {
        isLoginWithUserName = loginWithUserName;
    }

    public String getSmsCode() {
        return smsCode;
    }

    /**
     * smsCode and smsCodeKey are required together whenever bit 4 or 0x80 is set.
     */
    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCodeKey() {
        return smsCodeKey;
    }

    public void setSmsCodeKey(String smsCodeKey) {
        this.smsCodeKey = smsCodeKey;
    }

    public String getCaptchaCode() {
        return captchaCode;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public String getCaptchaCodeId() {
        return captchaCodeId;
    }

    /**
     * The parameter has a different name, but the value is stored in captchaCodeId and sent as
     * captchaKey.
     */
    public void setCaptchaCodeId(String captchaCodeKey) {
        this.captchaCodeId = captchaCodeKey;
    }
}

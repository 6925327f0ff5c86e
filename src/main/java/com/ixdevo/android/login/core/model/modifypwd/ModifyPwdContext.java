/*
 * Holds the inputs for one password-change request and turns them into request parameters and
 * pre-send checks. The bit field modifyPwdEle picks the path. Bit 1 builds SMS-code parameters and
 * bit 2 builds old-password parameters. Bit 4 only adds captcha checks to checkRequest. Setting a
 * plain password also stores its MD5, so the parameter builders read the hash while the plain text
 * stays available for rebuilding a request. Filter URL and multi-user data come from the stored
 * response bean rather than from request fields.
 */
package com.ixdevo.android.login.core.model.modifypwd;

import android.text.TextUtils;

import com.ixdevo.android.login.bean.ModifyPwdBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseContext;
import com.ixdevo.android.login.utils.MD5;
import com.ixdevo.android.login.utils.PassHelper;

import java.util.TreeMap;

public class ModifyPwdContext extends BaseContext<ModifyPwdBean> {
    /**
     * Sent as nameType in both parameter sets. The model sets it to 1 for user-name requests, 0
     * for other old-password requests and 2 for other SMS requests.
     */
    private int nameType;

    /**
     * 修改密码的方式（按位组合）：1 短信修改密码，2 旧密码修改密码，4 带图形验证码
     */
    private int modifyPwdEle = 0;

    /**
     * 是否用用户名修改密码
     */
    private boolean isModifyWithUserName;

    //短信密码相关
    private String smsUserName; //短信密码修改需要的用户名
    private String smsCode; //短信验证码
    private String smsCodeKey; //短信验证码ID

    //旧密码相关
    private String userName; //用户名
    private String pwd; //用户密码
    private String pwdMd5; //用户原密码MD5
    private String newPwd; //修改后的密码
    /**
     * Empty or null means no new password, which makes the SMS request send newType 0.
     */
    private String newPwdMd5; //修改后密码的MD5

    private String captchaCode; //	图形验证码的值
    private String captchaCodeId;	//图形验证码的码

    public ModifyPwdContext(LoginCenter loginCenter) {
        super(loginCenter);
    }

    /**
     * Bit 1 wins over bit 2. For example, modifyPwdEle 3 or 5 yields SMS parameters, 2 or 6 yields
     * old-password ones, and 0 or 4 yields an empty map.
     */
    @Override
    public TreeMap<String, Object> getParams() {
        if ((modifyPwdEle & 1) == 1) {
            return getSmsModifyPwdParams();
        }else if ((modifyPwdEle & 2) == 2) {
            return getOldPwdModifyPwdParams();
        }

        return new TreeMap<>();
    }

    @Override
    public String getBusFilterUrlParams() {
        // Read from the server response, so it has meaning only after a response bean has been
        // stored.
        return getResponseBean().getFilterUrl();
    }

    @Override
    public MultiUserBean[] getMultiUserBeans() {
        return getResponseBean().getUsernameExtraList();
    }

    /**
     * Checks each set bit in the order 1, 2, 4 and returns the first empty-field message; null
     * means every required field is present. For example, modifyPwdEle 5 with a blank captcha
     * passes the SMS checks and then fails on the captcha code.
     */
    @Override
    public String checkRequest() {
        if ((modifyPwdEle & 1) == 1) {
            if (TextUtils.isEmpty(getSmsUserName())) {
                return "手机号或邮箱不能为空";
            } else if (TextUtils.isEmpty(getSmsCode())) {
                return "短信验证码不能为空";
            } else if (TextUtils.isEmpty(getSmsCodeKey())) {
                return "短信验证码key不能为空";
            }
        }
        if ((modifyPwdEle & 2) == 2) {
            if (TextUtils.isEmpty(getUserName())) {
                return "用户名不能为空";
            } else if (TextUtils.isEmpty(getPwd())) {
                return "旧密码不能为空";
            }
        }
        if ((modifyPwdEle & 4) == 4) {
            if (TextUtils.isEmpty(getCaptchaCode())) {
                return "图形验证码不能为空";
            } else if (TextUtils.isEmpty(getCaptchaCodeId())) {
                return "图形验证码id不能为空";
            }
        }

        return null;
    }

    /**
     * No extra response check for this flow; null is the same all-clear value that checkRequest
     * uses.
     */
    @Override
    public String checkResponse() {
        return null;
    }

    /**
     * The pass value is built with pass type 4 from the old password MD5. newType is fixed at 1
     * because this path always sends a new password hash. Captcha entries are null when no captcha
     * was set, which TreeMap accepts as values.
     */
    private TreeMap<String, Object> getOldPwdModifyPwdParams() {
        String name = getUserName();
        String password = getPass(4);
        String captcha = getCaptchaCode();
        String captchaKey = getCaptchaCodeId();
        String newPwd = getNewPwdMd5();

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("nameType", nameType);
        params.put("name", name);
        params.put("passType", 4);
        params.put("pass", password);
        params.put("captcha", captcha);
        params.put("captchaKey", captchaKey);
        params.put("new", newPwd);
        params.put("newType", 1);

        return params;
    }

    /**
     * 使用短信验证码修改密码的请求参数：
     *	name：手机号或邮箱
     *	passType：固定为2
     *	new：新密码的MD5，newType：不修改密码时为0，修改密码时为1
     */
    private TreeMap<String, Object> getSmsModifyPwdParams() {
        String userName = getSmsUserName();
        // This is the pass value built for pass type 2; the SMS code and its key reach PassHelper
        // through getPass.
        String smsCodeKey = getPass(2);
        String captcha = getCaptchaCode();
        String captchaKey = getCaptchaCodeId();

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("nameType", nameType);
        params.put("name", userName);
        params.put("passType", 2);
        params.put("pass", smsCodeKey);
        params.put("captcha", captcha);
        params.put("captchaKey", captchaKey);

        // newPwdMd5 is null when setNewPwd was never called and empty when it got an empty value.
        // Both count as no change, so new is sent as null with newType 0.
        if (TextUtils.isEmpty(getNewPwdMd5())) {
            params.put("newType", 0); //如果不更改密码，该值写为0
            params.put("new", null);
        }else {
            params.put("newType", 1); //如果要更改密码，该值写为1
            params.put("new", getNewPwdMd5());
        }

        return params;
    }

    /**
     * Both parameter builders hand the same inputs to PassHelper: the login center's crypto
     * helper, the old password MD5, the SMS code key, the SMS code and an empty string. Only
     * passType differs.
     */
    private String getPass(int passType) {
        return PassHelper.getPass(passType, loginCenter.getGmCrypto(), getPwdMd5(), getSmsCodeKey(), getSmsCode(), "");
    }

    public int getNameType() {
        return nameType;
    }

    public void setNameType(int nameType) {
        this.nameType = nameType;
    }

    public int getModifyPwdEle() {
        return modifyPwdEle;
    }

    public void setModifyPwdEle(int modifyPwdEle) {
        this.modifyPwdEle = modifyPwdEle;
    }

    /**
     * ORs bits in, so calls combine: adding 1 then 4 gives 5, and adding the same bit twice
     * changes nothing.
     */
    public void addModifyPwdEle(int ele) {
        this.modifyPwdEle |= ele;
    }

    public boolean getIsModifyWithUserName() {
        return isModifyWithUserName;
    }

    public void setIsModifyWithUserName(boolean isModifyWithUserName) {
        this.isModifyWithUserName = isModifyWithUserName;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPwd() {
        return pwd;
    }

    /**
     * Also refreshes pwdMd5 so the hash matches the plain text; null or empty stores an empty
     * hash. A later setPwdMd5 call overrides it.
     */
    public void setPwd(String pwd) {
        this.pwd = pwd;
        if (TextUtils.isEmpty(pwd)) {
            setPwdMd5("");
        }else {
            setPwdMd5(MD5.md5(pwd));
        }
    }

    public String getPwdMd5() {
        return pwdMd5;
    }

    public void setPwdMd5(String pwdMd5) {
        this.pwdMd5 = pwdMd5;
    }

    public String getNewPwd() {
        return newPwd;
    }

    /**
     * Same rule as setPwd: the hash follows the plain value, and an empty or null value leaves an
     * empty hash.
     */
    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
        if (TextUtils.isEmpty(newPwd)) {
            setNewPwdMd5("");
        }else {
            setNewPwdMd5(MD5.md5(newPwd));
        }
    }

    public String getNewPwdMd5() {
        return newPwdMd5;
    }

    public void setNewPwdMd5(String newPwdMd5) {
        this.newPwdMd5 = newPwdMd5;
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

    public void setCaptchaCodeId(String captchaCodeId) {
        this.captchaCodeId = captchaCodeId;
    }
}

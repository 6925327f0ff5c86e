/*
 * Holds the inputs for one SMS-code request, turns them into request parameters, and checks the
 * request before sending and the response after it. The smsEle bit flags decide whether captcha
 * fields are required. checkRequest and checkResponse return null when the check passes and a
 * message string otherwise.
 */
package com.ixdevo.android.login.core.model.sms;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.bean.SmsCodeBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseContext;

import java.util.TreeMap;

public class SmsContext extends BaseContext<SmsCodeBean> {
    /**
     * 手机号或邮箱
     */
    private String address;
    private int addressType;
    /**
     * 短信验证码类型
     */
    private int smsCodeType;
    /**
     * 图形验证码
     */
    private String captchaCode;
    /**
     * 图形验证码key
     */
    private String captchaCodeKey;
    /**
     * 发送验证码的时候要求输入图形验证码的标识
     */
    private int smsEle = 0;

    public SmsContext(LoginCenter loginCenter) {
        super(loginCenter);
    }

    @Override
    public TreeMap<String, Object> getParams() {
        AppMethodBeat.i(107440);
        // A TreeMap keeps the keys in sorted order. Fields that were never set go in as null
        // values, smsCodeType is sent under the key vecodeType, and smsEle is not sent at all.
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("address", address);
        params.put("addressType", addressType);
        params.put("vecodeType", smsCodeType);
        params.put("captcha", captchaCode);
        params.put("captchaKey", captchaCodeKey);
        AppMethodBeat.o(107440);
        return params;
    }

    @Override
    public String checkRequest() {
        AppMethodBeat.i(107441);
        // The address is checked first, so an empty address is reported even when captcha fields
        // are also missing.
        if (TextUtils.isEmpty(getAddress())) {
            AppMethodBeat.o(107441);
            return "手机号或邮箱不能为空";
        }
        // Only the lowest bit is tested: smsEle 0x01 or 0x03 requires captcha, while 0x02 does
        // not. The code is checked before the key, so only the first missing one is reported.
        if ((smsEle & 0x01) == 0x01) {
            if (TextUtils.isEmpty(getCaptchaCode())) {
                AppMethodBeat.o(107441);
                return "图形验证码不能为空";
            } else if (TextUtils.isEmpty(getCaptchaCodeKey())) {
                AppMethodBeat.o(107441);
                return "图形验证码id不能为空";
            }
        }
        AppMethodBeat.o(107441);
        return null;
    }

    @Override
    public String checkResponse() {
        AppMethodBeat.i(107442);
        // A response passes only if its key is non-empty. No other response field is checked here.
        if (TextUtils.isEmpty(getResponseBean().getKey())) {
            AppMethodBeat.o(107442);
            return "key不能为空";
        }
        AppMethodBeat.o(107442);
        return null;
    }

    /**
     * 获取要求输入图形验证码的标识
     */
    public int getSmsEle() {
        return smsEle;
    }

    /**
     * 设置短信验证码要求的标识
     */
    public void setSmsEle(int smsEle) {
        // Replaces all flags, unlike addSmsEle.
        this.smsEle = smsEle;
    }

    public void addSmsEle(int addSmsEle) {
        // ORs new bits in without clearing existing ones. For example, 0 followed by adding 0x01
        // gives 0x01, and adding 0x01 again leaves it at 0x01.
        this.smsEle = addSmsEle | smsEle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getAddressType() {
        return addressType;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    public int getSmsCodeType() {
        return smsCodeType;
    }

    public void setSmsCodeType(int smsCodeType) {
        this.smsCodeType = smsCodeType;
    }

    public String getCaptchaCode() {
        return captchaCode;
    }

    public void setCaptchaCode(String captchaCode) {
        this.captchaCode = captchaCode;
    }

    public String getCaptchaCodeKey() {
        return captchaCodeKey;
    }

    public void setCaptchaCodeKey(String captchaCodeKey) {
        this.captchaCodeKey = captchaCodeKey;
    }
}

/*
 * Holds the two URL parts for a business-filter request, checks that both are set, and joins them
 * into the final address. The query travels inside the URL, so no separate parameters are sent,
 * and any response is accepted.
 */
package com.ixdevo.android.login.core.model.businessfilter;

import android.text.TextUtils;

import com.ixdevo.android.login.bean.BusinessFilterBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseContext;
import com.ixdevo.android.login.core.trigger.busfilter.BusFilterTriggerData;

import java.util.TreeMap;

public class BusinessFilterContext extends BaseContext<BusinessFilterBean> implements BusFilterTriggerData {

    private String baseUrl;
    private String paramUrl;

    public BusinessFilterContext(LoginCenter loginCenter) {
        super(loginCenter);
    }

    @Override
    public TreeMap<String, Object> getParams() {
        return new TreeMap<>();
    }

    /**
     * Returns the message for the first missing part, checking baseUrl before paramUrl, or null
     * when both are non-empty.
     */
    @Override
    public String checkRequest() {
        if (TextUtils.isEmpty(baseUrl)) {
            return "baseUrl 不能为空";
        }
        if (TextUtils.isEmpty(paramUrl)) {
            return "paramUrl 不能为空";
        }
        return null;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getParamUrl() {
        return paramUrl;
    }

    public void setParamUrl(String paramUrl) {
        this.paramUrl = paramUrl;
    }

    /**
     * Joins the parts with a literal '?', so base "b" and params "x=1" give "b?x=1".
     */
    public String getFullUrl() {
        return baseUrl + "?" + paramUrl;
    }

    @Override
    public String checkResponse() {
        return null;
    }
}

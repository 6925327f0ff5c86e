/*
 * Runs a business-filter request as a GET against the URL its context builds. startBusFilter
 * installs a fresh context and callback and then starts the inherited request. A hook on
 * LoginCenter can decide which response codes count as success.
 */
package com.ixdevo.android.login.core.model.businessfilter;

import com.ixdevo.android.login.bean.BusinessFilterBean;
import com.ixdevo.android.login.core.LoginCenter;
import com.ixdevo.android.login.core.model.BaseModel;
import com.ixdevo.android.login.core.trigger.TriggerConfig;

import java.util.List;

public class BusinessFilterModel extends BaseModel<BusinessFilterBean, BusinessFilterContext, BusinessFilterCallback> {


    public BusinessFilterModel(LoginCenter loginCenter) {
        super(loginCenter);
    }

    @Override
    public boolean isGetRequest() {
        return true;
    }

    @Override
    public String getUrl() {
        return getContext().getFullUrl();
    }

    /**
     * A hook registered on LoginCenter overrides the default success-code rule; without one the
     * base rule applies.
     */
    @Override
    public boolean isCodeSuccess(String code) {
        if (loginCenter.getIsBusinessCodeSuccess() != null) {
            return loginCenter.getIsBusinessCodeSuccess().isCodeSuccess(code);
        }
        return super.isCodeSuccess(code);
    }

    @Override
    public String getDescription() {
        return "请求业务线用户";
    }

    @Override
    public List<TriggerConfig<BusinessFilterContext>> getTriggerConfig() {
        return null;
    }

    /**
     * Each call replaces any earlier context and callback, so the model keeps only the latest
     * request's callback; both are set before request() runs.
     */
    public void startBusFilter(String baseUrl, String paramUrl, BusinessFilterCallback callback) {
        this.context = new BusinessFilterContext(loginCenter);
        this.context.setBaseUrl(baseUrl);
        this.context.setParamUrl(paramUrl);
        this.callback = callback;
        request();
    }
}

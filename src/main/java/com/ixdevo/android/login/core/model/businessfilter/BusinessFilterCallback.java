/*
 * Adapts the generic callback for the business-filter request by unwrapping the context and
 * handing subclasses only the parsed response bean.
 */
package com.ixdevo.android.login.core.model.businessfilter;

import com.ixdevo.android.login.bean.BusinessFilterBean;
import com.ixdevo.android.login.core.model.BaseCallback;

public abstract class BusinessFilterCallback implements BaseCallback<BusinessFilterContext> {

    @Override
    public void onSuccess(BusinessFilterContext modelContext) {
        onSuccess(modelContext.getResponseBean());
    }
    public abstract void onSuccess(BusinessFilterBean bean);

}

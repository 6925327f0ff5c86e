/*
 * Runs a business-line user filter during login and resolves its result to one user for the bound
 * action. onTrigger stores the handler and casts context and action, then onTransformTrigger
 * checks that both the URL parameters and the LoginCenter's filter base URL are present before
 * requesting. The response is matched against locally saved users, whose hashed names supply
 * ykcode values. A single match goes straight to the action, other results go through the
 * LoginCenter's multi-user trigger for a choice, and failures reach the error handler. Callbacks
 * read the action field stored before the request.
 */
package com.ixdevo.android.login.core.trigger.busfilter;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.android.login.bean.BusinessFilterBean;
import com.ixdevo.android.login.bean.MultiUserBean;
import com.ixdevo.android.login.core.model.BaseContext;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.businessfilter.BusinessFilterCallback;
import com.ixdevo.android.login.core.trigger.Trigger;
import com.ixdevo.android.login.core.trigger.TriggerAction;
import com.ixdevo.android.login.core.trigger.TriggerErrorHandler;
import com.ixdevo.android.login.core.trigger.multiuser.MultiUserTriggerAction;
import com.ixdevo.android.login.utils.CollectionUtils;
import com.ixdevo.gmcrypto.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 封装业务过滤的 Trigger
 */
public class BusFilterTrigger extends Trigger {

    private BusFilterTriggerAction action;

    @Override
    public void onTrigger(BaseContext context, TriggerAction triggerAction, TriggerErrorHandler errorHandler) {
        AppMethodBeat.i(107603);
        // Sets the error handler first, since the checks below report through it.
        super.onTrigger(context, triggerAction, errorHandler);
        onTransformTrigger(safeCast(context), safeCast(triggerAction));
        AppMethodBeat.o(107603);
    }

    @Override
    protected String getDescription() {
        return "过滤业务线用户";
    }

    protected void onTransformTrigger(BusFilterTriggerData data,
                                      BusFilterTriggerAction action) {
        AppMethodBeat.i(107607);
        // Null data or empty URL params end the run with an error and no request.
        if (data == null || TextUtils.isEmpty(data.getBusFilterUrlParams())) {
            handleError("业务线过滤Url为空");
            // Each early return first makes the closing AppMethodBeat call, keeping the i and o
            // calls paired.
            AppMethodBeat.o(107607);
            return;
        }

        // The base URL comes from LoginCenter rather than the trigger data; without it no request
        // is sent.
        if (TextUtils.isEmpty(loginCenter.getBusinessFilterUrl())) {
            handleError("业务线过滤baseUrl为空");
            AppMethodBeat.o(107607);
            return;
        }

        // Stored only after both checks pass, because the filter callbacks and onAction read this
        // field rather than the parameter.
        this.action = action;

        requestBusFilter(data);
        AppMethodBeat.o(107607);
    }

    /**
     * Shared exit for both the single-match path and the dialog path; a null action is reported
     * through handleError instead of being called.
     */
    protected void onAction(MultiUserBean multiUserBean) {
        AppMethodBeat.i(107609);
        if (action == null) {
            handleError("action为空");
        } else {
            action.onAction(multiUserBean);
        }
        AppMethodBeat.o(107609);
    }

    private void requestBusFilter(BusFilterTriggerData busFilterTriggerData) {
        AppMethodBeat.i(107611);
        // The outcome arrives through the callback below; this method itself returns nothing.
        loginCenter.getBusinessFilterModel()
                .startBusFilter(loginCenter.getBusinessFilterUrl(), busFilterTriggerData.getBusFilterUrlParams(), new BusinessFilterCallback() {
                    @Override
                    public void onSuccess(BusinessFilterBean businessFilterBean) {
                        AppMethodBeat.i(107578);
                        // An empty data list means no user passed the filter. The no-permission
                        // error is shown only for the app type compared below and only when the
                        // server sent a message; otherwise the action may retry with a type name,
                        // and only when it declines is the not-found error reported.
                        if (CollectionUtils.isEmpty(businessFilterBean.getData())) {
                            if (
                                    loginCenter.getCommonInfo().getAppType().equals(String.valueOf(10132))
                                            && !TextUtils.isEmpty(businessFilterBean.getMsg())
                            ) {
                                handleError("该账号无登录权限");
                            } else {
                                if (!action.retryWithTypeName()) {
                                    handleError("用户不存在或者密码错误");
                                }
                            }
                            AppMethodBeat.o(107578);
                            return;
                        }

                        // Matching against local users may drop entries; a list of exactly one
                        // goes straight to the action, while any other size, including zero, takes
                        // the selection path.
                        List<MultiUserBean> fillData = fillUser(busFilterTriggerData.getMultiUserBeans(), businessFilterBean.getData());
                        if (fillData.size() == 1) {
                            BusFilterTrigger.this.onAction(fillData.get(0));
                        } else {
                            showMultiUserDialog(fillData);
                        }
                        AppMethodBeat.o(107578);
                    }

                    // Both failure callbacks forward the model's throwable unchanged to the error
                    // handler.
                    @Override
                    public void onTriggerError(LoginThrowable throwable) {
                        AppMethodBeat.i(107580);
                        handleError(throwable);
                        AppMethodBeat.o(107580);
                    }

                    @Override
                    public void onError(LoginThrowable throwable) {
                        AppMethodBeat.i(107581);
                        handleError(throwable);
                        AppMethodBeat.o(107581);
                    }
                });
        AppMethodBeat.o(107611);
    }

    /**
     * Hands the candidates to the LoginCenter's multi-user trigger; the chosen user comes back
     * through this trigger's onAction, so the stored action and handler still apply.
     */
    private void showMultiUserDialog(List<MultiUserBean> user) {
        AppMethodBeat.i(107612);
        loginCenter.getMultiUserTrigger().onTransformTrigger(
                () -> {
                    AppMethodBeat.i(107622);
                    // The array is built when the multi-user trigger calls this lambda, from the
                    // list captured here.
                    MultiUserBean[] multiUserBeanArray = user.toArray(new MultiUserBean[0]);
                    AppMethodBeat.o(107622);
                    return multiUserBeanArray;
                },
                new MultiUserTriggerAction() {
                    @Override
                    public void onAction(MultiUserBean multiUserBean) {
                        AppMethodBeat.i(107585);
                        BusFilterTrigger.this.onAction(multiUserBean);
                        AppMethodBeat.o(107585);
                    }
                }
        );
        AppMethodBeat.o(107612);
    }

    /**
     * Merges the filter result with locally saved users: with no local users the server list is
     * returned as is; otherwise only server users whose hashed name matches a local entry are
     * kept, each given that entry's ykcode. Example: server users A and B with only A's hash
     * stored locally yields [A] carrying A's ykcode.
     */
    private List<MultiUserBean> fillUser(MultiUserBean[] localUserTemp,
                                         MultiUserBean[] busFilterTemp) {
        AppMethodBeat.i(107617);

        // 本地没保存商户号的话，不需要填充商户号，直接返回业务过滤错里面的数据
        if (CollectionUtils.isEmpty(localUserTemp)) {
            // Arrays.asList wraps the server array without copying, so the list holds the same
            // beans the filter returned.
            List<MultiUserBean> data = Arrays.asList(busFilterTemp);
            AppMethodBeat.o(107617);
            return data;
        }

        List<MultiUserBean> multiUserList = new ArrayList<>();

        for (MultiUserBean busFilterUser : busFilterTemp) {
            MultiUserBean withCodeUser = getUserBeanByUserName(localUserTemp, busFilterUser.getUsername());
            if (withCodeUser != null) {
                // Sets the code on the server bean in place; server users with no local match are
                // left out rather than added without a code.
                busFilterUser.setYkcode(withCodeUser.getYkcode());
                multiUserList.add(busFilterUser);
            }
        }
        AppMethodBeat.o(107617);
        return multiUserList;
    }

    /**
     * Hashes the server user name with SM3 and compares its hex form, ignoring case, to each
     * stored name; returns the first match or null.
     */
    private MultiUserBean getUserBeanByUserName(MultiUserBean[] users, String userName) {
        AppMethodBeat.i(107620);
        for (MultiUserBean bean : users) {
            //本地存的是国密 SM3 哈希后的用户名
            byte[] userNameByteArr = loginCenter.getGmCrypto().sm3Hash(userName.getBytes());
            String userNameStr = null;
            // A null hash leaves userNameStr null, so this entry cannot match and the search moves
            // on.
            if (userNameByteArr != null) {
                userNameStr = Util.getHexString(userNameByteArr);
            }
            // equalsIgnoreCase lets stored hex in either letter case match.
            if (userNameStr != null && userNameStr.equalsIgnoreCase(bean.getUsername())) {
                AppMethodBeat.o(107620);
                return bean;
            }
        }
        AppMethodBeat.o(107620);
        return null;
    }
}

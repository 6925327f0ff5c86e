/*
 * Declares the SDK entry points: registering app settings, then sending an operation request whose
 * results reach a listener.
 */
package com.ixdevo.sensetime.api;

import android.app.Activity;

import com.ixdevo.sensetime.action.BaseReq;
import com.ixdevo.sensetime.listener.SimpleStListener;
import com.ixdevo.sensetime.tool.AppSetting;

public interface IStApi {

    boolean registerApp(AppSetting setting);

    //本地识别业务
    boolean sendRequest(Activity activity, BaseReq req, SimpleStListener stListener);

}

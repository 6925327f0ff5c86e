/*
 * Implements both IStApi methods as no-ops returning false, so a subclass overrides only what it
 * needs; StApiIml overrides both.
 */
package com.ixdevo.sensetime.api;

import android.app.Activity;

import com.ixdevo.sensetime.action.BaseReq;
import com.ixdevo.sensetime.listener.SimpleStListener;
import com.ixdevo.sensetime.tool.AppSetting;

public abstract class StApiAdapter implements IStApi {

    @Override
    public boolean registerApp(AppSetting setting) {
        return false;
    }

    @Override
    public boolean sendRequest(Activity activity, BaseReq req, SimpleStListener stListener) {


        return false;
    }

}

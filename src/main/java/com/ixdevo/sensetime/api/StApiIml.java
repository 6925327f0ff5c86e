/*
 * Implements the SDK API: registerApp stores settings in the shared YkSettings.ST_SETTINGS, and
 * sendRequest checks the listener, activity and request before handing them to Dispatcher.
 */
package com.ixdevo.sensetime.api;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ixdevo.sensetime.action.BaseReq;
import com.ixdevo.sensetime.listener.SimpleStListener;
import com.ixdevo.sensetime.tool.AppSetting;
import com.ixdevo.sensetime.tool.YkSettings;

import java.util.Objects;

public final class StApiIml extends StApiAdapter {

    StApiIml() {

    }

    /**
     * 操作分发
     */
    @Override
    public boolean sendRequest(@NonNull Activity activity, BaseReq req, @NonNull SimpleStListener stListener) {

        Objects.requireNonNull(stListener, "stListener must not be nul");
        Objects.requireNonNull(activity, "context can not be null");

        // A null req throws NullPointerException here; a request whose checkArgs is false throws
        // IllegalArgumentException and nothing is dispatched.
        if (req.checkArgs()) {

            Dispatcher.dispatchRequest(activity, req, stListener);
        } else {//err

            throw new IllegalArgumentException("args are illegal, please check");

        }

        // Returns false whenever it does not throw; outcomes of the request come through the
        // listener.
        return false;
    }

    @Override
    public boolean registerApp(AppSetting setting) {

        YkSettings.ST_SETTINGS.initSetting(setting);

        return true;
    }
}

/*
 * Keeps one shared IStApi: createStApi builds it on first use and registers the given settings on
 * every call, and getStApi then returns it.
 */
package com.ixdevo.sensetime.api;

import com.ixdevo.sensetime.tool.AppSetting;

public class StApiFactory {

    static IStApi mStApi;

    public synchronized static IStApi createStApi(AppSetting setting) {

        if (mStApi == null) {
            mStApi = new StApiIml();
        }

        mStApi.registerApp(setting);

        return mStApi;
    }

    public static IStApi getStApi() {
        if (mStApi == null) {
            // Fails fast when getStApi runs before any createStApi call.
            throw new IllegalStateException("please call createStApi first");
        }
        return mStApi;
    }
}

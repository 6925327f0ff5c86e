/*
 * Each getter delegates to the stored AppSetting after a null check, so callers may read before
 * initSetting without a crash. The fallbacks are PRO, false, 0 and null.
 */
package com.ixdevo.sensetime.tool;

import com.ixdevo.sensetime.listener.auth.IAuth;

/**
 * The face/OCR module's settings, held once for the process (set by StApiFactory / LeloanIml).
 * Until initSetting is called the environment is production and every value is empty.
 */
public enum YkSettings {
    ST_SETTINGS;

    private AppSetting mAppSetting;

    /**
     * Replaces any earlier setting outright; passing null brings the fallbacks back.
     */
    public void initSetting(AppSetting appSetting) {
        mAppSetting = appSetting;
    }

    public YkEnvironment getEnvironment() {
        // A setting that holds no environment is also read as production.
        if (mAppSetting == null || mAppSetting.getStEnvironment() == null) {
            return YkEnvironment.PRO;
        }
        return mAppSetting.getStEnvironment();
    }

    public boolean isDebug() {
        return mAppSetting != null && mAppSetting.isDebug();
    }

    public String getUserName() {
        return mAppSetting == null ? null : mAppSetting.getUserName();
    }

    public String getSessionId() {
        return mAppSetting == null ? null : mAppSetting.getSessionId();
    }

    public String getMerchantId() {
        return mAppSetting == null ? null : mAppSetting.getMerchantId();
    }

    /**
     * Returns 0 when no setting is held, as getAppVersion does. So 0 cannot tell an unset app from
     * one whose setting reports 0.
     */
    public int getAppType() {
        return mAppSetting == null ? 0 : mAppSetting.getAppType();
    }

    public int getAppVersion() {
        return mAppSetting == null ? 0 : mAppSetting.getAppVersion();
    }

    public IAuth getFacePlusAuth() {
        return mAppSetting == null ? null : mAppSetting.getFacePlusAuth();
    }

    public String getChannelList() {
        return mAppSetting == null ? null : mAppSetting.getChannelList();
    }

    public String getSourceCode() {
        return mAppSetting == null ? null : mAppSetting.getSourceCode();
    }
}

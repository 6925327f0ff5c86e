package com.ixdevo.module.base.setting;

/**
 * The module's settings, held once for the process. Until initSetting is called the environment
 * is production and debug is off.
 */
public enum YkSettings {
    ST_SETTINGS;

    private AppSetting mAppSetting;

    public void initSetting(AppSetting appSetting) {
        mAppSetting = appSetting;
    }

    public YkEnvironment getEnvironment() {
        if (mAppSetting == null || mAppSetting.getStEnvironment() == null) {
            return YkEnvironment.PRO;
        }
        return mAppSetting.getStEnvironment();
    }

    public boolean isDebug() {
        return mAppSetting != null && mAppSetting.isDebug();
    }
}

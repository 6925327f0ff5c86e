/*
 * Holds the app's identity, session and environment settings. The constructor and most setters are
 * private, so instances come only from Builder.build(), which copies whatever the builder holds.
 * setMerchantId is the only setter callers can use afterwards. Fields marked @YkRequired are the
 * ones Tool.checkFieldRequired inspects. build() does no validation itself, so unset values pass
 * through as 0, false or null.
 */
package com.ixdevo.module.base.setting;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.base.anno.YkRequired;

public class AppSetting {
    /**
     * For the two int fields, checkFieldRequired treats 0 as missing; for the String fields, it
     * treats null or empty text as missing.
     */
    @YkRequired
    private int mAppType;
    @YkRequired
    private int mAppVersion;
    private boolean isDebug;
    @YkRequired
    private String mUserName;
    @YkRequired
    private String mSessionId;

    private YkEnvironment mStEnvironment;
    @YkRequired
    private String mMerchantId;

    private AppSetting() {
    }

    public YkEnvironment getStEnvironment() {
        return mStEnvironment;
    }

    private void setStEnvironment(YkEnvironment stEnvironment) {
        mStEnvironment = stEnvironment;
    }

    public String getMerchantId() {
        return mMerchantId;
    }

    public void setMerchantId(String merchantId) {
        mMerchantId = merchantId;
    }

    private void setUserName(String userName) {
        mUserName = userName;
    }

    private void setDebug(boolean debug) {
        this.isDebug = debug;
    }

    public boolean isDebug() {
        return isDebug;
    }

    private void setSessionId(String sessionId) {
        mSessionId = sessionId;
    }

    private void setAppType(int appType) {
        mAppType = appType;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public int getAppType() {
        return mAppType;
    }

    public int getAppVersion() {
        return mAppVersion;
    }

    private void setAppVersion(int appVersion) {
        mAppVersion = appVersion;
    }

    public static class Builder {

        /**
         * Fields start at Java defaults (0, false, null), and any setter left uncalled leaves that
         * default in the built AppSetting.
         */
        YkEnvironment environment;
        int appType;
        int appVersion;
        boolean debug;
        String merchantId;
        String userName;
        String sessionId;

        public Builder setAppType(int appType) {
            this.appType = appType;
            return this;
        }

        public Builder setAppVersion(int appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public Builder setEnvironment(YkEnvironment ykEnvironment) {
            this.environment = ykEnvironment;
            return this;
        }

        /**
         * Maps a numeric build type: 1 gives PRO, 2 gives PRE, and every other value (0, 3, -1 …)
         * gives DEV. As with the enum overload, the later call wins.
         */
        public Builder setEnvironment(int buildType) {
            if (buildType == 1) {
                environment = YkEnvironment.PRO;
            } else if (buildType == 2) {
                environment = YkEnvironment.PRE;
            } else {
                environment = YkEnvironment.DEV;
            }
            return this;
        }

        public Builder setMerchantId(String merchantId) {
            this.merchantId = merchantId;
            return this;
        }

        /**
         * Each call creates a fresh AppSetting, so one builder can produce several independent
         * instances; the setters are plain assignments, so their order here does not matter.
         */
        public AppSetting build() {
            AppMethodBeat.i(32103);
            AppSetting appSetting = new AppSetting();
            appSetting.setAppType(appType);
            appSetting.setAppVersion(appVersion);
            appSetting.setSessionId(sessionId);
            appSetting.setUserName(userName);
            appSetting.setDebug(debug);
            appSetting.setStEnvironment(environment);
            appSetting.setMerchantId(merchantId);
            AppMethodBeat.o(32103);
            return appSetting;
        }
    }
}

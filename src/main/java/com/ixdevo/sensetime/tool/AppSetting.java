/*
 * Holds the app's identity and settings (user, session, app type and version, merchant id,
 * environment, debug flag, auth handler, channel list, source code), assembled through the nested
 * Builder. The Builder collects values in its own fields, and build() copies each one into a fresh
 * instance through setters. Environment, debug, user, session, type and version have private
 * setters, so they can only be set at build time. Merchant id, auth, channel list and source code
 * keep public setters and can change afterwards. build() does not validate, so callers run
 * checkArguments() to reject missing required values.
 */
package com.ixdevo.sensetime.tool;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.sensetime.listener.auth.IAuth;

import java.util.Objects;

public class AppSetting {

    private String mUserName;
    private String mSessionId;
    private int mAppType;
    private int mAppVersion;
    private String mMerchantId;

    /**
     * Null unless a Builder environment setter was called before build().
     */
    private YkEnvironment mStEnvironment;

    private boolean isDebug;

    /**
     * Shared reference: build() copies the Builder's reference rather than the object, and the
     * public setter can replace it later.
     */
    private IAuth facePlusAuth;

    private String channelList;

    private String sourceCode;

    private AppSetting() {

    }

    /**
     * Throws NullPointerException for the first null among user name, session id, source code and
     * channel list, in that order, then IllegalArgumentException if app type or version is 0.
     * Empty strings pass, and merchant id, environment and auth are not checked. Because int
     * fields default to 0, a Builder whose setAppType was never called fails here.
     */
    public void checkArguments() throws IllegalArgumentException, NullPointerException {
        AppMethodBeat.i(85678);
        Objects.requireNonNull(mUserName, "userName is null");
        Objects.requireNonNull(mSessionId, "sessionId is null");
        Objects.requireNonNull(sourceCode, "sourceCode is null");
        Objects.requireNonNull(channelList, "channelList is null");

        if (mAppType == 0) {
            // Ends the trace before throwing so every AppMethodBeat.i call is still matched by an
            // o call on this path.
            AppMethodBeat.o(85678);
            throw new IllegalArgumentException("appType is " + mAppType);
        }
        if (mAppVersion == 0) {
            AppMethodBeat.o(85678);
            throw new IllegalArgumentException("appVersion is " + mAppVersion);
        }
        AppMethodBeat.o(85678);
    }

    public YkEnvironment getStEnvironment() {
        return mStEnvironment;
    }

    private void setStEnvironment(YkEnvironment mStEnvironment) {
        this.mStEnvironment = mStEnvironment;
    }

    public String getMerchantId() {
        return mMerchantId;
    }

    public void setMerchantId(String merchantId) {
        this.mMerchantId = merchantId;
    }

    public boolean isDebug() {
        return isDebug;
    }

    private void setDebug(boolean debug) {
        isDebug = debug;
    }

    public String getUserName() {
        return mUserName;
    }

    private void setUserName(String userName) {
        this.mUserName = userName;
    }

    public String getSessionId() {
        return mSessionId;
    }

    private void setSessionId(String sessionId) {
        this.mSessionId = sessionId;
    }

    public int getAppType() {
        return mAppType;
    }

    private void setAppType(int appType) {
        this.mAppType = appType;
    }

    public int getAppVersion() {
        return mAppVersion;
    }

    private void setAppVersion(int appVersion) {
        this.mAppVersion = appVersion;
    }

    public IAuth getFacePlusAuth() {
        return facePlusAuth;
    }

    public void setFacePlusAuth(IAuth facePlusAuth) {
        this.facePlusAuth = facePlusAuth;
    }

    public String getChannelList() {
        return channelList;
    }

    public void setChannelList(String channelList) {
        this.channelList = channelList;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    /**
     * Unset fields stay null, 0 or false and are carried into the built object that way. Each
     * setter returns this for chaining, and a repeated call overwrites the earlier value.
     */
    public static class Builder {
        String userName;
        String sessionId;
        int appType;
        int appVersion;
        YkEnvironment environment;
        String merchantId;
        boolean debug;

        private IAuth facePlusAuth;

        private String channelList;

        private String sourceCode;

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

        public Builder setFaceAuth(IAuth facePlusAuth) {
            this.facePlusAuth = facePlusAuth;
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

        public Builder setEnvironment(YkEnvironment environment) {
            this.environment = environment;
            return this;
        }

        /**
         * Maps a numeric code to an environment, replacing any value set by the enum overload: 1
         * gives PRO, 2 gives PRE, and any other value (0, negative, 5) falls through to DEV.
         */
        public Builder setEnvironment(int environmentCode) {
            if (environmentCode == 1) {
                environment = YkEnvironment.PRO;
            } else if (environmentCode == 2) {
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

        public Builder setChannelList(String channelList) {
            this.channelList = channelList;
            return this;
        }

        public Builder setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
            return this;
        }

        /**
         * Each call creates a separate AppSetting from the Builder's current fields. A reused
         * Builder's later setter changes affect only later builds, apart from the shared IAuth
         * object.
         */
        public AppSetting build() {
            AppMethodBeat.i(85665);
            AppSetting appSetting = new AppSetting();
            appSetting.setAppType(appType);
            appSetting.setAppVersion(appVersion);
            appSetting.setSessionId(sessionId);
            appSetting.setUserName(userName);

            appSetting.setDebug(debug);
            appSetting.setStEnvironment(environment);
            appSetting.setMerchantId(merchantId);
            appSetting.setFacePlusAuth(facePlusAuth);
            appSetting.setChannelList(channelList);

            appSetting.setSourceCode(sourceCode);
            AppMethodBeat.o(85665);

            return appSetting;
        }

    }
}

/*
 * Holds the module's app configuration, which only the nested Builder can create through the
 * private constructor. build() copies every builder field into a new instance. Debug flag, user
 * name, session id, app type and app version have private setters, so they are fixed after
 * building. Location type, merchant id, channel list, source code and environment keep public
 * setters and can be changed on the built object.
 */
package com.ixdevo.module.leloan.v3.config;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class LeloanAppSetting {

    /**
     * Settable after building through the public setter below, unlike the session and user fields.
     */
    private LocationType locationType;

    public LocationType getLocationType() {
        return locationType;
    }

    public void setLocationType(LocationType locationType) {
        this.locationType = locationType;
    }

    public String getMerchantId() {
        return mMerchantId;
    }

    public void setMerchantId(String mMerchantId) {
        this.mMerchantId = mMerchantId;
    }

    /**
     * Backs the merchant id accessors declared above it.
     */
    private String mMerchantId;
    private boolean isDebug;
    private String mUserName;
    private String mSessionId;
    private int mAppType;
    private int mAppVersion;
    private String channelList;
    private String sourceCode;
    private int environment;

    public boolean isDebug() {
        return isDebug;
    }

    /**
     * Private, so the debug flag can only come from Builder.setDebug through build().
     */
    private void setDebug(boolean debug) {
        isDebug = debug;
    }

    public String getUserName() {
        return mUserName;
    }

    private void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    public String getSessionId() {
        return mSessionId;
    }

    private void setSessionId(String mSessionId) {
        this.mSessionId = mSessionId;
    }

    public int getAppType() {
        return mAppType;
    }

    private void setAppType(int mAppType) {
        this.mAppType = mAppType;
    }

    public int getAppVersion() {
        return mAppVersion;
    }

    public String getChannelList() {
        return channelList;
    }

    public void setChannelList(String channelList) {
        this.channelList = channelList;
    }

    private void setAppVersion(int mAppVersion) {
        this.mAppVersion = mAppVersion;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public int getEnvironment() {
        return environment;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    /**
     * Private so instances exist only through Builder.build().
     */
    private LeloanAppSetting() {
    }

    /**
     * Collects values through chained setters. Any value not set keeps the Java default: 0 for the
     * ints, false for debug, null for the strings and location type.
     */
    public static class Builder {
        int appType;
        int appVersion;
        String sessionId;
        String userName;
        boolean debug;
        String merchantId;
        private int environment;
        private String sourceCode;
        private LocationType locationType;
        private String channelList;


        public Builder setEnvironment(int environment) {
            this.environment = environment;
            return this;
        }

        /**
         * Returns void, so it has to be called as its own statement and can't be chained.
         */
        public void setLocationType(LocationType locationType) {
            this.locationType = locationType;
        }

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
         * Each call makes a new setting, so one builder can produce several independent objects.
         * Later builder changes don't affect ones already built.
         */
        public LeloanAppSetting build() {
            AppMethodBeat.i(25963);

            LeloanAppSetting setting = new LeloanAppSetting();

            setting.setAppType(appType);
            setting.setAppVersion(appVersion);
            setting.setSessionId(sessionId);
            setting.setUserName(userName);
            setting.setDebug(debug);
            setting.setEnvironment(environment);
            setting.setMerchantId(merchantId);
            setting.setChannelList(channelList);
            setting.setSourceCode(sourceCode);
            setting.setLocationType(locationType);

            AppMethodBeat.o(25963);

            return setting;
        }

    }

}

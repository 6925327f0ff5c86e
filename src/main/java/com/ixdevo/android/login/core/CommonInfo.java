/*
 * Gathers the fixed client settings for login requests and turns them into HTTP headers. Instances
 * come only from the nested Builder, because the constructor is private. build checks the required
 * values, fills in a default SDK version, and then copies every field across. getHeaders packs the
 * identity fields into one semicolon-separated X-Source header, next to a JSON content type.
 */
package com.ixdevo.android.login.core;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.gmcrypto.GmCrypto;

import java.util.Map;
import java.util.TreeMap;

public class CommonInfo {

    String appType;

    GmCrypto gmCrypto;

    String sdkVersion;

    String appVersion;

    String deviceId;

    String bussLine;

    String businessFilterUrl;

    private CommonInfo() {
    }

    public String getAppType() {
        return appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getBussLine() {
        return bussLine;
    }

    /**
     * Builds a new map on each call, and the TreeMap keeps header names in sorted order. For
     * example, bussLine a, appType b, deviceId c, appVer 1 and sdkVer 3.0.0 give the X-Source
     * value bussLine=a;appType=b;deviceId=c;appVer=1;sdkVer=3.0.0;platform=android.
     */
    public Map<String, String> getHeaders() {
        AppMethodBeat.i(105964);
        String xSource = "bussLine="+getBussLine()
                +";appType="+ getAppType()
                +";deviceId="+getDeviceId()
                +";appVer="+ getAppVersion()
                +";sdkVer="+getSdkVersion()
                +";platform=android"
                ;
        Map<String, String> headers = new TreeMap<>();
        headers.put("Content-Type","application/json");
        headers.put("X-Source",xSource);
        AppMethodBeat.o(105964);
        return headers;
    }

    /**
     * Each setter returns the builder so calls can be chained. Nothing is checked until build
     * runs.
     */
    public static class Builder {
        private String appType;
        private String appVersion;
        private String sdkVersion;
        private String deviceId;
        private String bussLine;
        private String businessFilterUrl;
        private GmCrypto gmCrypto;

        public Builder() {
        }

        public Builder setAppType(String appType) {
            this.appType = appType;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setBussLine(String bussLine) {
            this.bussLine = bussLine;
            return this;
        }

        public Builder setBusinessFilterUrl(String businessFilterUrl) {
            this.businessFilterUrl = businessFilterUrl;
            return this;
        }

        public Builder setGmCrypto(GmCrypto gmCrypto) {
            this.gmCrypto = gmCrypto;
            return this;
        }

        /**
         * Checks run in the order appType, appVersion, deviceId, bussLine, gmCrypto, so the
         * IllegalArgumentException names the first value that is missing. For the text fields,
         * TextUtils.isEmpty treats both null and an empty string as missing.
         */
        public CommonInfo build() {
            AppMethodBeat.i(105941);
            if (TextUtils.isEmpty(this.appType)) {
                AppMethodBeat.o(105941);
                throw new IllegalArgumentException("appType 不能为空");
            }
            if (TextUtils.isEmpty(this.appVersion)) {
                AppMethodBeat.o(105941);
                throw new IllegalArgumentException("appVersion 不能为空");
            }
            if (TextUtils.isEmpty(this.deviceId)) {
                AppMethodBeat.o(105941);
                throw new IllegalArgumentException("deviceId 不能为空");
            }
            if (TextUtils.isEmpty(this.bussLine)) {
                AppMethodBeat.o(105941);
                throw new IllegalArgumentException("bussLine 不能为空");
            }
            if (this.gmCrypto == null) {
                AppMethodBeat.o(105941);
                throw new IllegalArgumentException("gmCrypto 不能为空");
            }
            // sdkVersion is optional, and a null or empty value becomes 3.0.0. The builder's own
            // field keeps that value, so a later build reuses it.
            if (TextUtils.isEmpty(this.sdkVersion)) {
                this.sdkVersion = "3.0.0";
            }
            // The CommonInfo is made only after every check has passed, so a failed build never
            // hands out a partly filled object.
            CommonInfo commonInfo = new CommonInfo();
            commonInfo.appType = this.appType;
            commonInfo.appVersion = this.appVersion;
            commonInfo.sdkVersion = this.sdkVersion;
            commonInfo.deviceId = this.deviceId;
            commonInfo.bussLine = this.bussLine;
            // businessFilterUrl is not checked, so it may be copied across as null.
            commonInfo.businessFilterUrl = this.businessFilterUrl;
            commonInfo.gmCrypto = this.gmCrypto;
            AppMethodBeat.o(105941);
            return commonInfo;
        }
    }
}

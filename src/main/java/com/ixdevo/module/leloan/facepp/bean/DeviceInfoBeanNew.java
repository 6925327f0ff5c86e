/*
 * Collects device and client details for a request: keys, platform, SDK and partner values, app
 * type, device data, an ignore index, a merchant id and the app version. Three fields start with
 * fixed defaults, and the other seven stay null until a setter runs. Each of the ten fields has a
 * plain getter and setter, and toString lists all ten in declaration order.
 */
package com.ixdevo.module.leloan.facepp.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DeviceInfoBeanNew {

    private String tokenkey;
    private String clientKey;
    /**
     * Defaults apply to each new instance and stay until a setter replaces them.
     */
    private String platform = "android";
    /**
     * The SDK version is held as text, so any numeric comparison needs parsing first.
     */
    private String sdkVersion = "403000";
    private String partnerId = "ixdevo";
    private String appType;
    private String deviceInfo;
    private String ignoreIndex;
    private String merchantId;
    /**
     * appVersion is not filled in automatically here; callers must set it, unlike BannerInfo,
     * which reads the version from app settings.
     */
    private String appVersion;

    public String getTokenkey() {
        return tokenkey;
    }

    public void setTokenkey(String tokenkey) {
        this.tokenkey = tokenkey;
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String getIgnoreIndex() {
        return ignoreIndex;
    }

    public void setIgnoreIndex(String ignoreIndex) {
        this.ignoreIndex = ignoreIndex;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(18389);
        // Each value is quoted, so an unset field shows as 'null'.
        String string = "DeviceInfoBeanNew{" +
                "tokenkey='" + tokenkey + '\'' +
                ", clientKey='" + clientKey + '\'' +
                ", platform='" + platform + '\'' +
                ", sdkVersion='" + sdkVersion + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", appType='" + appType + '\'' +
                ", deviceInfo='" + deviceInfo + '\'' +
                ", ignoreIndex='" + ignoreIndex + '\'' +
                ", merchantId='" + merchantId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                '}';
        AppMethodBeat.o(18389);
        return string;
    }
}

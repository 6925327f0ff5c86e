/*
 * Holds the settings a caller fills in through setters: a token key, upload URLs, a partner id and
 * several feature switches. Every boolean starts false except gatherGps, which starts true, and
 * every string starts null until set.
 */
package com.ixdevo.risk.android;

/**
 * 调用SDK的传递参数
 */
public class YkRiskParams {
    /**
     * 用于获取最终结果的key
     */
    private String tokenKey;

    /**
     * 是否需要采集GPS信息
     * 默认需要采集
     */
    private boolean gatherGps = true;

    /**
     * 是否测试环境
     */
    private boolean testingEnv;

    /**
     * Null until set; nothing here checks the form of the URL.
     */
    private String deviceInfoUploadUrl;

    private String partnerId;

    private boolean checkRoot;

    private String statusUploadUrl;

    // 是否华北商户使用网络，  该字段true表示华北商户
    private boolean northDistrictNet;

    /**
     * Package-private, like isGatherGps, so only classes in this package can read the key back;
     * outside callers can only set it.
     */
    String getTokenKey() {
        return tokenKey;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }


    /**
     * Returns true unless setGatherGps(false) was called, because the field is initialised to
     * true.
     */
    boolean isGatherGps() {
        return gatherGps;
    }

    public void setGatherGps(boolean gatherGps) {
        this.gatherGps = gatherGps;
    }

    public String getDeviceInfoUploadUrl() {
        return deviceInfoUploadUrl;
    }

    public void setDeviceInfoUploadUrl(String deviceInfoUploadUrl) {
        this.deviceInfoUploadUrl = deviceInfoUploadUrl;
    }

    public boolean isTestingEnv() {
        return testingEnv;
    }

    public void setTestingEnv(boolean testingEnv) {
        this.testingEnv = testingEnv;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public boolean isCheckRoot() {
        return checkRoot;
    }

    public void setCheckRoot(boolean checkRoot) {
        this.checkRoot = checkRoot;
    }

    public String getStatusUploadUrl() {
        return statusUploadUrl;
    }

    public void setStatusUploadUrl(String statusUploadUrl) {
        this.statusUploadUrl = statusUploadUrl;
    }

    public boolean isNorthDistrictNet() {
        return northDistrictNet;
    }

    public void setNorthDistrictNet(boolean northDistrictNet) {
        this.northDistrictNet = northDistrictNet;
    }
}

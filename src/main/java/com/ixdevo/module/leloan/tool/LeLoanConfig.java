/*
 * Collects the options for opening one loan page, either through chained setters that return the
 * same instance or through Builder. Builder fills a single instance and hands that instance out on
 * build. No option is validated, and unset options keep their defaults.
 */
package com.ixdevo.module.leloan.tool;

import com.ixdevo.module.leloan.v3.config.LLImmersionType;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a loan web page opens: its URL (the main loan URL when empty), extra query parameters added
 * when the URL lacks them, whether it is a tab page, and its status-bar style.
 */
public class LeLoanConfig implements Serializable {

    private String baseUrl;
    /**
     * Keeps insertion order. Adding a key that is already present replaces its value but keeps its
     * position.
     */
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private boolean isTab;
    private boolean newRadio;
    /**
     * Starts as DEFAULT. setImmersionType stores null as given if passed null.
     */
    private LLImmersionType immersionType = LLImmersionType.DEFAULT;

    public String getBaseUrl() {
        return baseUrl;
    }

    public LeLoanConfig setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * Returns the live map, not a copy, so a caller's changes alter this config.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public LeLoanConfig addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** Marks where the page was opened from (1 tab, 2 icon, 3 banner, 6 push …). */
    public LeLoanConfig addUtmMedium(String utmMedium) {
        // A second call overwrites the utmMedium value set earlier.
        return addParams("utmMedium", utmMedium);
    }

    public boolean getIsTab() {
        return isTab;
    }

    public LeLoanConfig setIsTab(boolean isTab) {
        this.isTab = isTab;
        return this;
    }

    public boolean getIsNewRadio() {
        return newRadio;
    }

    public LeLoanConfig setNewRadio(boolean newRadio) {
        this.newRadio = newRadio;
        return this;
    }

    public LLImmersionType getImmersionType() {
        return immersionType;
    }

    public LeLoanConfig setImmersionType(LLImmersionType immersionType) {
        this.immersionType = immersionType;
        return this;
    }

    public static class Builder {
        private final LeLoanConfig config = new LeLoanConfig();

        public Builder setBaseUrl(String baseUrl) {
            config.setBaseUrl(baseUrl);
            return this;
        }

        public Builder addParam(String key, String value) {
            config.addParams(key, value);
            return this;
        }

        public Builder setIsTab(boolean isTab) {
            config.setIsTab(isTab);
            return this;
        }

        public Builder setIsNewRadio(boolean newRadio) {
            config.setNewRadio(newRadio);
            return this;
        }

        public Builder setImmersionType(LLImmersionType type) {
            config.setImmersionType(type);
            return this;
        }

        /**
         * Returns the same instance on every call, so Builder calls made after build still change
         * configs already handed out.
         */
        public LeLoanConfig build() {
            return config;
        }
    }
}

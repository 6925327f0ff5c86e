/*
 * Holds a map of account entries keyed by string, where each entry pairs fixed login identity
 * values with three on/off flags. The map is stored and handed back by reference, so every holder
 * of the bean sees the same entries. Identity values are set once in the constructor, while the
 * flags start false and change through setters.
 */
package com.ixdevo.base.data;

import java.util.HashMap;
import java.util.Map;

public class LoginAccountBean {

    /**
     * Stays null until setAccountBeans is called, and the getter returns this same instance, so
     * edits through it change the bean's own state.
     */
    private Map<String, AccountBean> accountBeans;

    public Map<String, AccountBean> getAccountBeans() {
        return accountBeans;
    }

    public void setAccountBeans(Map<String, AccountBean> accountBeans) {
        // Stores the caller's map itself, not a copy.
        this.accountBeans = accountBeans;
    }


    /**
     * The five strings are final and fixed at construction, while the three flags are the only
     * state that can change afterwards.
     */
    public static class AccountBean {
        private final String sessionId;
        private final String userName;
        private final String merchantId;
        private final String merchantName;
        private final String bindMerchantKey;
        private boolean isPushMasterEnable;
        /**
         * Unlike isPushMasterEnable, this flag and isDeleteShow have package access, so classes in
         * this package can write them without the setters.
         */
        boolean isPushVolumeMaxOpen;
        boolean isDeleteShow;

        public AccountBean(String sessionId, String userName, String merchantId, String merchantName, String bindMerchantKey) {
            this.sessionId = sessionId;
            this.userName = userName;
            this.merchantId = merchantId;
            this.merchantName = merchantName;
            this.bindMerchantKey = bindMerchantKey;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getUserName() {
            return userName;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getBindMerchantKey() {
            return bindMerchantKey;
        }

        public boolean isDeleteShow() {
            return isDeleteShow;
        }

        public void setDeleteShow(boolean deleteShow) {
            isDeleteShow = deleteShow;
        }

        public boolean isPushMasterEnable() {
            return isPushMasterEnable;
        }

        public void setPushMasterEnable(boolean pushMasterEnable) {
            isPushMasterEnable = pushMasterEnable;
        }

        public boolean isPushVolumeMaxOpen() {
            return isPushVolumeMaxOpen;
        }

        public void setPushVolumeMaxOpen(boolean pushVolumeMaxOpen) {
            isPushVolumeMaxOpen = pushVolumeMaxOpen;
        }

        @Override
        public String toString() {
            // merchantName and bindMerchantKey are left out of this text.
            return "AccountBean{" +
                    "sessionId='" + sessionId + '\'' +
                    ", userName='" + userName + '\'' +
                    ", merchantId='" + merchantId + '\'' +
                    ", isPushMasterEnable=" + isPushMasterEnable +
                    ", isPushVolumeMaxOpen=" + isPushVolumeMaxOpen +
                    ", isDeleteShow=" + isDeleteShow +
                    '}';
        }
    }
}

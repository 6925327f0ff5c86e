/*
 * Response wrapper for merchant information: it extends LeposBaseBean, whose isSucceed result
 * feeds validation, and nests ContentData, which groups the login user, shop, commission,
 * beneficiary, permission, agent, remit, ID-card expiry and legal-person records. Check isValid
 * before using getData, since only merchant info and login user info are ensured non-null once it
 * passes.
 */
package com.ixdevo.unionpayment.merchant.model.merchant;

import com.ixdevo.base.data.MerchantUserInfo;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

public class MerchantInfoRsp extends LeposBaseBean {

    private ContentData data;

    public ContentData getData() {
        return data;
    }

    //数据是否合法
    public boolean isValid() {
        boolean valid = false;

        ContentData contentData = getData();

        // All four conditions must hold; other ContentData members may still be null, e.g. a
        // successful response without agentInfo still counts as valid.
        if (isSucceed() && contentData != null && contentData.getMerchantInfo() != null && contentData.getLoginUserInfo() != null) {
            valid = true;
        }

        return valid;
    }

    public static class ContentData {
        private MerchantUserInfo loginUserInfo;
        private MerchantShopInfo merchantInfo;
        private ScanCommissionInfo scanCommissionInfo;
        private BeneficiaryInfo beneficiaryInfo;
        private ShopPermissionList shopPermissionList;
        private GroupManagerPermission groupManagerPermission;
        private AgentInfo agentInfo;
        private RemitInfo remitInfo;
        private IdCardExpired idCardExpired;
        private LegalPerson legalPerson;

        public IdCardExpired getIdCardExpired() {
            return idCardExpired;
        }

        /**
         * The only setter in ContentData, so idCardExpired is the one member callers can replace
         * after the object is built.
         */
        public void setIdCardExpired(IdCardExpired idCardExpired) {
            this.idCardExpired = idCardExpired;
        }

        public MerchantShopInfo getMerchantInfo() {
            return merchantInfo;
        }

        public MerchantUserInfo getLoginUserInfo() {
            return loginUserInfo;
        }

        public ScanCommissionInfo getScanCommissionInfo() {
            return scanCommissionInfo;
        }

        public BeneficiaryInfo getBeneficiaryInfo() {
            return beneficiaryInfo;
        }

        public ShopPermissionList getShopPermissionList() {
            return shopPermissionList;
        }

        public GroupManagerPermission getGroupManagerPermission() {
            return groupManagerPermission;
        }

        public AgentInfo getAgentInfo() {
            return agentInfo;
        }

        public RemitInfo getRemitInfo() {
            return remitInfo;
        }

        public LegalPerson getLegalPerson() {
            return legalPerson;
        }
    }
}

/*
 * Holds two independent parts of a bank activity reply: BankUrlInfo with a sign-up image, an H5
 * link and an image display flag, and BankActivityInfo with the entry display flag, quota texts
 * and a card type. Both flags are int codes that become booleans by strict comparison with 1.
 */
package com.ixdevo.unionpayment.merchant.model.bank;

import java.io.Serializable;

public class BankActivityBean implements Serializable {
    private BankUrlInfo bankActivityRepDto;
    private BankActivityInfo bankActivityStatusResDto;

    public BankUrlInfo getBankActivityRepDto() {
        return bankActivityRepDto;
    }

    public BankActivityInfo getBankActivityStatusResDto() {
        return bankActivityStatusResDto;
    }

    public static class BankUrlInfo implements Serializable {
        private String signUpImg;
        private String h5Url;
        // 0-不展示活动图片 1-展示活动图片
        private int status;

        /**
         * Only status 1 shows the image. A status of 0, which is the int default when the field is
         * never set, or any other value gives false.
         */
        public boolean isShowImage(){
            return 1 == status;
        }

        public String getH5Url() {
            return h5Url;
        }

        public String getSignUpImg() {
            return signUpImg;
        }
    }

    public static class BankActivityInfo implements Serializable {
        // 活动入口展示状态 0-不展示 1-展示活动入口
        private int accessStatus;
        // 参与返现活动额度提示信息，当 accessStatus 等于 1时，提示信息内容为：您目前可参与贷款返现1次，剩余返现额度430,000.00元
        private String currentQuota;
        // 返现总额度：430,000.00
        private String balanceQuota;
        // 宣传卡片类型：0-银行随贷活动信息 1-个性化提额信息 2-个性化额度活动的靠前宣传
        private Integer allowanceType;

        /**
         * As with isShowImage, only accessStatus 1 counts here; getAccessStatus still exposes the
         * raw code for other checks.
         */
        public boolean isAccessible() {
            return (1 == accessStatus);
        }

        public int getAccessStatus() {
            return accessStatus;
        }

        public String getCurrentQuota() {
            return currentQuota;
        }

        public String getBalanceQuota() {
            return balanceQuota;
        }

        public Integer getAllowanceType() {
            return allowanceType;
        }
    }
}

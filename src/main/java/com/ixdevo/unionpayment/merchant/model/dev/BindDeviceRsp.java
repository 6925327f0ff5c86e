/*
 * Holds the reply to a device bind request: a BindDataBean with the QR code number and type, plus
 * merchant, deposit and activation details. Two checks are read off the reply: isWifiDevice looks
 * at the QR code number in data, and isUnbindToMerchant looks at the inherited error code.
 */
package com.ixdevo.unionpayment.merchant.model.dev;

import com.ixdevo.unionpayment.merchant.main.manage.dev.EQrCodeType;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.io.Serializable;

public class BindDeviceRsp extends LeposBaseBean {
    private BindDataBean data;

    public BindDataBean getData() {
        return data;
    }

    /**
     * Null-safe: gives false when data or its QR code number is missing, and otherwise true only
     * for numbers that begin with the fixed prefix.
     */
    public boolean isWifiDevice() {
        return getData() != null
               && getData().getQrcodeNum() != null
               && getData().getQrcodeNum().startsWith("0111170")
                ;
    }

    /**
     * True only when the inherited error code equals 412; data is not looked at.
     */
    public boolean isUnbindToMerchant() {
        return 412 == getError_code();
    }

    public static class BindDataBean implements Serializable {
        private String yiruiUrl;
        private String depositAmount;
        private String description;
        private String qrcodeNum;
        private int qrcodeType;
        private String merchantName;
        private String activeCode;
        private String success;
        private String targetMerchantId;

        public String getDepositAmount() {
            return depositAmount;
        }

        public String getDescription() {
            return description;
        }

        public String getQrcodeNum() {
            return qrcodeNum;
        }

        public int getQrcodeType() {
            return qrcodeType;
        }

        /**
         * Maps the raw int type through EQrCodeType.of, while getQrcodeType keeps the raw value.
         */
        public EQrCodeType getQrcodeTypeEnum() {
            return EQrCodeType.of(qrcodeType);
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getActiveCode() {
            return activeCode;
        }

        public String getSuccess() {
            return success;
        }

        public String getTargetMerchantId() {
            return targetMerchantId;
        }

        public String getYiruiUrl() { return yiruiUrl; }
    }
}

/*
 * Holds a list of devices found by a QR code. Each entry is a DataBean with read-only getters for
 * the serial number, type, merchant, bind details, fixed amount and a push flag. Several keys
 * here, namely amount, name and qrcodeNum, are among the alternates that DeviceItemBean accepts,
 * so the same payload shape can also fill that bean.
 */
package com.ixdevo.unionpayment.merchant.model.dev;

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.util.List;

public class DeviceListByQrCodeRsp extends LeposBaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Unlike DeviceItemBean, this class does not implement Serializable.
     */
    public static class DataBean {

        private String sn; //空码收款码序列号
        private int qrcodeType;
        private String qrcodeTypeName;
        private String merchantName;
        /**
         * A primitive count, so it reads 0 when it is never set.
         */
        private int bindDeviceCount;
        private String qrcodeNum;
        private boolean push;
        private String bindMerchantId;
        private String amount;
        private String name;//固定金额名称
        private String deviceName;
        private String bindTime;

        public String getBindMerchantId() {
            return bindMerchantId;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }

        public int getBindDeviceCount() {
            return bindDeviceCount;
        }

        public int getQrcodeType() {
            return qrcodeType;
        }

        public String getQrcodeTypeName() {
            return qrcodeTypeName;
        }

        public String getSn() {
            return sn;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getBindTime() {
            return bindTime;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getQrcodeNum() {
            return qrcodeNum;
        }

        public boolean isPush() {
            return push;
        }
    }
}

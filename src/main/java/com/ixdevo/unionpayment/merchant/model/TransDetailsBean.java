/*
 * Response wrapper for one transaction's details. It extends LeposBaseBean and carries a
 * DetailsData object with amounts, fees, status codes, order numbers, refund times and receipt
 * fields. DetailItemBean holds title and content pairs used for receipt payment notes. Most
 * DetailsData values, including amounts and status codes, are strings that callers must convert
 * themselves; the discount is a float, and a few flags are ints or a boolean. SerializedName maps
 * the JSON keys isRefund, refundTime and createTime onto fields with other names.
 */
package com.ixdevo.unionpayment.merchant.model;

import com.google.gson.annotations.SerializedName;
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName :TransDetailsBean
 * @Description :单据详情请求实体类
 */
public class TransDetailsBean extends LeposBaseBean {

    /**
     * Null when the response has no data object; getData returns it without checking.
     */
    private DetailsData data; //单据数据

    public DetailsData getData() {
        return data;
    }

    public void setData(DetailsData data) {
        this.data = data;
    }

    /**
     * 单据数据
     */
    public static class DetailsData implements Serializable {
        private String customerId;
        private int cardType;    //银行卡类型
        private String encCustomerId;    // 上游商户号
        private String cardTypeStr;    //银行卡类型
        /**
         * Raw int with no boolean helper; getIsDepositOrder returns it unchanged, and it is 0 when
         * absent.
         */
        private int isDepositOrder;//0-非预点单,1-预点单
        private String depositAmout; //预点单剩余押金
        /**
         * A string code, so compare it with strings such as "1" or "7" rather than ints. A null
         * status matches none of the codes.
         */
        private String payStatus;//单据状态 7----"单据补录" 1--"交易成功" 2--"交易失败" 3--待支付，4--待输入密码， 5--"关闭" 21--待隐藏
        private String amount; //交易金额
        private String receivedAmount;//实收
        private String payType; //付款方式
        private String feeRate; //费率，stable代表稳定费率
        private String fee;  //手续费
        private String time;     // 交易时间
        private String payMerchant;  // 支付商户
        private String equipment;   //终端号
      
        private String aliOrWeixinOrder;  // 微信支付宝订单号
        private String unionPayCode; //银联商务流水号
        private String remakes;     // 备注码
        private String orderId; //订单号
        /**
         * A float, unlike the other amounts, which are strings; it defaults to 0.0 when the key is
         * absent.
         */
        private float discontAmount; //折扣金额
        private String pinpadId;  //pinpad id
        /**
         * Read from the JSON key "isRefund"; false when the key is missing.
         */
        @SerializedName("isRefund")
        private boolean refund;// false 否 退款
        private String merchantId; //商户
        private String orderNote; //付款备注
        private String shopIdName; //商户名称
        /**
         * Both refund times come from keys with other names. Here refundTime fills
         * refundSuccessTime, and the payload's createTime fills refundRequestTime.
         */
        @SerializedName("refundTime")
        private String refundSuccessTime;// true 否 退款成功时间
        @SerializedName("createTime")
        private String refundRequestTime;// true 否 退款请求时间
        private String orderStatus;// true 否 订单状态 待支付、已关闭、已支付
        private String receiptName;// true 否 开票名称  小票专属
        /**
         * Read directly by getPositiveTransaction, or as a boolean through isPositiveTransaction;
         * 0 when absent.
         */
        private int positiveTransaction;//1 不可省略 是否属于正式交易；0：非正式交易，1：正式交易

        /**
         * Null when the payload omits the list. Each entry is a DetailItemBean title and content
         * pair.
         */
        private List<DetailItemBean> receiptOrderPayRemarkList;   // 开票付款备注集合  小票专属

        private String receiptOrderNO; //收款单号  小票专属
        
        /**
         * Raw int with no boolean helper; getIsReceiptOrder returns it unchanged.
         */
        private  int isReceiptOrder; //是否开启开票收款模式  小票专属
 
        public String getOrderNote() {
            return orderNote;
        }

        public int getCardType() {
            return cardType;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getEncCustomerId() {
            return encCustomerId;
        }
        public String getCardTypeStr() {
            return cardTypeStr;
        }

        public int getIsDepositOrder() {
            return isDepositOrder;
        }

        /**
         * Lets callers overwrite the parsed pre-order flag after parsing.
         */
        public void setIsDepositOrder(int isDepositOrder) {
            this.isDepositOrder = isDepositOrder;
        }

        public String getDepositAmout() {
            return depositAmout;
        }

        public void setDepositAmout(String depositAmout) {
            this.depositAmout = depositAmout;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getAmount() {
            return amount;
        }

        public String getReceivedAmount() {
            return receivedAmount;
        }

    

        public String getPayType() {
            return payType;
        }

        public String getFeeRate() {
            return feeRate;
        }

        public String getFee() {
            return fee;
        }

        public String getTime() {
            return time;
        }

        public String getPayMerchant() {
            return payMerchant;
        }

        public String getEquipment() {
            return equipment;
        }

        public String getAliOrWeixinOrder() {
            return aliOrWeixinOrder;
        }

        public String getUnionPayCode() {
            return unionPayCode;
        }

        public String getRemakes() {
            return remakes;
        }

        public String getOrderId() {
            return orderId;
        }

        public float getDiscontAmount() {
            return discontAmount;
        }

        /**
         * Lets callers replace the payment type after parsing, for example with a display text.
         */
        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPinpadId() {
			return pinpadId;
		}

		public void setPinpadId(String pinpadId) {
			this.pinpadId = pinpadId;
		}

		public boolean isRefund() {
            return refund;
        }

        public String getShopIdName() {
            return shopIdName;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getRefundSuccessTime() {
            return refundSuccessTime;
        }

        public String getRefundRequestTime() {
            return refundRequestTime;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        /**
         * Lets callers replace the parsed order status after parsing.
         */
        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getReceiptName() {
            return receiptName;
        }

        public List<DetailItemBean> getReceiptOrderPayRemarkList() {
            return receiptOrderPayRemarkList;
        }

        public String getReceiptOrderNO() {
            return receiptOrderNO;
        }

        public int getIsReceiptOrder() {
            return isReceiptOrder;
        }

        /**
         * 真实交易返回值
         */
        public int getPositiveTransaction() {
            return positiveTransaction;
        }

        public void setPositiveTransaction(int positiveTransaction) {
            this.positiveTransaction = positiveTransaction;
        }

        /**
         * Only the exact value 1 counts. For example, 1 gives true, while 0, 2 or a missing key
         * give false.
         */
        public boolean isPositiveTransaction(){
            return positiveTransaction == 1;
        }
    }


    /**
     * 付款备注: 标题 内容
     * 用于单据详情填充item
     */
    public static class DetailItemBean implements Serializable {

        private String title;
        private String content;

        /**
         * The only constructor requires both values; either one can be replaced later through its
         * setter.
         */
        public DetailItemBean(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

/*
 * Stored-value card payment notification. Its top-up and deduction amounts become notification
 * text and queued audio. getSpeakRechargePayText and getSpeakRechargeUseText each give a sentence
 * only for a non-empty amount other than "0", and getRechargeCardNotification joins the two.
 * speakTrans makes one combined PlayUtils call when neither amount is "0", and otherwise a
 * separate call for each amount that is not "0". Fields are filled from outside; transTime takes
 * either of two JSON keys.
 */
package com.ixdevo.unionpayment.merchant.push.data;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.util.FormatUtil;
import com.ixdevo.util.wav.PlayUtils;

/*
    充值卡收款消息通知数据对象
 */
public class PushDataTransRechargeCard {
    /**
     * 充值卡支付：充值
     */
    public static final String TYPE_INVEST_DEDUCT = "1";
    /**
     * 充值卡支付：扣款
     */
    public static final String TYPE_DEDUCT = "3";

    private String orderType;
    private String rechargePay;
    private String rechargeUse;
    private String amount;
    private String orderId;
    private String qrcode;
    private String userName;
    private String atOrderId;
    private String procTime;
    private String paymentChannel;
    private String pushChannel;
    private String merchantId;
    private String sourceType;
    private long procTimeStamp;
    private String logId;
    private String status;

    public String getOrderType() {
        return orderType;
    }

    public String getRechargePay() {
        return rechargePay;
    }

    public String getRechargeUse() {
        return rechargeUse;
    }

    public String getAmount() {
        return amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getUserName() {
        return userName;
    }

    public String getAtOrderId() {
        return atOrderId;
    }

    public String getProcTime() {
        return procTime;
    }

    public String getPaymentChannel() {
        return paymentChannel;
    }

    public String getPushChannel() {
        return pushChannel;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public long getProcTimeStamp() {
        return procTimeStamp;
    }

    public String getLogId() {
        return logId;
    }

    public String getStatus() {
        return status;
    }

    public String getTransTime() {
        return transTime;
    }

    /**
     * Gson fills this from either the transTime or the cancelTime key, so cancellation pushes land
     * here too.
     */
    @SerializedName(value = "transTime", alternate = "cancelTime")
    private String transTime;

    //优惠券
    private String innerCouponId;
    private String innerCouponAmt;
    private String innerCouponTp;

    public String getSpeakRechargePayText() {
        AppMethodBeat.i(5614);
        String text = "";
        // Null, empty and the exact string "0" all give empty text. Any other value, for example
        // "1000", is formatted through fen2Yuan.
        if (!TextUtils.isEmpty(rechargePay) && !"0".equals(rechargePay)) {
            text = String.format("储值卡充值%s元", FormatUtil.fen2Yuan(String.valueOf(getRechargePay())));
        }
        AppMethodBeat.o(5614);
        return text;
    }

    public String getSpeakRechargeUseText() {
        AppMethodBeat.i(5615);
        String text = "";
        // Same rule as the top-up text: null, empty or exactly "0" yields the empty string.
        if (!TextUtils.isEmpty(rechargeUse) && !"0".equals(rechargeUse)) {
            text = String.format("储值卡抵扣%s元", FormatUtil.fen2Yuan(String.valueOf(getRechargeUse())));
        }
        AppMethodBeat.o(5615);
        return text;
    }

    public String getRechargeCardNotification() {
        AppMethodBeat.i(5616);
        // The top-up sentence comes first, then the deduction. With both amounts set, as in "1000"
        // and "300", the two sentences are joined with no separator. With both zero or empty, the
        // result is the empty string.
        String text = getSpeakRechargePayText() + getSpeakRechargeUseText();
        AppMethodBeat.o(5616);
        return text;
    }

    /**
     * 到账语音播报
     *
     * @param context context
     */
    public void speakTrans(Context context) {
        AppMethodBeat.i(5617);
        // Unlike the text getters, this tests only for the string "0". A null or empty amount
        // counts as non-zero here and is handed to PlayUtils.
        if (!"0".equals(rechargePay) && !"0".equals(rechargeUse)) {
            PlayUtils.with(context)
                    .enqueueRechargeCard(getRechargePay(), getRechargeUse());
        } else {
            // Reached when at least one amount is "0". The other amount is queued on its own, with
            // 3 for the top-up or 4 for the deduction; when both are "0", nothing is queued.
            if (!"0".equals(rechargePay)) {
                PlayUtils.with(context)
                        .enqueue(getRechargePay(), 3);
            }
            if (!"0".equals(rechargeUse)) {
                PlayUtils.with(context)
                        .enqueue(getRechargeUse(), 4);
            }
        }
        AppMethodBeat.o(5617);
    }
}

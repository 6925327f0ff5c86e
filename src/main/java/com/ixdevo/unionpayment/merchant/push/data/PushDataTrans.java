/*
 * Payment-received notification that turns its amount and coupon fields into speech. hasCoupon
 * checks that the coupon fields are valid; isUseCoupon and isBuyCoupon then sort out the coupon
 * type. getSpeakAmtText builds the spoken sentence from these checks, and speakTrans queues audio
 * with PlayUtils using the same checks in the same order. speakTransCancel plays a fixed cancel
 * prompt through VoiceUtils and does not read any field.
 */
package com.ixdevo.unionpayment.merchant.push.data;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.util.FormatUtil;
import com.ixdevo.util.wav.PlayUtils;
import com.ixdevo.util.wav.VoiceUtils;

/*
    收款消息通知数据对象
 */
public class PushDataTrans {

    /**
     * Passed through FormatUtil.fen2Yuan before it is spoken. The coupon-use branches first parse
     * it as a long, so it must be a plain integer string there.
     */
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


    /**
     * Gson fills this from either the transTime or the cancelTime key, so cancellation pushes
     * reuse the same field.
     */
    @SerializedName(value = "transTime", alternate = "cancelTime")
    private String transTime;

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

    //优惠券
    private String innerCouponId;
    private String innerCouponAmt;
    private String innerCouponTp;

    public boolean isUseCoupon() {
        AppMethodBeat.i(5327);
        // Types "2" and "7" count as coupon use. Matching is by exact string, so "02" or a null
        // type does not match.
        boolean value = "2".equals(innerCouponTp)
                || "7".equals(innerCouponTp);
        AppMethodBeat.o(5327);
        return value;
    }

    public boolean isBuyCoupon() {
        AppMethodBeat.i(5328);
        boolean value = "1".equals(innerCouponTp);
        AppMethodBeat.o(5328);
        return value;
    }

    public boolean hasCoupon() {
        AppMethodBeat.i(5329);
        try {
            // Needs all three: a non-empty id, an amount above zero and a type of zero or more.
            // Evaluation short-circuits on an empty id. A null or non-numeric amount or type makes
            // parseInt throw NumberFormatException, which yields false.
            boolean value = !TextUtils.isEmpty(innerCouponId)
                    && Integer.parseInt(innerCouponAmt) > 0
                    && Integer.parseInt(innerCouponTp) >= 0;
            AppMethodBeat.o(5329);
            return value;
        } catch (NumberFormatException ignored) {
            AppMethodBeat.o(5329);
            return false;
        }
    }

    public String getSpeakAmtText() {
        AppMethodBeat.i(5331);
        String text = null;
        if (hasCoupon()) {
            if (isUseCoupon()) {
                // The round trip through Long.parseLong strips leading zeros and a plus sign, so
                // "00500" becomes "500". A non-numeric amount throws NumberFormatException out of
                // this method.
                text = String.format("宜收宝收款%s元", FormatUtil.fen2Yuan(String.valueOf(Long.parseLong(getAmount()))));
            } else if (isBuyCoupon()) {
                // A coupon sale uses the same amount sentence plus a suffix saying one coupon was
                // sold.
                text = String.format("宜收宝收款%s元", FormatUtil.fen2Yuan(getAmount())) + ",卖出消费券一张";
            }
        }
        // Also catches a valid coupon whose type is neither use nor buy, and no coupon at all;
        // both fall back to the plain payment sentence.
        if (text == null) {
            text = String.format("宜收宝收款%s元", FormatUtil.fen2Yuan(getAmount()));
        }
        AppMethodBeat.o(5331);
        return text;
    }

    /**
     * 到账语音播报
     *
     * @param context context
     */
    public void speakTrans(Context context) {
        AppMethodBeat.i(5332);
        // Plain and coupon-used payments queue with 0, a coupon sale with 2; a coupon of any other
        // type queues as a plain payment.
        if (hasCoupon()) {
            if (isUseCoupon()) {
                //用券
                final String s = String.valueOf(Long.parseLong(getAmount()));
                PlayUtils.with(context)
                        .enqueue(s, 0);
            } else if (isBuyCoupon()) {
                //买券
                PlayUtils.with(context)
                        .enqueue(getAmount(), 2);
            } else {
                //其他券类型按普通收款
                PlayUtils.with(context)
                        .enqueue(getAmount(), 0);
            }
        } else {
            //普通收款
            PlayUtils.with(context)
                    .enqueue(getAmount(), 0);
        }
        AppMethodBeat.o(5332);
    }

    /**
     * 撤消语音播报
     *
     * @param context
     */
    public void speakTransCancel(Context context) {
        AppMethodBeat.i(5333);
        // Queues a fixed "0.01" with mode 1, independent of this record's amount.
        VoiceUtils.with(context)
                .enqueue("0.01", 1);
        AppMethodBeat.o(5333);
    }
}

package com.ixdevo.util.wav;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Announces received payments. Announcements are queued and spoken one after another by the
 * app's voice player ({@link VoiceUtils}): type {@link VoiceUtils#TYPE_TRANS} a payment,
 * {@link VoiceUtils#TYPE_TRANS_COUPON} a coupon sale.
 */
public class PlayUtils {

    private static volatile PlayUtils instance;

    private final VoiceUtils voice;

    private PlayUtils(Context context) {
        voice = VoiceUtils.with(context);
    }

    public static PlayUtils with(@NonNull Context context) {
        if (instance == null) {
            synchronized (PlayUtils.class) {
                if (instance == null) {
                    instance = new PlayUtils(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** The pushed amount is in fen, and is passed on as is: the voice converts it to yuan. */
    public void enqueue(String amount, int type) {
        // A recharge-card top-up (3) or spend (4) has no clips of its own: it is spoken as a payment.
        voice.enqueue(amount, type == 3 || type == 4 ? VoiceUtils.TYPE_TRANS : type);
    }

    /**
     * A recharge-card sale that both tops up and spends: the top-up (type 3) is queued, then the spend (type 4).
     */
    public void enqueueRechargeCard(String rechargePay, String rechargeUse) {
        enqueue(rechargePay, 3);
        enqueue(rechargeUse, 4);
    }
}

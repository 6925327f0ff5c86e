/*
 * Under the de-DE locale, which uses a comma as the decimal separator, logs in and waits for the
 * push binding. It then broadcasts a payment push of 30507 fen and counts the audio clips the app
 * loads. The expected 9 is one intro clip plus the eight clips that spell 305.07 yuan.
 */
package com.ixdevo.unionpayment.merchant.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixdevo.base.utils.DateUtil;
import com.ixdevo.unionpayment.AppFlow;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.MerchantServer;

/** A pushed payment is spoken on a device whose language writes decimals with a comma (German). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de-rDE")
public class PushCommaLocaleTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void pushedPaymentIsSpoken() {
        List<DataSource> played = new ArrayList<>();
        // Records each source the media player loads and gives every clip a 100 ms length with no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        AppFlow.loginSeeded();
        // The push is sent only after login has stored a push binding on the server.
        AppFlow.await(() -> !MerchantServer.shared().state().list("pushBindings").isEmpty());

        // 30507 fen is 305.07 yuan, and the transaction time is the current time.
        AppFlow.app().sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(AppFlow.app().getPackageName())
                .putExtra("content", "{\"type\":\"trans\",\"data\":{\"orderId\":\"PUSH0001\",\"merchantId\":\"M10000001\","
                        + "\"amount\":\"30507\",\"transTime\":\"" + DateUtil.getStringDate() + "\"}}")); // amounts in fen
        AppFlow.await(() -> !played.isEmpty());
        // 9 clips of 100 ms each take 900 ms, so five seconds of main-looper time lets the whole
        // broadcast load and play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(9, played.size()); // the intro, then 叁佰零伍点零柒元
    }
}

package com.ixdevo.unionpayment.merchant.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixdevo.base.utils.DateUtil;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.MainActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import stubs.server.MerchantServer;

/** Push: the token is bound to the merchant; a pushed payment shows its notification, is spoken, and a tap opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void pushedPaymentIsNotifiedSpokenAndOpensMain() throws Exception {
        // The device's audio: every clip the app loads plays for 100 ms.
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        AppFlow.loginSeeded();
        JsonObject binding = AppFlow.await(() -> MerchantServer.shared().state().list("pushBindings").isEmpty()
                ? null : MerchantServer.shared().state().list("pushBindings").get(0).getAsJsonObject());
        assertEquals("M10000001", binding.get("merchantId").getAsString());
        assertFalse(binding.get("ability").getAsString().isEmpty());

        String payment = "{\"type\":\"trans\",\"data\":{\"orderId\":\"PUSH0001\",\"merchantId\":\"M10000001\","
                + "\"amount\":\"12.30\",\"transTime\":\"" + DateUtil.getStringDate() + "\"}}";
        AppFlow.app().sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE)
                .setPackage(AppFlow.app().getPackageName()).putExtra("content", payment));
        NotificationManager nm = AppFlow.app().getSystemService(NotificationManager.class);
        Notification n = AppFlow.await(() -> shadowOf(nm).getAllNotifications().isEmpty() ? null : shadowOf(nm).getAllNotifications().get(0));
        assertEquals("收款通知", shadowOf(n).getContentTitle().toString());
        assertTrue(shadowOf(n).getContentText().toString().endsWith("元"));
        // The voice broadcast loads its first clip.
        AppFlow.await(() -> !played.isEmpty());

        while (shadowOf(AppFlow.app()).getNextStartedActivity() != null) {
            AppFlow.idle();
        }
        n.contentIntent.send();
        AppFlow.idle();
        Intent opened = AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }
}

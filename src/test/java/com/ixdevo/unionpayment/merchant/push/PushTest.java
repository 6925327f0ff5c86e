package com.ixdevo.unionpayment.merchant.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixdevo.base.utils.DateUtil;
import com.ixdevo.modules.keeplive.KeepliveService;
import com.ixdevo.modules.keeplive.PixelActivity;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.MainActivity;
import com.ixdevo.unionpayment.merchant.push.set.PushSet;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.MerchantServer;

/** Push: the token is bound to the merchant and the keep-alive service runs; a pushed payment (or recharge-card sale)
 *  shows its amount, is spoken and logged, a tap opens the main screen; a tapped marketing push is reported; the
 *  collection-alert settings and the push diagnosis open from the Mine tab. */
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
        Activity main = AppFlow.loginSeeded();
        JsonObject binding = AppFlow.await(() -> MerchantServer.shared().state().list("pushBindings").isEmpty()
                ? null : MerchantServer.shared().state().list("pushBindings").get(0).getAsJsonObject());
        assertEquals("M10000001", binding.get("merchantId").getAsString());
        assertFalse(binding.get("ability").getAsString().isEmpty());
        keepAliveRunsInForeground();

        push("{\"type\":\"trans\",\"data\":{\"orderId\":\"PUSH0001\",\"merchantId\":\"M10000001\","
                + "\"amount\":\"30507\",\"transTime\":\"" + DateUtil.getStringDate() + "\"}}"); // amounts in fen
        Notification n = notification("收款通知");
        assertEquals("宜收宝收款305.07元", shadowOf(n).getContentText().toString());
        // The voice broadcast loads its first clip; the monitor keeps the arrival log.
        AppFlow.await(() -> !played.isEmpty());
        AppFlow.await(() -> MerchantServer.shared().state().list("pushLogs").toString().contains("client_receive_push_msg"));

        while (shadowOf(AppFlow.app()).getNextStartedActivity() != null) {
            AppFlow.idle();
        }
        n.contentIntent.send();
        AppFlow.idle();
        Intent opened = AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());

        // A recharge-card sale that tops up and spends: both parts are shown, and both are spoken once the payment's voice ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // 叁佰零伍点零柒元
        assertEquals(List.of("yishoubao_receive", "number_3", "unit_bai", "number_0", "number_5", "point", "number_0",
                "number_7", "unit_yuan"), clips(played));
        int clips = played.size();
        push("{\"type\":\"rechargeCard\",\"data\":{\"orderId\":\"PUSH0002\",\"merchantId\":\"M10000001\","
                + "\"rechargePay\":\"5000\",\"rechargeUse\":\"1230\",\"transTime\":\"" + DateUtil.getStringDate() + "\"}}");
        assertEquals("储值卡充值50.00元储值卡抵扣12.30元", shadowOf(notification("储值卡")).getContentText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // 伍拾元, then 壹拾贰点叁元
        assertEquals(List.of("yishoubao_receive", "number_5", "number_10", "unit_yuan", "yishoubao_receive", "number_1",
                "number_10", "number_2", "point", "number_3", "unit_yuan"), clips(played.subList(clips, played.size())));

        // A payment with a coupon of another kind (type 3) is spoken as a plain payment.
        int before = played.size();
        push("{\"type\":\"trans\",\"data\":{\"orderId\":\"PUSH0003\",\"merchantId\":\"M10000001\",\"amount\":\"30507\","
                + "\"innerCouponId\":\"C0001\",\"innerCouponAmt\":\"100\",\"innerCouponTp\":\"3\",\"transTime\":\"" + DateUtil.getStringDate() + "\"}}");
        AppFlow.await(() -> played.size() > before);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("yishoubao_receive", "number_3", "unit_bai", "number_0", "number_5", "point", "number_0",
                "number_7", "unit_yuan"), clips(played.subList(before, played.size())));

        // A marketing push for this merchant: a tap reports the click.
        push("{\"type\":\"marketing\",\"data\":{\"messageId\":\"MSG0001\",\"pushNo\":\"P0001\",\"pushTitle\":\"新活动\","
                + "\"pushDes\":\"本周收款立减\",\"targetId\":\"M10000001\",\"type\":\"marketing\"}}");
        notification("新活动").contentIntent.send();
        JsonObject click = AppFlow.await(() -> MerchantServer.shared().state().list("pushClicks").isEmpty()
                ? null : MerchantServer.shared().state().list("pushClicks").get(0).getAsJsonObject());
        assertEquals("MSG0001", click.get("messageId").getAsString());
        assertEquals("M10000001", click.get("targetId").getAsString());

        // Two message pushes: a tap on the older one opens its own message.
        push("{\"type\":\"operate\",\"data\":{\"contentId\":\"OP0001\",\"title\":\"系统消息一\"}}");
        Notification older = notification("系统消息一");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        push("{\"type\":\"operate\",\"data\":{\"contentId\":\"OP0002\",\"title\":\"系统消息二\"}}");
        notification("系统消息二");
        while (shadowOf(AppFlow.app()).getNextStartedActivity() != null) {
            AppFlow.idle();
        }
        older.contentIntent.send();
        assertEquals("OP0001", AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity()).getStringExtra("messageId"));

        // Mine -> 广播设置: the collection-alert settings; switched off, the rest of its panel hides. Its float icon opens the diagnosis.
        AppFlow.mineTab(main).binding.tvBroadcastSetting.performClick();
        Activity settings = AppFlow.next();
        assertEquals("收款提醒设置", ((TextView) settings.findViewById(AppFlow.id("title_view"))).getText().toString());
        ((CompoundButton) settings.findViewById(AppFlow.id("stBroadcastEnable"))).setChecked(false);
        assertFalse(PushSet.isPushMasterEnable());
        assertEquals(View.GONE, settings.findViewById(AppFlow.id("llAdvanceSetPanel")).getVisibility());
        settings.findViewById(AppFlow.id("ivFloat")).performClick();
        Activity diagnosis = AppFlow.next();
        assertEquals("推送诊断", ((TextView) diagnosis.findViewById(AppFlow.id("title_view"))).getText().toString());
        diagnosis.findViewById(AppFlow.id("startDiagnosis")).performClick();
        assertEquals(View.VISIBLE, diagnosis.findViewById(AppFlow.id("diagnosisStep2")).getVisibility());
    }

    /** After login the keep-alive service is started; it runs in the foreground and shows the 1-px page on screen off. */
    private static void keepAliveRunsInForeground() {
        Intent started;
        do {
            started = AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedService());
        } while (!started.getComponent().getClassName().equals(KeepliveService.class.getName()));
        KeepliveService service = Robolectric.buildService(KeepliveService.class, started).create().startCommand(0, 1).get();
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);
        shadowOf(AppFlow.app()).clearNextStartedActivities();
        AppFlow.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Intent pixel = AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        assertEquals(PixelActivity.class.getName(), pixel.getComponent().getClassName());
    }

    /** The raw clips loaded: Robolectric names the source of MediaPlayer.create(context, id) "android.resource://package/id". */
    private static List<String> clips(List<DataSource> sources) throws Exception {
        Field uri = DataSource.class.getDeclaredField("dataSource");
        uri.setAccessible(true);
        List<String> names = new ArrayList<>();
        for (DataSource source : sources) {
            String s = (String) uri.get(source);
            names.add(AppFlow.app().getResources().getResourceEntryName(Integer.parseInt(s.substring(s.lastIndexOf('/') + 1))));
        }
        return names;
    }

    private static void push(String content) {
        AppFlow.app().sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE)
                .setPackage(AppFlow.app().getPackageName()).putExtra("content", content));
    }

    /** The notification whose title or text holds the words, once shown. */
    private static Notification notification(String words) {
        NotificationManager nm = AppFlow.app().getSystemService(NotificationManager.class);
        return AppFlow.await(() -> shadowOf(nm).getAllNotifications().stream()
                .filter(n -> (shadowOf(n).getContentTitle() + "" + shadowOf(n).getContentText()).contains(words))
                .findFirst().orElse(null));
    }
}

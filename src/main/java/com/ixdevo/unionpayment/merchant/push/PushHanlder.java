/*
 * Takes raw push messages from any channel, drops them when nobody is logged in, unwraps the JSON
 * envelope and sends the parsed data to a handler chosen by the envelope's type. The transaction
 * and recharge-card handlers run checks in a fixed order (broadcast switch, repeated order,
 * transaction age, merchant match) before posting a new-order event, showing a notification and
 * speaking the payment. The operate, feedback and marketing handlers only build a notification
 * with a tap intent suited to their type. Notifications are shown through sendNotification, which
 * creates the high-importance channel on demand and rotates the notification ID. Rejections and
 * errors are uploaded through PushMonitor with the original message and channel instead of being
 * thrown.
 */
package com.ixdevo.unionpayment.merchant.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RomUtils;
import com.ixdevo.base.utils.DateUtil;
import com.ixdevo.unionpayment.ext.ImageLoaderKt;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil;
import com.ixdevo.unionpayment.merchant.main.trade.event.HasNewOrderEvent;
import com.ixdevo.unionpayment.merchant.push.data.PushDataFeedback;
import com.ixdevo.unionpayment.merchant.push.data.PushDataOperate;
import com.ixdevo.unionpayment.merchant.push.data.PushDataTrans;
import com.ixdevo.unionpayment.merchant.push.data.PushDataTransRechargeCard;
import com.ixdevo.unionpayment.merchant.push.data.PushMarketData;
import com.ixdevo.unionpayment.merchant.push.monitor.PushMonitor;
import com.ixdevo.unionpayment.merchant.push.set.PushSet;

import org.json.JSONObject;

public class PushHanlder {

    private static final String TAG = "PUSH_LOG_PushHanlder";

    private static final String TYPE_TRANS = "trans";
    private static final String TYPE_TRANS_CANCEL = "trans_cancel";
    private static final String TYPE_TRANS_RECHARGE_CARD = "rechargeCard";
    private static final String TYPE_OPERATE = "operate";
    private static final String TYPE_FEED_BACK = "feedback";
    public static final String TYPE_MARKET = "marketing";


    /**
     * Synchronized on the class, so messages arriving from different channels are dispatched one
     * at a time and their repeated-order checks cannot interleave.
     */
    synchronized static public void handlerPushMessage(Context context, String pushMsg, PushChannel channel) {
        try {
            LogUtils.d(TAG, channel + " 推送到达 <<< " + pushMsg);
            // Arrival is uploaded before the login check, so every received message is recorded
            // even when it is then dropped.
            PushMonitor.uploadPushSuccLog(PushConst.LogType.RECEIVE_PUSH, pushMsg, channel);
            //未登录的处理
            if (!Repository.getInstance().isLogin()) {
                PushMonitor.upload("App未登录", pushMsg, channel);
                return;
            }
            //否则进行消息分发
            JSONObject jsonObject = new JSONObject(pushMsg);
            //处理华为(content)
            if (RomUtils.isHuawei() && jsonObject.has(JsonKey.CONTENT)) {
                // When a Huawei payload carries a "content" key, the real envelope is inside it as
                // a JSON string and is parsed again, so type and data are read from the inner
                // object.
                jsonObject = new JSONObject(jsonObject.getString(JsonKey.CONTENT));
            }
            JSONObject dataObject = null;
            // data may arrive as a nested object or as a string holding JSON; both become a
            // JSONObject so Gson always gets object text. A missing data key throws here and ends
            // up in the catch below.
            Object dataValue = jsonObject.get(JsonKey.DATA);
            if (dataValue instanceof JSONObject) {
                dataObject = (JSONObject) dataValue;
            }
            else {
                dataObject = new JSONObject(jsonObject.getString(JsonKey.DATA));
            }
            String typeKey = jsonObject.getString(JsonKey.TYPE);
            // trans and trans_cancel share one handler, which branches again on the same type
            // string.
            switch (typeKey) {
                case TYPE_TRANS:
                case TYPE_TRANS_CANCEL: {
                    PushDataTrans pushDataTrans = GsonUtils.fromJson(dataObject.toString(), PushDataTrans.class);
                    LogUtils.i(TAG, "[transPushHandle]: TPNS content =  " + pushDataTrans.toString());
                    transPushHandle(context, typeKey, pushDataTrans, pushMsg, channel);
                    break;
                }
                case TYPE_TRANS_RECHARGE_CARD: {
                    PushDataTransRechargeCard pushDataTransRechargeCard = GsonUtils.fromJson(dataObject.toString(), PushDataTransRechargeCard.class);
                    transRechargeCardHandle(context, pushDataTransRechargeCard, pushMsg, channel);
                    break;
                }
                case TYPE_OPERATE: {
                    PushDataOperate pushDataOperate = GsonUtils.fromJson(dataObject.toString(), PushDataOperate.class);
                    operatePushHandle(context, pushDataOperate, pushMsg, channel);
                    break;
                }
                case TYPE_FEED_BACK: {
                    PushDataFeedback pushDataFeedback = GsonUtils.fromJson(dataObject.toString(), PushDataFeedback.class);
                    feedbackPushHandle(context, pushDataFeedback, pushMsg, channel);
                    break;
                }
                case TYPE_MARKET: {
                    //只处理目标商户ID与当前登录商户一致的市场推送
                    PushMarketData pushMarketData = GsonUtils.fromJson(dataObject.toString(), PushMarketData.class);
                    // Marketing pushes aimed at another merchant are dropped without any monitor
                    // upload, unlike the other rejections.
                    if (Repository.getInstance().getMerchantId().equals(pushMarketData.getTargetId())) {
                        marketPushHandle(context, pushMarketData, pushMsg, channel);
                    }
                    break;
                }
                default: {
                    String errorMsg = "不支持的推送类型:" + typeKey;
                    PushMonitor.upload(errorMsg, pushMsg, channel);
                    break;
                }
            }
        }
        catch (Throwable throwable) {
            // Catches Throwable, so malformed JSON, missing keys or Gson mapping errors never
            // reach the caller; the message says JSON but covers any failure during dispatch.
            String errorMsg = "Json解析异常:" + throwable;
            PushMonitor.upload(errorMsg, pushMsg, channel);
        }
    }

    private static void transRechargeCardHandle(Context context, PushDataTransRechargeCard pushDataTransRechargeCard, String pushMsg, PushChannel channel) {
        try {
            if (!PushSet.isPushMasterEnable()) {
                PushMonitor.upload("App播报开关未开启", pushMsg, channel);
                return;
            }
            String orderId = pushDataTransRechargeCard.getOrderId();

            // The key is prefixed with "rechargeCard", so a recharge-card push and a transaction
            // push for the same order ID are tracked as separate broadcasts.
            if (RePushChecker.checkHasBroadcast("rechargeCard" + orderId)) {
                PushMonitor.upload(String.format("重复推送,OrderId:%s", orderId), pushMsg, channel);
                return;
            }

            // Gap in seconds between the transaction time and the current time as computed by
            // DateUtil; the raw value is kept so the overrun can be shown in H:M:S in the upload.
            long timeDiff = diffTimeOut(pushDataTransRechargeCard.getTransTime());
            if (timeDiff > PushConst.PUSH_TIME_OUT) {
                PushMonitor.upload(String.format("订单时间已超过%s秒:[超时%s]", PushConst.PUSH_TIME_OUT, DateUtil.secondsToHMS(timeDiff)), pushMsg, channel);
                return;
            }
            //校验商户号,推送的商户编号须与当前登录的商户编号一致
            String pushMerchantId = pushDataTransRechargeCard.getMerchantId();
            String loginMerchantId = Repository.getInstance().getMerchantId();
            // TextUtils.equals treats two nulls as equal, so a push without a merchant ID passes
            // when the logged-in merchant ID is null too.
            if (!TextUtils.equals(loginMerchantId, pushMerchantId)) {
                PushMonitor.upload(String.format("商户编号不相同,PushMerchantId:%s;LoginMerchantId:%s",
                        pushMerchantId, loginMerchantId), pushMsg, channel);
                return;
            }
            //发一个event
            EventEngineUtil.post(new HasNewOrderEvent());
            //发送通知
            sendNotification(context, "收款通知", pushDataTransRechargeCard.getRechargeCardNotification(), pushMsg, channel, PushSet.buildTransPushPendingIntent(context));
            //语音播报
            pushDataTransRechargeCard.speakTrans(context);
            // Reached only after the notification and speech calls return without throwing.
            LogUtils.i(TAG, "[speak]:  =  " + "收款通知");
        }
        catch (Throwable throwable) {
            String errorMsg = "交易推送异常:" + throwable.getMessage();
            PushMonitor.upload(errorMsg, pushMsg, channel);
        }
    }

    //交易推送
    private static void transPushHandle(Context context, String type, PushDataTrans pushDataTrans, String pushMsg, PushChannel channel) {
        // type both builds the repeated-order key and picks the branch below; the checks before
        // the switch apply equally to payments and cancellations.
        try {
            if (!PushSet.isPushMasterEnable()) {
                PushMonitor.upload("App播报开关未开启", pushMsg, channel);
                return;
            }
            String orderId = pushDataTrans.getOrderId();

            // Keys such as type "trans" plus order "123" give "trans123" while the cancel gives
            // "trans_cancel123", so a cancellation after a payment for the same order is still
            // announced.
            if (RePushChecker.checkHasBroadcast(type + orderId)) {
                PushMonitor.upload(String.format("重复推送,OrderId:%s", orderId), pushMsg, channel);
                return;
            }

            long timeDiff = diffTimeOut(pushDataTrans.getTransTime());
            if (timeDiff > PushConst.PUSH_TIME_OUT) {
                PushMonitor.upload(String.format("订单时间已超过%s秒:[超时%s]", PushConst.PUSH_TIME_OUT, DateUtil.secondsToHMS(timeDiff)), pushMsg, channel);
                return;
            }
            //校验商户号,推送的商户编号须与当前登录的商户编号一致
            String pushMerchantId = pushDataTrans.getMerchantId();
            String loginMerchantId = Repository.getInstance().getMerchantId();
            if (!TextUtils.equals(loginMerchantId, pushMerchantId)) {
                PushMonitor.upload(String.format("商户编号不相同,PushMerchantId:%s;LoginMerchantId:%s",
                        pushMerchantId, loginMerchantId), pushMsg, channel);
                return;
            }
            switch (type) {
                case TYPE_TRANS:
                    //（交易的时候也发一个event）
                    EventEngineUtil.post(new HasNewOrderEvent());
                    // The new-order event is already posted, so the order list is told to refresh
                    // even when an empty amount stops the notification and speech.
                    if (TextUtils.isEmpty(pushDataTrans.getAmount())) {
                        PushMonitor.upload("金额为空", pushMsg, channel);
                        return;
                    }
                    //发送通知
                    sendNotification(context, "收款通知", pushDataTrans.getSpeakAmtText(), pushMsg, channel, PushSet.buildTransPushPendingIntent(context));
                    //语音播报
                    pushDataTrans.speakTrans(context);
                    LogUtils.i(TAG, "[speak]:  =  " + "收款通知");
                    break;
                // Cancellations post no new-order event and show fixed text instead of an amount.
                case TYPE_TRANS_CANCEL:
                    //发送通知
                    sendNotification(context, "收款通知", "客户取消支付", pushMsg, channel, PushSet.buildTransPushPendingIntent(context));
                    //语音播报
                    pushDataTrans.speakTransCancel(context);
                    break;
            }
        }
        catch (Throwable throwable) {
            String errorMsg = "交易推送异常:" + throwable.getMessage();
            PushMonitor.upload(errorMsg, pushMsg, channel);
        }
    }

    //运营消息推送
    private static void operatePushHandle(Context context, PushDataOperate pushDataOperate, String pushMsg, PushChannel channel) {
        // Operate messages show only a title with no body; tapping opens the message detail for
        // the content ID. None of the switch, repeat, age or merchant checks apply here.
        sendNotification(context, pushDataOperate.getTitle(), null, pushMsg, channel, PushSet.buildMsgDetailPendingIntent(context, pushDataOperate.getContentId()));
    }

    private static void marketPushHandle(Context context, PushMarketData pushDataMarket, String pushMsg, PushChannel channel) {
        // With a cover URL the notification waits for the image loader: the no-argument callback
        // posts it without a large icon, the bitmap callback attaches the loaded image. Each
        // lambda returns null to satisfy the Kotlin function type.
        if (pushDataMarket.getPushCover() != null && !pushDataMarket.getPushCover().isEmpty()) {
            ImageLoaderKt.fetchBitmapByUrl(context, pushDataMarket.getPushCover(),
                    () -> {
                        sendNotification(context, pushDataMarket.getPushTitle(), pushDataMarket.getPushDes(), pushMsg, channel, PushSet.buildMarketPendingIntent(context, pushDataMarket), null);
                        return null;
                    },
                    bitmap -> {
                        sendNotification(context, pushDataMarket.getPushTitle(), pushDataMarket.getPushDes(), pushMsg, channel, PushSet.buildMarketPendingIntent(context, pushDataMarket), bitmap);
                        return null;
                    });
        }
        else {
            sendNotification(context, pushDataMarket.getPushTitle(), pushDataMarket.getPushDes(), pushMsg, channel, PushSet.buildMarketPendingIntent(context, pushDataMarket), null);
        }
    }

    private static void feedbackPushHandle(Context context, PushDataFeedback pushDataFeedback, String pushMsg, PushChannel channel) {
        // Feedback pushes, like operate pushes, show a title only and skip the transaction checks.
        sendNotification(context, pushDataFeedback.getTitle(), null, pushMsg, channel, PushSet.buildFeedbackPendingIntent(context));
    }


    private static void sendNotification(Context context, String title, String content, String pushMsg, PushChannel channel, PendingIntent pendingIntent) {
        // Forwards with no bitmap, so no large icon is set.
        sendNotification(context, title, content, pushMsg, channel, pendingIntent, null);
    }

    private static void sendNotification(Context context, String title, String content, String pushMsg, PushChannel channel, PendingIntent pendingIntent, Bitmap bitmap) {
        try {
            // Missing notification permission is only logged; posting still goes ahead.
            if (!PushSet.isNotificationEnabled(context)) {
                PushMonitor.uploadPushFailLog(PushConst.LogType.SEND_NOTE_FAIL, "通知权限未开启", pushMsg, channel);
            }

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(android.content.Context.NOTIFICATION_SERVICE);

            // From Android 8.0 a notification needs an existing channel; channel "1" is created
            // once and later calls reuse it, since the system keeps the importance it was created
            // with.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "1";
                if (notificationManager.getNotificationChannel(channelId) == null) {
                    String channelName = "重要";
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }

            // The channel ID must match the one created above; older Android versions ignore it.
            // The small icon is the app's own launcher icon.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1")
                    .setContentTitle(title)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(context.getApplicationInfo().icon);

            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            }

            if (!TextUtils.isEmpty(content)) {
                builder.setContentText(content);
            }

            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

            Notification notification = builder.build();
            // A rotating ID keeps up to five notifications visible; the sixth reuses the oldest ID
            // and replaces it.
            notificationManager.notify(getRepeatnotificationId(), notification);
        }
        catch (Exception e) {
            String errorMsg = "发送通知异常,Exception:" + e.getMessage();
            PushMonitor.uploadPushFailLog(PushConst.LogType.SEND_NOTE_FAIL, errorMsg, pushMsg, channel);
        }
    }

    /**
     * Starts at 5, so the first ID handed out is 1003.
     */
    private static int count = 5;

    //通知ID在1002~1006之间循环
    private static int getRepeatnotificationId() {
        // Trace: count 6 → 1002 + 1 = 1003, then 1004, 1005, 1006, then count 10 → 1002, and the
        // cycle repeats.
        ++count;
        return (1002 + (count % 5));
    }

    private static boolean isTimeOut(String transTime) {
        long timeDiff = DateUtil.getTwoDateDiffSeconds(transTime, DateUtil.getStringDate());
        // Same comparison the handlers do inline with diffTimeOut's result.
        return timeDiff > PushConst.PUSH_TIME_OUT;
    }

    private static long diffTimeOut(String transTime) {
        return DateUtil.getTwoDateDiffSeconds(transTime, DateUtil.getStringDate());
    }

    //json数据的key
    public static class JsonKey {
        /**
         * Keys of the push envelope read by handlerPushMessage.
         */
        static final String TYPE = "type";
        static final String DATA = "data";
        static final String CONTENT = "content";
    }
}

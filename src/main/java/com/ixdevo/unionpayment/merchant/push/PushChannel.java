/*
 * Keeps each push channel's enabled flag, token and bind state in its enum constant, in volatile
 * fields that callbacks on other threads can update. initChannel enables channels, and register
 * asks each enabled one to create a token. The SDK callback then reports the result to
 * PushRegister, and getPlatformDataList gathers the enabled channels that hold a token.
 * initBindStatus clears every bind flag so that a new login binds again.
 */
package com.ixdevo.unionpayment.merchant.push;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.ixdevo.unionpayment.merchant.push.data.PlatformData;
import com.ixdevo.unionpayment.merchant.push.data.PlatformDataList;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

/**
 * Push channels the app receives messages through. Each channel creates a token, which
 * {@link PushRegister} binds to the logged-in merchant on the push back end.
 */
public enum PushChannel {

    TPNS("tpns") {
        @Override
        void createToken(Context context) {
            // Registration is asynchronous. On success the token is String.valueOf(data), so a
            // null data arrives as the text "null", not as null.
            XGPushManager.registerPush(context, new XGIOperateCallback() {
                @Override
                public void onSuccess(Object data, int flag) {
                    PushRegister.onCreateTokenSucc(String.valueOf(data), TPNS);
                }

                @Override
                public void onFail(Object data, int errCode, String msg) {
                    // The error code and message are joined into one text, tagged with this
                    // channel.
                    PushRegister.onCreateTokenFail("errCode=" + errCode + ",msg=" + msg, TPNS);
                }
            });
        }
    };

    private static final String TAG = "PUSH_LOG_PushChannel";

    private final String platform;
    /**
     * Only initChannel sets this. register and getPlatformDataList skip any channel left false.
     */
    private volatile boolean enable = false;
    private volatile String token;
    private volatile boolean bindSucceed = false;

    PushChannel(String platform) {
        this.platform = platform;
    }

    abstract void createToken(Context context);

    /**
     * Enables the channels this device can use (TPNS everywhere).
     */
    public static void initChannel(Context context) {
        // Must run before register; until then no channel is enabled and register creates no
        // token.
        TPNS.enable = true;
        LogUtils.d(TAG, "enabled channels: " + getEnableName());
    }

    /**
     * A new login must bind again.
     */
    public static void initBindStatus() {
        for (PushChannel channel : values()) {
            channel.bindSucceed = false;
        }
    }

    public static void register(Context context, String merchantId) {
        for (PushChannel channel : values()) {
            if (channel.enable) {
                LogUtils.d(TAG, "-->> 生成[" + channel + "]Token, merchantId = " + merchantId);
                channel.createToken(context.getApplicationContext());
            }
        }
    }

    /**
     * One entry per enabled channel that has a token.
     */
    public static PlatformDataList getPlatformDataList() {
        PlatformDataList list = new PlatformDataList();
        for (PushChannel channel : values()) {
            // A channel whose token is null or empty is left out, so the list is empty until a
            // token arrives. The third PlatformData argument is always null here.
            if (channel.enable && !TextUtils.isEmpty(channel.token)) {
                list.add(new PlatformData(channel.platform, channel.token, null));
            }
        }
        return list;
    }

    /**
     * Names of the enabled channels, comma separated.
     */
    public static String getEnableName() {
        StringBuilder builder = new StringBuilder();
        for (PushChannel channel : values()) {
            if (channel.enable) {
                // A comma goes only between names: with TPNS enabled the result is "tpns", and
                // with nothing enabled it is "".
                if (builder.length() > 0) {
                    builder.append(',');
                }
                builder.append(channel.channelName());
            }
        }
        return builder.toString();
    }

    public String channelName() {
        return platform;
    }

    public boolean isEnable() {
        return enable;
    }

    public void saveToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setBindSucceed(boolean bindSucceed) {
        this.bindSucceed = bindSucceed;
    }

    public boolean isBindSucceed() {
        return bindSucceed;
    }
}

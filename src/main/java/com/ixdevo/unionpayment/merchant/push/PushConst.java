/*
 * Shared constants for push handling: notification click actions, log type names, state codes,
 * config keys and limits. Values are read at class load; PUSH_TIME_OUT also depends on the
 * environment then.
 */
package com.ixdevo.unionpayment.merchant.push;

import com.ixdevo.cache.AppEnvironment;

public class PushConst
{

	// 推送的日志
    public final static String TAG = "PUSH_LOG";

    /**
     * NotificationActionReceiver switches on these exact strings. The market action's value starts
     * with "ACTION_" and the others do not, so senders must use the constants, not rebuilt
     * strings.
     */
    public final static String ACTION_NOTIFICATION_ON_CLICKED_FOR_TRANS = "NOTIFICATION_ON_CLICKED_FOR_TRANS";

    public final static String ACTION_NOTIFICATION_ON_CLICKED_FOR_OPERATION = "NOTIFICATION_ON_CLICKED_FOR_OPERATION";

    public final static String ACTION_NOTIFICATION_ON_CLICKED_FOR_MARKET = "ACTION_NOTIFICATION_ON_CLICKED_FOR_MARKET";

    public final static String ACTION_NOTIFICATION_ON_CLICKED_FOR_FEEDBACK = "NOTIFICATION_ON_CLICKED_FOR_FEEDBACK";

    // 推送超时，预发布环境下更长
    public static final int PUSH_TIME_OUT = AppEnvironment.isPreProductEnv() ? 60 : 20;
    //消息记录的数量

    public static final int REPUSH_BUFFER_MAX_LEN = 100;

    public static final int REQ_CODE_NOTIFICATION_SETTING = 1000;

    public static class PushState {
        /**
         * States are the strings "0" and "1", not numbers.
         */
        public static final String SUCC = "0";          //成功
        public static final String FAIL = "1";          //失败
    }

    public static class LogType {

        // 接收推送
        public static final String RECEIVE_PUSH = "client_receive_push_msg";

        // 绑定帐号/别名
        public static final String BIND_ACCOUNT = "client_register_push_service";

        // 创建推送通道
        public static final String CREATE_TOKEN = "client_register_push_channel";

        // 播报失败
        public static final String PLAY_VOICE_FAIL = "client_play_voice_fail";

        // 通知失败
        public static final String SEND_NOTE_FAIL = "client_send_note_fail";

        // 解析错误
        public static final String DATA_ERROR = "client_data_error_msg";
    }

    public static class ConfigKey {
        //推送通道
        public static final String KEY_PUSH_CHANNEL_TOKEN = "KEY_PUSH_CHANNEL_TOKEN_";
        //最大音量
        public static final String KEY_PUSH_SELF_VOLUME_MAX = "KEY_PUSH_SELF_VOLUME_MAX";
        //播放开关（整合语音播放的）
        public static final String KEY_PUSH_BROADCAST_ENABLE = "KEY_SPEAK_STATUS";

        //检测推送,是否禁止自启动
        public static final String KEY_PUSH_SELF_START_CHEK = "KEY_PUSH_SELF_START_CHEK";

        //检测推送,是否禁止后台优化
        public static final String KEY_POWER_OPTIMIZATION_CHEK = "KEY_POWER_OPTIMIZATION_CHEK";

    }
}

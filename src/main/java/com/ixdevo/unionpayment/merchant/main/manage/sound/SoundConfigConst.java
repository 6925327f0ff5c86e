package com.ixdevo.unionpayment.merchant.main.manage.sound;

/**
 * SYD_WIFI_REGEX is applied with matches(), so the whole SSID must be "SYD" followed by digits,
 * such as "SYD123". The request codes 1000, 1001 and 2000 must stay distinct.
 */
public interface SoundConfigConst {
    //扫描设备列表开头 ssid 特征
    String SYD_WIFI_REGEX = "SYD\\d+";
    //未获取到wifi时的ssid
    String SSID_NONE = "<unknown ssid>";
    //设置音响连接外网
    int REQ_CODE_SEND_WIFI = 1000;
    //输入密码
    int REQ_CODE_INPUT_PSWD = 1001;
    //连接wifi
    int REQ_CODE_TO_CONN_WIFI = 2000;
    //音箱的ip地址
    String SOUND_BOX_IP_ADDRESS = "http://192.168.1.1";
    //与音箱连接超时时间
    int SOUND_BOX_IP_CONN_TIME_OUT = 10;
    //日志TAG
    String TAG = "SpeakerBoxTag";
    //intent extra data
    //将外网的password 和 name传入，如果音箱连接上内网，回传用
    String EXTRA_WAN_WIFI_PSWD = "EXTRA_WAN_WIFI_PSWD";
    String EXTRA_WAN_WIFI_NAME = "EXTRA_WAN_WIFI_NAME";

    // 扫描到的设备ssid
    String EXTRA_LAN_WIFI = "EXTRA_LAN_WIFI";
}

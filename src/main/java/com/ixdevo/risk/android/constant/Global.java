package com.ixdevo.risk.android.constant;

/**
 * 全局
 */
public class Global {
    //是否正在采集信息
    public static boolean dfGathering;
    //上次上传时间
    public static long lastDfUploadTime;
    //上传间隔
    public static int dfUpInterval;
}

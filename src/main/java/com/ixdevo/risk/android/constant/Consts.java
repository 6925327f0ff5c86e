package com.ixdevo.risk.android.constant;

/**
 * 常量
 */
public class Consts {
    //是否测试模式
    public static final boolean DEBUG = false;
    //http连接失败重试次数
    public static final int     HTTP_ERROR_RETRY_COUNT = 2;
    //成功错误码
    public static final String SUCCESS_CODE = "RDFS0000";
    //其他片段返回的成功错误码
    public static final String SUCCESS_SNIPPET_CODE = "RDFS0001";
    //内部通讯失败错误码
    public static final String SDK_INNER_CODE = "RDFS-1";
    //内部通讯错误码
    public static final String SDK_INNER_CONSTACTS_ERROR_CODE = "RDFS-2";
    //客户key(用于获取结果)
    public static final String CLIENT_KEY = "clientKey";
    //设备id
    public static final String DEVICE_ID = "deviceId";
    //SDK版本号
    public static final String DF_VERSION = "0.9.3";
    //SDK操作系统类型
    public static final String DF_PLATFORM = "android";;
}

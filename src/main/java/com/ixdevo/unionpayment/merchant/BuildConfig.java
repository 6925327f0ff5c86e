package com.ixdevo.unionpayment.merchant;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixdevo.unionpayment.merchant";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "officePro";
  public static final int VERSION_CODE = 20100002;
  public static final String VERSION_NAME = "2.1.0(2)";
  public static final String APK_DOWNLOAD_NAME = "yishoubao";
  public static final String CASH_SOURCE = "JHSYT_APP";
  public static final String MEIZU_APPID = "YOUR_MEIZU_APP_ID";
  public static final String MEIZU_APPKEY = "YOUR_MEIZU_APP_KEY";
  public static final String XIAOMI_APPID = "YOUR_XIAOMI_APP_ID";
  public static final String XIAOMI_APPKEY = "YOUR_XIAOMI_APP_KEY";
  public static final String FLAVOR_channel = "office";
  public static final String FLAVOR_environment = "pro";
  public static final int ENVIRONMENT = 1;
  public static final int LEPOS_APP_TYPE = 10623;
}

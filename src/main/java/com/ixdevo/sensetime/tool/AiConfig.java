package com.ixdevo.sensetime.tool;

/**
 * Vendor keys and source codes of the face channels, filled by the app (StApi.create, LejieHelper)
 * before the first request.
 */
public final class AiConfig {

    public static String TENCENT_APP_ID = "";
    public static String TENCENT_KEY_LICENSE = "";
    public static String ALI_SCENE_ID = "";
    public static String SOURCE_CODE = "";
    /** Sent as "sourceType" with the channel query. */
    public static String SOURCE_TYPE = "APP";

    private AiConfig() {
    }
}

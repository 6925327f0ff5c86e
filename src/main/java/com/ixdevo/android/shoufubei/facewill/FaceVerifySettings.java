package com.ixdevo.android.shoufubei.facewill;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Host-supplied settings. FaceVerify reads getAppId for both the faceId request and SDK init, and
 * getKeyLicense for SDK init, so neither may return null.
 */
public interface FaceVerifySettings {

    /**
     * APP ID，用于请求faceId与初始化刷脸SDK
     *
     * @return APP ID
     */
    @NonNull
    String getAppId();

    /**
     * 密钥License，作为初始化刷脸SDK的入参
     *
     * @return 密钥内容
     */
    @NonNull
    String getKeyLicense();

    /**
     * 用户标识
     *
     * @return 用户标识
     */
    @NonNull
    String getUserId();

    /**
     * 环境参数
     *
     * @return 环境
     */
    default int getEnv() {
        return 1;
    }

    /**
     * sessionID
     *
     * @return sessionID
     */
    @Nullable
    default String getSessionId() {
        return null;
    }

    /**
     * 来源APP
     *
     * @return 来源APP
     */
    @NonNull
    String getSourceApp();

    /**
     * 是否需要签名
     *
     * @return 是否需要签名
     */
    default boolean signatureRequired() {
        // Defaults: signature required, video cut on, compression off; override to change.
        return true;
    }


    /**
     * 裁剪视频
     *
     * @return 是否需要裁剪视频
     */
    default boolean enableVideoCut() {
        return true;
    }

    /**
     * 启用视频压缩
     *
     * @return 是否需要视频压缩
     */
    default boolean enableVideoCompress() {
        return false;
    }

    /**
     * 业务类型
     *
     * @return 业务类型
     */
    @Nullable
    String getAppType();

    /**
     * 用户名称
     *
     * @return 用户名称
     */
    @Nullable
    default String getUserName() {
        return null;
    }

}

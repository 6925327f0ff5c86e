package com.ixdevo.android.libpicgetter.listener;

/**
 * 检察权限的接口
 */
@Deprecated
public interface PermissionCheckListener {

    /**
     * 打开相机的权限代理
     */
    void openCameraProxy();

    /**
     * 打开相册的权限代理
     */
    void openGalleryProxy();
}

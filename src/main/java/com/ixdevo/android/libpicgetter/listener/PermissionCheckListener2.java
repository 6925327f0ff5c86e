/*
 * Lets the host check camera and gallery permissions itself and report back later through
 * PermissionCheckCallback.onResult, true on success.
 */
package com.ixdevo.android.libpicgetter.listener;

/**
 * 检察权限的接口
 */
public interface PermissionCheckListener2 {

    /**
     * 检察相机权限
     */
    void checkCamera(PermissionCheckCallback callback);

    /**
     * 检察相册权限
     */
    void checkGallery(PermissionCheckCallback callback);

    interface PermissionCheckCallback{
        /**
         * 检测结果
         * @param suc true 表示成功，false表示失败
         */
        void onResult(boolean suc);
    }
}

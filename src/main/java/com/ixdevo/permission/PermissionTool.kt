/*
 * Runs a two-stage permission request. First PermissionHelper shows an explanatory dialog, and
 * then PermissionUtils makes the system request. requestPermissions unpacks a PermissionScene into
 * requestPermissionWithFirstTips, which chains requestFirstTips and realRequestPermission through
 * callbacks. The caller's block gets true when the permissions are granted and false when the
 * dialog or the request is declined. A permanent denial also shows a guide to the settings screen
 * before false is delivered.
 */
package com.ixdevo.permission

import android.content.Context
import androidx.core.util.Pair
import com.blankj.utilcode.util.PermissionUtils
import com.ixdevo.android.sdk.R
import com.ixdevo.module.privacydialog.PermissionHelper

object PermissionTool {

    /**
     * 申请相关权限
     *          先显示首次提示，用户同意后再申请权限
     *  @param permission      权限场景
     *  @param block           权限是否获取成功
     */
    fun requestPermissions(context: Context, permission: PermissionScene, block: (Boolean?) -> Unit) {
        requestPermissionWithFirstTips(context, permission.key, permission.tips, permission.denyTips, permission.denyForeverTips, permission.description, permission.forcePermissions, block)
    }

    /**
     *  申请权限
     * @param key      首次提示的 key
     * @param permissions      权限列表
     * @param block            权限是否获取成功
     */
    private fun requestPermissionWithFirstTips(context: Context, key: String, tips: String, denyTips: String,
                                       denyForeverTips: String, description: List<Pair<String, String>>, permissions: Array<String>,
                                       block: (Boolean?) -> Unit) {
        requestFirstTips(context, key, tips, denyTips, description) { isAgree: Boolean ->
            if (!isAgree) {
                block(false)
                return@requestFirstTips
            }
            // This is reached only after the user agrees; a null result means at least one
            // permission was denied forever.
            realRequestPermission(permissions) { isSuccess ->
                when (isSuccess) {
                    true -> {
                        block(true)
                        return@realRequestPermission
                    }
                    // After the settings guide is shown, control falls through to block(false)
                    // below, so the caller still gets a result.
                    null -> {
                        requestGuidToSettings(context, denyForeverTips, permissions)
                    }
                    false -> {}
                }
                block(false)
            }
        }
    }

    /**
     *  申请首次提示
     * @param permissionDescription 当前权限描述
     * @param block     首次提示结果是否同意
     */
    private fun requestFirstTips(context: Context, key: String, tips: String, denyTips: String,
                                 permissionDescription: List<Pair<String, String>>, block: ((Boolean) -> Unit)) {
        // A true return is treated as consent already given and triggers block(true) below;
        // otherwise the result arrives only through the listener's onAgree or onDeny.
        val isHasAgree = PermissionHelper.checkShow(context, key,
                context.resources.getColor(R.color.colorPrimary),
                permissionDescription, tips, denyTips,
                object : PermissionHelper.PermissionListener {
                    override fun onAgree(): Boolean {
                        block(true)
                        return true
                    }

                    override fun onDeny(): Boolean {
                        block(false)
                        return false
                    }
                })
        if (isHasAgree) {
            block(true)
        }
    }

    /**
     * 提示去设置界面打开
     */
    private fun requestGuidToSettings(context: Context, denyForeverTips: String, permissions: Array<String>) {
        PermissionHelper.checkPermissionAndGuid(context, context.resources.getColor(R.color.colorPrimary),
                permissions, denyForeverTips)
    }

    /**
     *  真正的权限申请
     * @param permissions   权限数组
     * @param block         是否同意，null 表示有权限被永久拒绝
     */
    private fun realRequestPermission(permissions: Array<String>, block: (Boolean?) -> Unit) {
        // When every listed permission is already granted, the system request is skipped and
        // success is reported at once.
        if (PermissionUtils.isGranted(*permissions)) {
            block(true)
            return
        }
        PermissionUtils.permission(*permissions).callback(object : PermissionUtils.FullCallback {
            override fun onGranted(granted: List<String>) {
                block(true)
            }

            // Permanent denial takes priority: if any permission is denied forever, the result is
            // null even when others were only denied once.
            override fun onDenied(deniedForever: List<String>, denied: List<String>) {
                if (deniedForever.isNotEmpty()) {
                    block(null)     // 有权限被永久拒绝，让用户去设置界面同意权限
                    return
                }
                block(false)
            }
        }).request()
    }
}

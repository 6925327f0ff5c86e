/*
 * Shows a privacy-tips dialog for a permission scene and, only after the user agrees, requests the
 * scene's runtime permissions, then reports one Boolean to the caller. The scene's fields pass
 * through requestPermissionWithFirstTips into requestFirstTips, whose callback gates
 * realRequestPermission. realRequestPermission answers true, false, or null for a forever-denied
 * required permission; null also opens the settings guide before the caller receives false.
 */
package com.ixdevo.permission

import android.content.Context
import androidx.core.util.Pair
import com.blankj.utilcode.util.PermissionUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.sdk.R
import com.ixdevo.module.privacydialog.PermissionHelper

object PermissionToolV1 {

    /**
     * 按场景请求权限,先显示提示,再请求权限
     *
     * @param permission 权限场景
     */
    fun requestPermissions(
        context: Context,
        permission: PermissionScene,
        block: (Boolean) -> Unit
    ) {
        requestPermissionWithFirstTips(
            context,
            permission.key,
            permission.tips,
            permission.denyTips,
            permission.denyForeverTips,
            permission.description,
            permission.forcePermissions, permission.mayNeedPermissions,
            block
        )
    }

    private fun requestPermissionWithFirstTips(
        context: Context,
        key: String,
        tips: String,
        denyTips: String,
        denyForeverTips: String,
        permissionDescription: MutableList<Pair<String, String>>,
        forcePermissions: Array<String>,
        mayNeedPermissions: Array<String>?,
        block: (Boolean) -> Unit
    ) {
        requestFirstTips(
            context,
            key,
            tips,
            denyTips,
            permissionDescription
        ) { showTips ->
            if (!showTips) {
                block(false)
                return@requestFirstTips
            }
            // Runs only after the tips step reports true; in the grant callback only
            // forcePermissions decide the result, while mayNeedPermissions are requested alongside
            // them.
            realRequestPermission(forcePermissions, mayNeedPermissions) {
                if (it == true) {
                    block(true)
                    return@realRequestPermission
                }

                // Null means a forced permission was denied forever, so the settings guide is
                // shown for the forced permissions only; the caller still receives false from the
                // next step.
                if (it == null) {
                    requestGuidToSettings(context, denyForeverTips, forcePermissions)
                }

                block(false)
            }
        }
    }

    /**
     * 显示隐私引导Dialog.
     *
     * checkShow 返回 true 时直接回调 true
     */
    private fun requestFirstTips(
        context: Context,
        key: String,
        tips: String,
        denyTips: String,
        permissionDescription: MutableList<Pair<String, String>>,
        block: (Boolean) -> Unit
    ) {
        // Both the dialog and the settings guide are tinted with the app's primary color; the
        // listener forwards agree as true and deny as false to the same block that the return
        // value below can also reach.
        val shouldShow = PermissionHelper.checkShow(
            context, key, context.resources.getColor(R.color.colorPrimary),
            permissionDescription,
            tips,
            denyTips,
            object : PermissionHelper.PermissionListener {
                override fun onAgree(): Boolean {
                    block(true)
                    return true
                }

                override fun onDeny(): Boolean {
                    block(false)
                    return false
                }
            }
        )
        if (shouldShow) {
            block(true)
        }
    }

    private fun requestGuidToSettings(
        context: Context,
        denyForeverTips: String,
        permissions: Array<String>
    ) {
        PermissionHelper.checkPermissionAndGuid(
            context,
            context.resources.getColor(R.color.colorPrimary),
            permissions,
            denyForeverTips
        )
    }

    /**
     * 是否拥有权限
     *
     * @param mayNeedPermissions 可能需要的权限，比如可能需要读写权限
     *
     * null 永久拒绝
     * true 拥有权限
     * false 拒绝授权
     */
    private fun realRequestPermission(
        forcePermissions: Array<String>,
        mayNeedPermissions: Array<String>?,
        block: (Boolean?) -> Unit
    ) {
        // Example: force [CAMERA] with may-need [RECORD_AUDIO] gives [CAMERA, RECORD_AUDIO]; a
        // null or empty may-need array leaves only the forced ones.
        val needPermissions =
            (if (mayNeedPermissions.isNullOrEmpty()) forcePermissions else forcePermissions + mayNeedPermissions)

        // If every needed permission, optional ones included, is already granted, no system
        // request is made and the result is true at once.
        if (PermissionUtils.isGranted(*needPermissions)) {
            block(true)
            return
        }

        PermissionUtils.permission(*needPermissions)
            .callback(object : PermissionUtils.FullCallback {

                override fun onGranted(permissionsGranted: MutableList<String>) {
                    // True only when each forced permission is in the granted list; optional
                    // permissions missing from it do not lower the result.
                    val containAll = permissionsGranted.containsAll(forcePermissions.toList())
                    block(containAll)
                }

                override fun onDenied(
                    permissionsDeniedForever: MutableList<String>,
                    permissionsDenied: MutableList<String>
                ) {
                    //这种情况应该属于永久拒绝 应该去前往权限界面
                    val deniedForever = permissionsDeniedForever.isNotEmpty()
                    if (deniedForever) {
                        // Only a forced permission denied forever yields null; an optional one
                        // denied forever falls through to the count check below.
                        if (forcePermissions.any { permissionsDeniedForever.contains(it) }) {
                            block(null)
                            return
                        }
                    }

                    //被拒绝了,但是没有永久拒绝
                    val deniedTotal =
                        permissionsDenied.size == forcePermissions.size + (mayNeedPermissions?.size
                            ?: 0)
                    // False requires the denied count to equal the full requested count; with the
                    // example above, two denials against 1 + 1 requested gives false.
                    if (deniedTotal) {
                        block(false)
                        return
                    }
                }
            })
            .request()
    }

}

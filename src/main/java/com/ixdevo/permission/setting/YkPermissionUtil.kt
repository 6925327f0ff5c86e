/*
 * Helpers for the permission screen: checking whether a permission is granted, opening the
 * matching system settings page, and reading the app's display name. Both permission helpers treat
 * REQUEST_INSTALL_PACKAGES apart from every other permission string and base its state and
 * settings page on the API level. All other strings use checkSelfPermission and the app details
 * page.
 */
package com.ixdevo.permission.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES

import androidx.core.content.ContextCompat

import com.tencent.matrix.trace.core.AppMethodBeat

internal object YkPermissionUtil {

    fun isPermissionAgreed(context: Context, permission: String): Boolean {
        AppMethodBeat.i(137735)

        val permissionAgreed = when (permission) {
            Manifest.permission.REQUEST_INSTALL_PACKAGES -> {
                // canRequestPackageInstalls exists from API 26 (O); below that level this
                // permission counts as granted without a check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    true
                } else {
                    context.packageManager.canRequestPackageInstalls()
                }
            }
            else -> {
                // Any other string counts as granted only when checkSelfPermission reports
                // PERMISSION_GRANTED.
                PackageManager.PERMISSION_GRANTED ==
                        ContextCompat.checkSelfPermission(
                            context,
                            permission
                        )
            }
        }

        AppMethodBeat.o(137735)
        return permissionAgreed
    }

    fun dispatchToSystemSetting(context: Context, permission: String) {
        AppMethodBeat.i(137739)
        val intent = when (permission) {
            // 安装三方app未知来源权限
            Manifest.permission.REQUEST_INSTALL_PACKAGES -> {
                // Both URI forms produce package:<this app's package name>, so either settings
                // page opens on this app.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // 8.0 以下，跳转系统设置界面
                    Intent(
                        ACTION_APPLICATION_DETAILS_SETTINGS
                    ).apply {
                        setData(Uri.fromParts("package", context.packageName, null))
                    }
                } else {
                    // 8.0 以上，跳转安装三方app 权限设置界面
                    Intent(ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
                }
            }
            else -> {
                // 跳转系统设置界面
                Intent(
                    ACTION_APPLICATION_DETAILS_SETTINGS
                ).apply {
                    setData(Uri.fromParts("package", context.packageName, null))
                }
            }
        }

        // 跳转
        context.startActivity(intent)
        AppMethodBeat.o(137739)
    }

    fun getAppName(context: Context): String {
        AppMethodBeat.i(137741)
        try {
            // API 33 and later use the PackageInfoFlags overload; both calls pass no flags.
            val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0)) else context.packageManager.getPackageInfo(
                context.packageName, 0
            )
            val labelRes: Int = packageInfo.applicationInfo.labelRes
            // A label resource id of 0 means the label is stored as a plain string, so
            // nonLocalizedLabel is read instead of a resource.
            val result = if (labelRes == 0) packageInfo.applicationInfo.nonLocalizedLabel.toString() else context.resources.getString(
                labelRes
            )
            AppMethodBeat.o(137741)
            return result
        } catch (e: Exception) {
            // AppMethodBeat.o is called on the failure path too, so every AppMethodBeat.i in this
            // method is matched by one o before the fallback name is returned.
            AppMethodBeat.o(137741)
        }
        // 默认名称
        return "App"
    }
}

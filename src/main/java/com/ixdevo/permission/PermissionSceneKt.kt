/*
 * Holds the permission tip texts. Each Pair joins a permission name with the reason shown before
 * the request, and TIPS_DENY is a shared notice that continuing requires consent.
 */
@file:JvmName("PermissionSceneKt")

package com.ixdevo.permission

import androidx.core.util.Pair

internal val TIPS_PERMISSION_LOCATION = Pair.create("定位权限", "APP需要您的同意，才能访问位置信息")
internal val TIPS_PERMISSION_CAMERA = Pair.create("相机权限", "APP需要您的同意，才能访问相机")
internal val TIPS_PERMISSION_ALBUM = Pair.create("存储权限", "APP需要您的同意，才能访问相册")
internal val TIPS_PERMISSION_RECORD_AUDIO = Pair.create("录音权限", "APP需要您的同意，才能访问麦克风")
internal val TIPS_PERMISSION_WIFI = Pair.create("定位权限", "APP需要您的同意，才能访问Wi-Fi列表")

internal const val TIPS_DENY = "需要您“同意”后继续，如果“拒绝”，将无法进行下一步操作"

/*
 * Maps each permission scene to the runtime permissions it requests, resolved against the running
 * Android version when the enum class loads. ScenePermissions supplies the shared pieces: camera,
 * fine plus coarse location, album reading and gallery saving. Album reading is READ_MEDIA_IMAGES
 * from Android 13 and READ_EXTERNAL_STORAGE before. Each entry combines these pieces into
 * forcePermissions and lists description pairs, whose first parts build the default
 * denyForeverTips.
 */
package com.ixdevo.permission

import android.Manifest
import android.os.Build
import androidx.core.util.Pair

/** The permissions the scenes ask for, by use. */
private object ScenePermissions {
    /**
     * Entries that use these arrays directly share them, so changing an element changes every such
     * scene. Entries built with plus get new arrays.
     */
    val CAMERA = arrayOf(Manifest.permission.CAMERA)
    val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * A function rather than a stored value, so each call returns a new array. For the enum
     * entries it runs once, at class load.
     */
    fun album(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /** Saving into the public gallery needs a permission only before Android 10. */
    fun save(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // An empty array here leaves the five SAVE_ entries and WEB_SAVE_PICTURE with nothing
            // to request on Android 10 and later.
            emptyArray()
        } else {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
}

/**
 * Why the app asks for permissions. Each scene has its own first-time tips (shown once per key
 * before the system request), the permissions it must have and those it may use.
 */
enum class PermissionScene(
    val key: String,
    val tips: String,
    val forcePermissions: Array<String>,
    val description: MutableList<Pair<String, String>>,
    val mayNeedPermissions: Array<String>? = null,
    val denyTips: String = TIPS_DENY,
    val denyForeverTips: String = "请在设置中打开" + description.joinToString("、") { it.first } + "后重试",
) {
    // On Android 13, for example, ACCOUNT_PIC forces CAMERA and READ_MEDIA_IMAGES, and its
    // deny-forever tip joins the camera and album description names with an enumeration comma.
    // DEVICE_FIX_CREATE_ALBUM adds READ_MEDIA_VIDEO only from Android 13; before that it requests
    // READ_EXTERNAL_STORAGE alone. LIVE_CERTIFICATION1 forces only the camera and lists
    // RECORD_AUDIO as optional, while LIVE_CERTIFICATION forces both.
    ACCOUNT_PIC("PERMISSION_ACCOUNT_PIC", "用于拍摄或选择账户资料照片", ScenePermissions.CAMERA + ScenePermissions.album(),
        mutableListOf(TIPS_PERMISSION_CAMERA, TIPS_PERMISSION_ALBUM)),
    BIND_DEVICE("PERMISSION_BIND_DEVICE", "用于扫描设备二维码绑定设备", ScenePermissions.CAMERA,
        mutableListOf(TIPS_PERMISSION_CAMERA)),
    COLLECT_MONEY_CAMERA("PERMISSION_COLLECT_MONEY_CAMERA", "用于扫描顾客付款码收款", ScenePermissions.CAMERA,
        mutableListOf(TIPS_PERMISSION_CAMERA)),
    DEVICE_FIX_CREATE_CAMERA("PERMISSION_DEVICE_FIX_CREATE_CAMERA", "用于拍摄设备故障照片和视频",
        ScenePermissions.CAMERA + Manifest.permission.RECORD_AUDIO,
        mutableListOf(TIPS_PERMISSION_CAMERA, TIPS_PERMISSION_RECORD_AUDIO)),
    DEVICE_FIX_CREATE_ALBUM("PERMISSION_DEVICE_FIX_CREATE_ALBUM", "用于选择设备故障照片和视频", ScenePermissions.album() +
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_VIDEO) else emptyArray<String>()),
        mutableListOf(TIPS_PERMISSION_ALBUM)),
    FACE_WILL_CREATE_CAMERA("PERMISSION_FACE_WILL_CREATE_CAMERA", "用于意愿核身录制视频",
        ScenePermissions.CAMERA + Manifest.permission.RECORD_AUDIO,
        mutableListOf(TIPS_PERMISSION_CAMERA, TIPS_PERMISSION_RECORD_AUDIO)),
    LIVE_CERTIFICATION("PERMISSION_LIVE_CERTIFICATION", "用于人脸识别认证",
        ScenePermissions.CAMERA + Manifest.permission.RECORD_AUDIO,
        mutableListOf(TIPS_PERMISSION_CAMERA, TIPS_PERMISSION_RECORD_AUDIO)),
    LIVE_CERTIFICATION1("PERMISSION_LIVE_CERTIFICATION1", "用于人脸识别认证", ScenePermissions.CAMERA,
        mutableListOf(TIPS_PERMISSION_CAMERA), mayNeedPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)),
    SAVE_RECEIPT_CODE("PERMISSION_SAVE_RECEIPT_CODE", "用于保存收款单二维码到相册", ScenePermissions.save(),
        mutableListOf(TIPS_PERMISSION_ALBUM)),
    SAVE_E_INVOICE_CODE("PERMISSION_SAVE_E_INVOICE_CODE", "用于保存开票二维码到相册", ScenePermissions.save(),
        mutableListOf(TIPS_PERMISSION_ALBUM)),
    SAVE_ZFB_QR_CODE("PERMISSION_SAVE_ZFB_QR_CODE", "用于保存支付宝二维码到相册", ScenePermissions.save(),
        mutableListOf(TIPS_PERMISSION_ALBUM)),
    SAVE_COLLECT_MONEY_CODE("PERMISSION_SAVE_COLLECT_MONEY_CODE", "用于保存收款码到相册", ScenePermissions.save(),
        mutableListOf(TIPS_PERMISSION_ALBUM)),
    SAVE_DEVICE_QR_CODE("PERMISSION_SAVE_DEVICE_QR_CODE", "用于保存设备二维码到相册", ScenePermissions.save(),
        mutableListOf(TIPS_PERMISSION_ALBUM)),
    SCAN_WIFI("PERMISSION_SCAN_WIFI", "用于扫描附近的Wi-Fi网络为设备配网", ScenePermissions.LOCATION,
        mutableListOf(TIPS_PERMISSION_WIFI)),
    WEB_ALBUM("PERMISSION_WEB_ALBUM", "用于网页中选择照片", ScenePermissions.album(),
        mutableListOf(TIPS_PERMISSION_ALBUM)),
    WEB_CAMERA_ALBUM("PERMISSION_WEB_CAMERA_ALBUM", "用于网页中拍摄或选择照片", ScenePermissions.CAMERA + ScenePermissions.album(),
        mutableListOf(TIPS_PERMISSION_CAMERA, TIPS_PERMISSION_ALBUM)),
    WEB_SAVE_PICTURE("PERMISSION_WEB_SAVE_PICTURE", "用于保存网页中的图片到相册", ScenePermissions.save(),
        mutableListOf(TIPS_PERMISSION_ALBUM)),
    WEB_SCAN_CODE("PERMISSION_WEB_SCAN_CODE", "用于网页中扫一扫", ScenePermissions.CAMERA,
        mutableListOf(TIPS_PERMISSION_CAMERA)),
}

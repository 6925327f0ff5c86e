/*
 * Contract for WeChat sharing: an install check plus sharing of mini programs, web pages, text and
 * bitmaps. scene is an int passed through to implementers, and startAction defaults to a no-op.
 */
package com.ixdevo.util

import android.graphics.Bitmap

/**
 *
 *  @Description: 微信分享
 *
 */
interface IWxShare {
    val isWXAppInstalled: Boolean

    fun wxShareMiniProgram(appId: String?, path: String?, startAction: () -> Unit = {})

    fun shareWeb(scene: Int, title: String?, description: String?, url: String)

    fun shareMiniProgram(
        webUrl: String?,
        username: String?,
        path: String?,
        title: String?,
        description: String?,
        pic: ByteArray?
    )

    fun shareText(scene: Int, text: String)

    fun sharePicture(scene: Int, bitmap: Bitmap)
}

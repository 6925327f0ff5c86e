package com.ixdevo.permission.setting

import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Optional styling of the permission-settings rows; a null entry keeps the screen's default.
 */
class YkPermissionConfig private constructor() {

    var customItemTitleTheme: TextTheme? = null
    var customItemSubTitleTheme: TextTheme? = null

    @DrawableRes
    var customItemStatusIcon: Int? = null
    var customItemStatusGrantedTheme: TextTheme? = null
    var customItemStatusNotGrantedTheme: TextTheme? = null

    /**
     * @param textSize in sp
     * @param textColor a colour resource id
     */
    data class TextTheme(
        val textSize: Int? = null,
        @ColorRes val textColor: Int? = null,
        val textStyle: TextStyle? = null,
    )

    enum class TextStyle(val typeface: Int) {
        NORMAL(Typeface.NORMAL),
        BOLD(Typeface.BOLD),
        ITALIC(Typeface.ITALIC),
        BOLD_ITALIC(Typeface.BOLD_ITALIC),
    }

    companion object {
        @JvmStatic
        val instance: YkPermissionConfig by lazy { YkPermissionConfig() }
    }
}

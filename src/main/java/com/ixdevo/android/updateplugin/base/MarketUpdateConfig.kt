/*
 * Holds update-dialog settings and starts a version check through a plugin chosen by device brand.
 * Callers build an instance with Builder, attach a CheckVersionListener through setListener, then
 * call startCheck with a FragmentActivity. startCheck creates the plugin on first use, registers
 * it on the activity lifecycle and hands itself to checkVersion. The plugin reads its settings
 * from this object, and the public title, content and version fields can still change after
 * building. Parcelling keeps only updateContent, maxVersion and minVersion; every other field
 * comes back at its default.
 */
package com.ixdevo.android.updateplugin.base

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorInt
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.LogUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.updateplugin.base.util.SystemUtil
import com.ixdevo.android.updateplugin.base.util.Util
import com.ixdevo.android.updateplugin.huawei.HuaweiUpdatePlugin
import com.ixdevo.android.updateplugin.oppo.OppoUpdatePlugin
import com.ixdevo.android.updateplugin.vivo.VivoUpdatePlugin
import com.ixdevo.android.updateplugin.xiaomi.XiaomiUpdatePlugin

/**
 * The constructor is private, so instances come only from Builder or from a Parcel.
 */
class MarketUpdateConfig private constructor() : Parcelable {
    /**
     * When true, startCheck replaces whichever plugin was chosen with a new DefaultUpdatePlugin on
     * every call.
     */
    var isUseDefault = false
        private set
    var checkVersionListener: CheckVersionListener? = null
    var updateTitle = "系统更新"
        set(value) {
            AppMethodBeat.i(124305)
            field = value
            AppMethodBeat.o(124305)
        }
    var updateContent: String = ""
        set(value) {
            AppMethodBeat.i(124306)
            field = value
            AppMethodBeat.o(124306)
        }
    var confirmText = "立即更新"
        private set
    var appName = ""
        private set
    var appId = ""
        private set
    var vivoAccount = ""
        private set
    var vivoSecret = ""
        private set
    var dialogButtonTextSize = 16f
        private set
    var dialogTitleTextSize = 17f
        private set

    @ColorInt
    var confirmTextColor: Int = 0
        private set
    var dialogContentTextSize = 16f
        private set

    /**
     * The setter is internal, so code in this module can install a plugin before startCheck and
     * skip the brand lookup.
     */
    var updatePlugin: MarketUpdatePlugin? = null
        internal set

    var maxVersion = 0
    var minVersion = 0


    fun setListener(checkVersionListener: CheckVersionListener): MarketUpdateConfig {
        AppMethodBeat.i(124310)
        this.checkVersionListener = checkVersionListener
        AppMethodBeat.o(124310)
        return this
    }

    /**
     * Throws IllegalAccessException before doing anything else when no listener was set.
     */
    fun startCheck(context: FragmentActivity, customizeDialog: Boolean = false) {
        AppMethodBeat.i(124312)
        //listener必须传入，否则抛出异常
        if (checkVersionListener == null) {
            val exception = IllegalAccessException("you must set checkVersionListener!")
            AppMethodBeat.o(124312)
            throw exception
        }

        //创建对应的updatePlugin
        if (updatePlugin == null) {
            LogUtils.e("SystemUtil.getDeviceBrand()=" + SystemUtil.getDeviceBrand())
            // Matches only these exact brand strings; any other value, including a different
            // casing, falls back to DefaultUpdatePlugin. For example, "oneplus" gets
            // OppoUpdatePlugin. Each plugin receives the customizeDialog flag in its constructor.
            updatePlugin = when (SystemUtil.getDeviceBrand()) {
                "xiaomi" -> XiaomiUpdatePlugin(context, customizeDialog)
                "huawei" -> HuaweiUpdatePlugin(context, customizeDialog)
                "vivo" -> VivoUpdatePlugin(context, customizeDialog)
                "oppo", "oneplus" -> OppoUpdatePlugin(context, customizeDialog)
                else -> DefaultUpdatePlugin(context, customizeDialog)
            }
        }
        // Runs after the brand choice, so the default flag wins even when a brand plugin already
        // exists from an earlier call.
        if (isUseDefault)
            updatePlugin = DefaultUpdatePlugin(context, customizeDialog)
        // Adds the plugin as an observer each time startCheck runs; because the plugin is a
        // DefaultLifecycleObserver, it receives the activity's lifecycle callbacks.
        context.lifecycle.addObserver(updatePlugin!!)
        updatePlugin?.checkVersion(this)
        AppMethodBeat.o(124312)
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in the Parcel constructor: the string, then
     * max, then min.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(124314)
        parcel.apply {
            writeString(updateContent)
            writeInt(maxVersion)
            writeInt(minVersion)
        }
        AppMethodBeat.o(124314)
    }

    /**
     * Each Builder owns one config, made in init. create returns that same instance, so setters
     * called after create still change it.
     */
    class Builder {

        private val config: MarketUpdateConfig

        init {
            AppMethodBeat.i(124291)
            config = MarketUpdateConfig()
            AppMethodBeat.o(124291)
        }

        fun create(): MarketUpdateConfig {
            return config
        }

        /**
         * Sets a global flag on Util instead of on the config, so it affects every config and
         * plugin.
         */
        fun setIsDebug(isDebug: Boolean): Builder {
            AppMethodBeat.i(124292)
            Util.debug = isDebug
            AppMethodBeat.o(124292)
            return this
        }

        fun setUseDefault(useDefault: Boolean): Builder {
            AppMethodBeat.i(124293)
            config.isUseDefault = useDefault
            AppMethodBeat.o(124293)
            return this
        }


        fun setUpdateTitle(updateTitle: String): Builder {
            AppMethodBeat.i(124294)
            config.updateTitle = updateTitle
            AppMethodBeat.o(124294)
            return this
        }

        fun setUpdateContent(updateContent: String): Builder {
            AppMethodBeat.i(124295)
            config.updateContent = updateContent
            AppMethodBeat.o(124295)
            return this
        }

        fun setConfirmText(confirmText: String): Builder {
            AppMethodBeat.i(124296)
            config.confirmText = confirmText
            AppMethodBeat.o(124296)
            return this
        }

        fun setAppName(appName: String): Builder {
            AppMethodBeat.i(124297)
            config.appName = appName
            AppMethodBeat.o(124297)
            return this
        }

        fun setAppId(appId: String): Builder {
            AppMethodBeat.i(124298)
            config.appId = appId
            AppMethodBeat.o(124298)
            return this
        }

        fun setVivoAccount(vivoAccount: String): Builder {
            AppMethodBeat.i(124299)
            config.vivoAccount = vivoAccount
            AppMethodBeat.o(124299)
            return this
        }

        fun setVivoSecret(vivoSecret: String): Builder {
            AppMethodBeat.i(124300)
            config.vivoSecret = vivoSecret
            AppMethodBeat.o(124300)
            return this
        }

        fun setDialogButtonTextSize(dialogButtonTextSize: Float): Builder {
            AppMethodBeat.i(124301)
            config.dialogButtonTextSize = dialogButtonTextSize
            AppMethodBeat.o(124301)
            return this
        }

        fun setDialogTitleTextSize(dialogTitleTextSize: Float): Builder {
            AppMethodBeat.i(124302)
            config.dialogTitleTextSize = dialogTitleTextSize
            AppMethodBeat.o(124302)
            return this
        }

        fun setConfirmTextColor(@ColorInt confirmTextColor: Int): Builder {
            AppMethodBeat.i(124303)
            config.confirmTextColor = confirmTextColor
            AppMethodBeat.o(124303)
            return this
        }

        fun setDialogContentTextSize(dialogContentTextSize: Float): Builder {
            AppMethodBeat.i(124304)
            config.dialogContentTextSize = dialogContentTextSize
            AppMethodBeat.o(124304)
            return this
        }
    }

    /**
     * Standard Parcelable creator; newArray returns a null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<MarketUpdateConfig> {
        override fun createFromParcel(parcel: Parcel): MarketUpdateConfig {
            return MarketUpdateConfig(parcel)
        }

        override fun newArray(size: Int): Array<MarketUpdateConfig?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads updateContent, maxVersion and minVersion back in write order. readString is forced
     * non-null, which holds for data from writeToParcel because updateContent is a non-null
     * String.
     */
    constructor(parcel: Parcel) : this() {
        AppMethodBeat.i(124309)
        updateContent = parcel.readString()!!
        maxVersion = parcel.readInt()
        minVersion = parcel.readInt()
        AppMethodBeat.o(124309)
    }

}

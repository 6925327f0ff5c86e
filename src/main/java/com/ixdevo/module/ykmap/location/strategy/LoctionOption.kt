/*
 * Holds location request options that are created through the nested Builder. Each Builder setter
 * returns the builder so calls can be chained, and build() passes the builder to the private
 * constructor. The constructor copies the accuracy mode, the address flag, the logging flag and
 * the configuration message into internal vars. The companion's defaultOpt gives a preset built
 * the same way.
 */
package com.ixdevo.module.ykmap.location.strategy

import com.ixdevo.module.ykmap.location.cons.AccuracyMode

class LoctionOption private constructor(builder: Builder) {


    /**
     * These initial values are replaced in init, which runs after these initializers, so the
     * values from the builder always win.
     */
    internal var accuracyMode: AccuracyMode? = AccuracyMode.Hight_Accuracy
    internal var isNeedAddress: Boolean? = true
    internal var loggerEnable = false

    internal var configureMsg = "默认"

    init {
        this.accuracyMode = builder.accuracyMode
        this.isNeedAddress = builder.isNeedAddress
        this.loggerEnable = builder.loggerEnable
        this.configureMsg = builder.configureMsg
    }

    class Builder {
        internal var accuracyMode: AccuracyMode? = AccuracyMode.Hight_Accuracy
        internal var globalInterval: Long? = DEFAULT_SCAN_INTERVAL
        internal var gaodeInterval: Long? = null
        internal var baiduInterval: Long? = null
        internal var isNeedAddress: Boolean? = true
        internal var loggerEnable: Boolean = false
        internal var configureMsg: String = "默认"

        fun accuracyMode(accuracyMode: AccuracyMode): Builder {
            this.accuracyMode = accuracyMode
            return this
        }

        fun isNeedAddress(isNeedAddress: Boolean?): Builder {
            // A null argument falls back to true, so the flag only becomes false when false is
            // passed explicitly.
            this.isNeedAddress = isNeedAddress ?: true
            return this
        }

        fun loggerEnable(loggerEnable: Boolean): Builder {
            this.loggerEnable = loggerEnable
            return this
        }

        fun configureMsg(configureMsg: String): Builder {
            this.configureMsg = configureMsg
            return this
        }

        fun build(): LoctionOption {
            return LoctionOption(this)
        }


    }

    override fun toString(): String {
        return "LoctionOption(accuracyMode=$accuracyMode, isNeedAddress=$isNeedAddress, loggerEnable=$loggerEnable, configureMsg='$configureMsg')"
    }

    companion object {
        /**
         * The getter builds a new instance on every access, so callers never share one default
         * object.
         */
        val defaultOpt: LoctionOption
            get() = LoctionOption()

        /**
         * This private factory carries the class name. The constructor needs a Builder, so the
         * no-argument call above resolves here. The address flag keeps the builder's default of
         * true.
         */
        private fun LoctionOption(): LoctionOption {
            return Builder().accuracyMode(AccuracyMode.Hight_Accuracy)
                    .loggerEnable(false)
                    .configureMsg("默认")
                    .build()
        }
    }

}

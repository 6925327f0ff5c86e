/*
 * Holds the settings a logger implementation is set up with, plus a fluent Builder that fills them
 * in. Each Builder setter stores one value and returns the same Builder, so calls can be chained.
 * build then copies the current values into a new ApmLoggerConfig. Path, key, iv and appId are
 * fixed once built, while extraInfo, logEnable and logToConsole stay writable on the config.
 */
package com.ixdevo.android.apm.logger.api

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * All eight parameters must be passed here; only the Builder supplies the empty-string, false and
 * null defaults.
 */
class ApmLoggerConfig constructor(
    /**
     * 日志存储路径（本地路径）
     */
    val logPath: String,
    /**
     * 日志AES加密的key
     */
    val aesKey: String,
    /**
     * 日志AES加密的iv
     */
    val aesIv: String,
    /**
     * 日志文件内部ID
     */
    val appId: String,

    /**
     * 附加信息，例如用户id等等
     */
    var extraInfo: IExtraInfo?,

    /**
     * 是否开启日志记录
     */
    var logEnable: Boolean,

    /**
     * 是否开启日志当前logcat控制台输出;
     *
     * 注意：
     * 开启后，会在logcat控制台输出此sdk所有的日志信息；
     *
     */
    var logToConsole: Boolean,

    /**
     * 自定义上传日志
     */
    val uploadHandler: IApmLoggerUploadHandler?,
) {

    /**
     * Only a paired AppMethodBeat entry and exit call runs here; no field is set or checked.
     */
    init {
        AppMethodBeat.i(12579);
        AppMethodBeat.o(12579);
    }

    /**
     * Path, key, iv and appId start as empty strings, both flags start as false, and both handlers
     * start as null. Any setter left uncalled leaves its default in the built config.
     */
    class Builder {
        /**
         * 日志存储路径（本地路径）
         */
        private var logPath: String = ""

        /**
         * 日志AES加密的key
         */
        private var aesKey: String = ""

        /**
         * 日志AES加密的iv
         */
        private var aesIv: String = ""

        /**
         * 日志文件内部ID
         */
        private var appId: String = ""

        /**
         * 附加信息，例如用户id等等
         */
        private var extraInfo: IExtraInfo? = null

        /**
         * 是否开启日志记录，默认不开启
         */
        private var logEnable: Boolean = false

        /**
         * 是否开启日志当前logcat控制台输出，默认false
         *
         * 注意：
         * 开启后，会在logcat控制台输出此sdk所有的日志信息；
         *
         */
        private var logToConsole: Boolean = false

        /**
         * 自定义上传日志
         */
        private var uploadHandler: IApmLoggerUploadHandler? = null

        /**
         * Unlike setExtraInfo, this takes a non-null handler, so the null default can be replaced
         * through the Builder but not set back to null.
         */
        fun setApmLoggerUploadHandler(uploadHandler: IApmLoggerUploadHandler): Builder {
            AppMethodBeat.i(12528)
            this.uploadHandler = uploadHandler
            AppMethodBeat.o(12528)
            return this
        }

        /**
         * 设置日志文件保存路径
         *
         * 注意，该日志文件夹路径最好单独写一个自己的路径，不要和其他日志夹杂在一起；
         *
         */
        fun setLogPath(logPath: String): Builder {
            AppMethodBeat.i(12529)
            this.logPath = logPath
            AppMethodBeat.o(12529)
            return this
        }

        /**
         * 设置aes加密的key，不允许为空
         */
        fun setAesKey(aesKey: String): Builder {
            AppMethodBeat.i(12531)
            this.aesKey = aesKey
            AppMethodBeat.o(12531)
            return this
        }

        /**
         * 设置aes加密的iv，不允许为空
         */
        fun setAesIv(aesIv: String): Builder {
            AppMethodBeat.i(12532)
            this.aesIv = aesIv
            AppMethodBeat.o(12532)
            return this
        }

        /**
         * 设置appId，不允许为空
         */
        fun setAppId(appId: String): Builder {
            AppMethodBeat.i(12533)
            this.appId = appId
            AppMethodBeat.o(12533)
            return this
        }

        /**
         * Passing null puts extraInfo back to having no extra info.
         */
        fun setExtraInfo(extraInfo: IExtraInfo?): Builder {
            this.extraInfo = extraInfo
            return this
        }

        fun setLogEnable(logEnable: Boolean): Builder {
            this.logEnable = logEnable
            return this
        }


        /**
         * 是否开启日志当前logcat控制台输出
         *
         * 注意：
         * 开启后，会在logcat控制台输出此sdk所有的日志信息；
         *
         */
        fun setLogToConsole(logToConsole: Boolean): Builder {
            this.logToConsole = logToConsole
            return this
        }

        /**
         * Each call makes a new config from the current values. A Builder can be reused, and later
         * setter calls do not change configs already built.
         */
        fun build(): ApmLoggerConfig {
            AppMethodBeat.i(12541);
            val config = ApmLoggerConfig(
                logPath,
                aesKey,
                aesIv,
                appId,
                extraInfo,
                logEnable,
                logToConsole,
                uploadHandler
            )
            AppMethodBeat.o(12541);
            return config
        }

    }


}

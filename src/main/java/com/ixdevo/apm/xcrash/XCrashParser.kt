/*
 * Reads crash records that xCrash has written to disk, turns them into upload requests, and sends
 * them through CrashManager.service. It also sends live throwables and caller-supplied maps.
 * parse(file) takes a mutex, collects Java records from files ending in java.xcrash and native
 * records from files ending in native.xcrash, and posts them in two groups. Records with
 * cusException 0 and all native records go to postCrashInfo, and records with cusException 1 go to
 * postCustomCrashInfo. The crash file or directory is deleted only when every non-empty group got
 * a 200 response. The other two entry points post straight away on a background coroutine.
 */
package com.ixdevo.apm.xcrash

import android.icu.text.SimpleDateFormat
import com.blankj.utilcode.util.AppUtils
import com.ixdevo.apm.common.ProviderManager
import com.ixdevo.apm.xcrash.model.CrashContentReq
import com.ixdevo.apm.xcrash.model.CrashInfoItemReq
import com.ixdevo.apm.xcrash.model.CrashInfoReq
import com.ixdevo.apm.xcrash.model.CustomCrashContentReq
import com.ixdevo.coroutine.utils.CoroutineUtils
import java.io.File
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import xcrash.CrashUtilsExt
import xcrash.JavaCrashHandler
import xcrash.TombstoneParser
import xcrash.XCrash

object XCrashParser {
    private const val TAG = "XCrashParser"
    /**
     * Crash reporting is off in debug builds. There, parse(file) deletes the files without
     * uploading them, and parse(thread, throwable) does nothing.
     */
    private val enable: Boolean = !AppUtils.isAppDebug()
    /**
     * Makes concurrent parse(file) calls run one at a time, so two callers cannot upload or delete
     * the same files together.
     */
    private var mutex = Mutex()

    suspend fun parse(file: File) {
        mutex.withLock {
            try {
                if (!file.exists()) return
                if (!enable) {
                    file.deleteRecursively()
                    return
                }

                // These two flags together decide whether to delete. When both lists are empty,
                // uploaded stays false and the files are kept.
                var uploaded = false
                var failed = false
                //提取java崩溃信息
                val javaCrash = getJavaCrash(file)
                //上报java与native错误
                (javaCrash.filter { it.cusException == 0 } + getNativeCrash(file)).let { list ->
                    if (list.isNotEmpty()) {
                        // A thrown error or a null service gives a null response, which counts as
                        // a failure.
                        val response = kotlin.runCatching {
                            CrashManager.service?.postCrashInfo(CrashInfoReq(list))
                        }.getOrNull()
                        //上报成功则删除文件，上报失败则保留文件待后续上报
                        if (response?.code == 200) {
                            uploaded = true
                        } else {
                            failed = true
                        }
                    }
                }

                //上报自定义异常
                javaCrash.filter { it.cusException == 1 }.let { list ->
                    if (list.isNotEmpty()) {
                        val response = kotlin.runCatching {
                            CrashManager.service?.postCustomCrashInfo(CrashInfoReq(list))
                        }.getOrNull()
                        if (response?.code == 200) {
                            uploaded = true
                        } else {
                            failed = true
                        }
                    }
                }

                // Deletion needs at least one success and no failures. If one group succeeds and
                // the other fails, the whole file set is kept, so the successful group is sent
                // again on the next pass.
                if (uploaded && !failed) {
                    file.deleteRecursively()
                }

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * 上报错误给后台
     */
    fun parse(thread: Thread, throwable: Throwable) {
        if (!enable) return
        CoroutineUtils.doBackground {
            try {
                // Builds the same text report that the crash handler would write, so that it can
                // be parsed like a file on disk.
                val emergency =
                    JavaCrashHandler.getInstance().getEmergency(Date(), thread, throwable, 1)
                // Passes a null file so that TombstoneParser reads the emergency text instead.
                val map = TombstoneParser.parse(null, emergency)
                map.toCrashInfoItemReq().let { req ->
                    CrashManager.service?.postCustomCrashInfo(CrashInfoReq(listOf(req)))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun customException(map: Map<String, String>) {
        // Maps are sent only when custom crash reporting was enabled at init and the map has at
        // least one entry.
        if (!CrashInitializer.enableCustomCrash) return
        if (map.isEmpty()) return
        CoroutineUtils.doBackground {
            try {
                map.toCustomCrashInfoItemReq().let { req ->
                    CrashManager.service?.postCustomCrashInfo(CrashInfoReq(listOf(req)))
                }
            } catch (ex:Exception){
                ex.printStackTrace()
            }
        }
    }

    /**
     * For a directory, this walks the whole tree and keeps files whose names end in java.xcrash. A
     * plain file is parsed directly with no name check, so the same file is also handed to
     * getNativeCrash.
     */
    private fun getJavaCrash(file: File): List<CrashInfoItemReq> {
        return ((if (file.isDirectory) {
            file.walk().filter {
                !it.isDirectory && it.name.endsWith("java.xcrash")
            }.toList()
        } else {
            listOf(file)
        }) as List<File>)
            .asSequence()
            .map { file -> TombstoneParser.parse(file) }
            .map { map -> map.toCrashInfoItemReq() }
            .filter { req -> req.productName.isNotBlank() && req.content.isNotBlank() }
            .map { req ->
                req.content = if (req.cusException == 0) {
                    CrashContentReq(
                        "java", req.productName, req.content
                    ).toJsonString()
                } else {
                    CustomCrashContentReq(
                        "java", req.productName, req.content
                    ).toJsonString()
                }
                // Keeps only the first line of the key as the title. For example, "A\nB" becomes
                // "A", while the full text stays inside content.
                req.productName = req.productName.split("\n").first()
                req
            }
            .toList()
    }

    private fun Map<String, String>.toCrashInfoItemReq(): CrashInfoItemReq {
        val uniqueId = (this[XCrash.KEY_JAVA_UNIQUE] ?: "")
        val content = (this["java stacktrace"] ?: "")
        val crashTime = (this[XCrash.KEY_CRASH_TIME] ?: "")
        val userId = ProviderManager.apmInitData?.userIdAction?.invoke() ?: ""
        // The value is trimmed and parsed. " 0 " gives 0. A missing or non-numeric value ends up
        // as 1, so such records are treated as custom exceptions.
        val cusException = kotlin.runCatching {
            this[XCrash.KEY_CUS_EXCEPTION]?.trim()?.toInt()
        }.getOrNull() ?: 1
        return CrashInfoItemReq(
            productName = uniqueId,
            addTime = crashTime,
            addDate = crashTime.split(" ").first(),
            errorId = with(CrashUtilsExt) { uniqueId.sha256().toHex() },
            content = content,
            userId = userId,
            cusException = cusException
        )
    }

    private fun Map<String, String>.toCustomCrashInfoItemReq(): CrashInfoItemReq {
        val uniqueId = (this["exceptionName"] ?: "")
        val now = System.currentTimeMillis()
        // The record is timestamped when it is built, not when the event happened, using the
        // device's default locale.
        val crashTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(now)).orEmpty()
        val crashDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(now)).orEmpty()
        // The whole map becomes the content, serialized as JSON.
        val content = this.toJsonString()
        val userId = ProviderManager.apmInitData?.userIdAction?.invoke() ?: ""
        return CrashInfoItemReq(
            productName = uniqueId,
            addTime = crashTime,
            addDate = crashDate,
            errorId = with(CrashUtilsExt) { uniqueId.sha256().toHex() },
            content = content,
            userId = userId,
            cusException = 2
        )
    }

    /**
     * Uses the same directory walk as getJavaCrash but keeps files ending in native.xcrash. A
     * plain file is parsed with no name check.
     */
    private fun getNativeCrash(file: File): List<CrashInfoItemReq> {
        return ((if (file.isDirectory) {
            file.walk().filter {
                !it.isDirectory && it.name.endsWith("native.xcrash")
            }.toList()
        } else {
            listOf(file)
        }) as List<File>).asSequence()
            .map { file ->
                val map = TombstoneParser.parse(file)
                // A missing backtrace gives an empty string, and the blank-content filter below
                // then drops the record.
                val backTrace = map["backtrace"] ?: ""
                val crashTime = map[XCrash.KEY_CRASH_TIME] ?: ""
                //取backTrace的首行作为标识
                val production = backTrace.substringBefore("\n")
                val userId = ProviderManager.apmInitData?.userIdAction?.invoke() ?: ""
                CrashInfoItemReq(
                    productName = production,
                    addTime = crashTime,
                    addDate = crashTime.split(" ").first(),
                    errorId = with(CrashUtilsExt) { production.sha256().toHex() },
                    content = backTrace,
                    userId = userId
                )
            }
            .filter { req ->
                req.productName.isNotBlank()
                        && req.content.isNotBlank()
            }
            //把标题以及内容拼接
            .map { req ->
                req.content = CrashContentReq(
                    "native", req.productName, req.content
                ).toJsonString()
                req.productName = req.productName.split("\n").first()
                req
            }
            .toList()
    }
}

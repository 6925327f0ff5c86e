/*
 * Sends crashes to XCrashParser. reportCrash forwards only when
 * CrashInitializer.enableCustomAutoCrash is set, and onReportCrash hashes each throwable's key so
 * a distinct crash is parsed once per process. Custom exceptions are packed into a string map.
 * postCrashData parses the tombstones folder under crashDir on a background coroutine.
 */
package com.ixdevo.apm.xcrash

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.coroutine.utils.CoroutineUtils
import java.io.File
import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic
import xcrash.CrashUtilsExt

object CrashUtils {

    /**
     * Hex SHA-256 keys of crashes already parsed. It is locked on itself and never cleared, so it
     * grows with each distinct crash.
     */
    private val reportList = HashSet<String>()

    @JvmStatic
    @JvmName("reportCrash")
    fun reportCrash(thread: Thread, throwable: Throwable) {
        AppMethodBeat.i(19337)
        if (CrashInitializer.enableCustomAutoCrash) {
            onReportCrash(thread, throwable)
        }
        AppMethodBeat.o(19337)
    }

    fun onReportCrash(thread: Thread, throwable: Throwable) {
        AppMethodBeat.i(19338)

        // Each distinct crash is parsed only once per process
        val key = with(CrashUtilsExt) { throwable.getUniqueKey().sha256().toHex() }

        // add returns false for a key already present, so a repeat is skipped. The lock stops two
        // concurrent reports of one crash from both being parsed.
        if (synchronized(reportList) { reportList.add(key) }) {
            XCrashParser.parse(thread, throwable)
        }
        AppMethodBeat.o(19338)
    }

    fun opReportCustomException(
        exceptionName: String, exceptionReason: String, callStackSymbols: String?
    ) {
        AppMethodBeat.i(19341)
        val map = HashMap<String, String>()
        map["exceptionName"] = exceptionName
        map["exceptionReason"] = exceptionReason
        // A null stack becomes an empty string, so every map value is non-null.
        map["callStackSymbols"] = callStackSymbols ?: ""
        XCrashParser.customException(map)
        AppMethodBeat.o(19341)
    }

    internal fun postCrashData() {
        AppMethodBeat.i(19342)
        CoroutineUtils.doBackground {
            AppMethodBeat.i(19288)
            val tombstones = File(CrashInitializer.crashDir, "tombstones")
            XCrashParser.parse(tombstones)
            AppMethodBeat.o(19288)
        }
        AppMethodBeat.o(19342)
    }
}

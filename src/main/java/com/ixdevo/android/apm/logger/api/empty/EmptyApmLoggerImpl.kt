/*
 * Implements the logger API with methods that keep and write nothing. Setters and writes discard
 * their arguments, and queries return false, zero, an empty string, empty lists or null. The only
 * visible effect is the console line printed by uploadLogFile. Several bodies consist solely of a
 * paired AppMethodBeat enter and exit call carrying the same id.
 */
package com.ixdevo.android.apm.logger.api.empty

import android.content.Context
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.apm.logger.api.ApmLoggerConfig
import com.ixdevo.android.apm.logger.api.IExtraInfo
import com.ixdevo.android.apm.logger.api.IWriteLogComplete
import com.ixdevo.android.apm.logger.api.YKLogFileNameModel
import com.ixdevo.android.apm.logger.api.YkApmLogFileType
import com.ixdevo.android.apm.logger.api.YkApmLogType
import com.ixdevo.android.apm.logger.api.YkApmLoggerApi
import java.io.File

class EmptyApmLoggerImpl : YkApmLoggerApi {
    override fun setLogEnable(enable: Boolean) {
    }

    /**
     * Always false, whatever setLogEnable was given, since no enable state is kept.
     */
    override fun isLogEnable(): Boolean {
        return false;
    }

    override fun init(config: ApmLoggerConfig) {
        AppMethodBeat.i(14290);
        AppMethodBeat.o(14290);
    }

    override fun setLogToConsole(enable: Boolean) {

    }

    override fun setAppId(appId: String) {
        AppMethodBeat.i(14293);
        AppMethodBeat.o(14293);
    }

    override fun writeLog(type: YkApmLogType, content: String, fileType: YkApmLogFileType) {
        AppMethodBeat.i(14295);
        AppMethodBeat.o(14295);
    }

    /**
     * The complete callback is never invoked here, so a caller waiting on it is not notified.
     */
    override fun writeLog(
        type: YkApmLogType,
        content: String,
        fileType: YkApmLogFileType,
        complete: IWriteLogComplete?
    ) {
        AppMethodBeat.i(14297);
        AppMethodBeat.o(14297);
    }

    override fun autoUploadLog() {

    }

    override fun writeHttpSuccessEvent(content: String) {
        AppMethodBeat.i(14299);
        AppMethodBeat.o(14299);
    }

    override fun writeHttpFailedEvent(content: String) {
        AppMethodBeat.i(14300);
        AppMethodBeat.o(14300);
    }

    override fun writeClickEvent(content: String) {
        AppMethodBeat.i(14302);
        AppMethodBeat.o(14302);
    }

    override fun writeCustomEvent(content: String) {
        AppMethodBeat.i(14303);
        AppMethodBeat.o(14303);
    }

    override fun writePageViewEvent(content: String) {
        AppMethodBeat.i(14305);
        AppMethodBeat.o(14305);
    }

    /**
     * Whatever file type is asked for, the result is an empty list, so callers iterating it do
     * nothing.
     */
    override fun getLogFileNames(fileType: YkApmLogFileType): List<String> {
        AppMethodBeat.i(14307);
        val emptyList = emptyList<String>()
        AppMethodBeat.o(14307);
        return emptyList;
    }

    override fun getLogFileNameModels(fileType: YkApmLogFileType) : List<YKLogFileNameModel> {
        AppMethodBeat.i(14308);
        val emptyList = emptyList<YKLogFileNameModel>()
        AppMethodBeat.o(14308);
        return emptyList
    }

    override fun openLoggerUploadPage(context: Context) {
        AppMethodBeat.i(14309);
        AppMethodBeat.o(14309);
    }

    override fun uploadLogFile(file: File, fileDate: String) {
        AppMethodBeat.i(14313);
        // Writes to standard output, the one observable action in this class; the file is not read
        // or sent.
        println("empty uploadLogFile")
        AppMethodBeat.o(14313);
    }

    override fun logSetMaxReversedDate(max: Int) {

    }

    /**
     * Zero, not the value passed to logSetMaxReversedDate, which is discarded.
     */
    override fun getMaxReversedDate(): Int {
        return 0;
    }

    override fun logFlush() {

    }

    /**
     * Returns an empty string, not a formatted date.
     */
    override fun currentDate(): String {
        return "";
    }

    /**
     * Null because init never stores the config passed to it.
     */
    override fun getConfig(): ApmLoggerConfig? {
        return null;
    }

    override fun setExtraInfo(extraInfo: IExtraInfo?) {

    }

}

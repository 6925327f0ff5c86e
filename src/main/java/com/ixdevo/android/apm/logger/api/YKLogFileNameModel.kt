/*
 * Describes one stored log file by name, date label, size in bytes and absolute path; toString
 * returns only the date label.
 */
package com.ixdevo.android.apm.logger.api

import com.tencent.matrix.trace.core.AppMethodBeat

class YKLogFileNameModel constructor(
    val fileName: String,
    val fileDateName: String,
    val fileSize: Long,
    val absPath: String
) {

    init {
        AppMethodBeat.i(12686);
        AppMethodBeat.o(12686);
    }

    override fun toString(): String {
        return fileDateName
    }
}

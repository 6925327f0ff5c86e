/*
 * Keeps three mutable sets (code keywords, message keywords, success codes) that callers extend
 * one entry at a time. The constructor stores the sets it is given, not copies, so adds here and
 * by the caller show in both. Each body is wrapped in AppMethodBeat.i/o calls.
 */
package com.ixdevo.apm.network.model

import com.tencent.matrix.trace.core.AppMethodBeat

class YApmNetInfo {
    /**关键字集合*/
    internal var codes: MutableSet<String>
    /**关键字集合*/
    internal var messages: MutableSet<String>
    /**成功码集合*/
    internal var successCodes: MutableSet<Int>

    constructor(
        codes: MutableSet<String>,
        messages: MutableSet<String>,
        successCodes: MutableSet<Int>
    ) {
        // The i and o calls share one id, so each enter pairs with its exit.
        AppMethodBeat.i(99271)
        this.codes = codes
        this.messages = messages
        this.successCodes = successCodes
        AppMethodBeat.o(99271)
    }

    /**
     * Adding a value already present leaves the set unchanged.
     */
    fun addCodeKey(code: String) {
        AppMethodBeat.i(99277)
        this.codes.add(code)
        AppMethodBeat.o(99277)
    }

    fun addMessageKey(message: String) {
        AppMethodBeat.i(99280)
        this.messages.add(message)
        AppMethodBeat.o(99280)
    }

    fun addSuccessCode(successCode: Int) {
        AppMethodBeat.i(99282)
        this.successCodes.add(successCode)
        AppMethodBeat.o(99282)
    }

}

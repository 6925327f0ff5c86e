/*
 * Implements ITraceKitDynamicConfig with fixed empty strings for the upload URL and the user ID.
 */
package com.ixdevo.android.manual.tracekit.core

class TraceKitDynamicConfigEmpty : ITraceKitDynamicConfig {
    override fun getUploadUrl(): String {
        return ""
    }

    override fun getUserId(): String {
        return ""
    }
}

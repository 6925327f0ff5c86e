package com.ixdevo.androd.ssl.checker

/**
 * Splits a Content-Type header such as "text/html; charset=UTF-8" into its MIME type and charset.
 */
object ContentTypeParser {

    /** The MIME type in lower case, or null when the header is missing or blank. */
    fun getMimeType(contentType: String?): String? =
        contentType?.substringBefore(';')?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }

    /** The charset parameter, or null when there is none. */
    fun getCharset(contentType: String?): String? {
        contentType ?: return null
        return contentType.split(';')
            .drop(1)
            .map { it.trim() }
            .firstOrNull { it.startsWith("charset=", ignoreCase = true) }
            ?.substringAfter('=')
            ?.trim()
            ?.trim('"')
            ?.takeIf { it.isNotEmpty() }
    }
}

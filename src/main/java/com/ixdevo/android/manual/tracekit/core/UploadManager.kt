/*
 * Takes cached records as JSON array text and stamps each one with a shared flush time. It then
 * gzips and Base64-encodes the array and URL-encodes the result into a form-style POST body. The
 * callback runs only when the server answers 200. Any failure in parsing, compressing or sending
 * is caught and passed to TraceLogger.e, so the caller sees neither an exception nor a callback.
 * The request runs synchronously on the calling thread.
 */
package com.ixdevo.android.manual.tracekit.core

import java.io.ByteArrayOutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.zip.GZIPOutputStream

import kotlin.jvm.JvmStatic

import org.json.JSONArray

object UploadManager {
    private const val TAG = "UploadManager"
    @JvmStatic
    fun upload(url: String, cacheData: String?, callback: () -> Unit = { }) {
        // Null or empty input returns at once, with no request and no callback.
        if (cacheData.isNullOrEmpty()) {
            return
        }
        try {
            // Text that is not a JSON array throws here and is caught below, so nothing is sent.
            val jsonArray = JSONArray(cacheData)
            // One timestamp is taken before the loop, so every record in a batch carries the same
            // value.
            val currentTime = System.currentTimeMillis()
            // Stamp every record with the same flush time
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.optJSONObject(i)
                jsonObject.putOpt("_flush_time", currentTime)
            }
            TraceLogger.d(TAG, "总共上报条数:" + jsonArray.length())
            TraceLogger.d(TAG, "数据详情:$jsonArray")
            sendCompressedAndEncodedData(url, jsonArray.toString(), callback = callback)
        } catch (e: Exception) {
            TraceLogger.e(TAG, "上报数据处理失败:", e)
        }
    }

    private fun sendCompressedAndEncodedData(
        urlString: String,
        data: String,
        callback: () -> Unit = { }
    ) {
        try {
            TraceLogger.d(TAG, "send data to : $urlString")
            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            val gzippedData = compressString(data)
            val encodedData = encodeBase64(gzippedData)
            TraceLogger.d(TAG, "gzip&base数据:$encodedData")
            // The body has the form data_list=<encoded>&gzip=1. URL-encoding the value keeps any
            // reserved characters in the encoded text from breaking the form fields.
            val postDataString = "data_list=" + URLEncoder.encode(encodedData, "UTF-8") + "&gzip=1"
            try {
                val outputStream = connection.outputStream
                val writer = OutputStreamWriter(outputStream).apply {
                    write(postDataString)
                    flush()
                }
                // Closing the writer finishes the request body. Reading responseCode then sends
                // the request and waits for the reply.
                writer.close()
                val responseCode = connection.responseCode
                TraceLogger.d(TAG, "sendCompressedAndEncodedData: $responseCode")
                TraceLogger.d(TAG, "sendCompressedAndEncodedData MSG: ${connection.responseMessage}")
                // Only exactly 200 counts as success, so other 2xx codes skip the callback.
                if (responseCode == 200) {
                    callback.invoke()
                }
            } finally {
                // Disconnect runs whether the write or the response read succeeded or threw. Any
                // exception then reaches the outer catch.
                connection.disconnect()
            }
        } catch (e: Exception) {
            TraceLogger.e(TAG, "压缩和编码,发送中出现失败", e)
        }
    }

    private fun compressString(data: String): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val gzipOutputStream = GZIPOutputStream(byteArrayOutputStream)
        gzipOutputStream.write(data.toByteArray())
        // Closing the stream writes the gzip trailer, so the buffer must be read only after this
        // call.
        gzipOutputStream.close()
        return byteArrayOutputStream.toByteArray()
    }

    fun encodeBase64(data: ByteArray): String {
        val encoded = Base64Coder.encode(data)
        return String(encoded)
    }


}

/*
 * Shows an e-invoice ticket and resends it by email. On creation, the view model asks the service
 * for the ticket by invoice number. It downloads the PDF at the returned URL into the external
 * cache, renders the first page to a bitmap and publishes it through ticket, then clears
 * isShowLoading even if a step failed. sendTicket posts the request with the email currently held
 * in Compose state, setting the same loading flag around the call.
 */
package com.ixdevo.unionpayment.merchant.einvoice.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.ext.toastError
import com.ixdevo.unionpayment.merchant.einvoice.model.req.EInvoiceSendTicketReq
import com.ixdevo.unionpayment.merchant.einvoice.service.EInvoiceService

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.koin.core.context.GlobalContext

class EInvoiceTicketViewModel(private val data: EInvoiceSendTicketReq, private val service: EInvoiceService): ViewModel() {

    val ticket = MutableStateFlow<Bitmap?>(null)
    val isShowLoading = MutableStateFlow(true)
    /**
     * Seeded from the request; the UI edits it and sendTicket reads its current value.
     */
    val email = mutableStateOf(data.email)

    init {
        viewModelScope.launch {
            try {
                val resp = service.getTicket(mapOf("invoiceNum" to data.invoiceNum)).apply {
                    toastError()
                }
                // A non-zero code, null data or null URL yields no file, so ticket stays null and
                // only the loading flag changes.
                val file = resp.takeIf { it.code == 0 }?.data?.invoiceUrl?.let { downPdf(it) }
                file?.let {
                    // Opening and rendering the PDF is file work, so it runs on the IO dispatcher;
                    // writing a StateFlow's value from there is allowed.
                    withContext(Dispatchers.IO) {
                        ParcelFileDescriptor.open(it, ParcelFileDescriptor.MODE_READ_ONLY).use { fileDescriptor ->
                            val renderer = PdfRenderer(fileDescriptor)
                            try {
                                // Only the first page is rendered; an empty document leaves ticket
                                // null.
                                if (renderer.pageCount > 0) {
                                    val page = renderer.openPage(0)
                                    ticket.value = renderPage(page)
                                }
                            } finally {
                                // Closing in finally releases the renderer even when rendering
                                // throws; use closes the descriptor afterwards.
                                renderer.close()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached after success, an empty result or a caught exception, so the spinner stops
            // in each case.
            isShowLoading.value = false
        }
    }

    fun sendTicket() {
        isShowLoading.value = true

        viewModelScope.launch {
            // A thrown call becomes null, so neither toast runs, but loading is still cleared.
            val resp = runCatching {
                service.sendTicket(data.copy(email = email.value))
            }.getOrNull()
            resp?.toastError()
            isShowLoading.value = false
            if (resp?.code == 0) {
                ToastUtils.showShort("发送成功")
            }
        }
    }

    // Small pages are rendered at double size for a sharper image
    private fun renderPage(page: PdfRenderer.Page): Bitmap {
        // Both sides must be under 1000 to double: a 595x842 page gives 1190x1684, while a
        // 1200x800 page stays 1200x800.
        val bitmap = if (page.width < 1000 && page.height < 1000) {
            Bitmap.createBitmap(page.width * 2, page.height * 2, Bitmap.Config.ARGB_8888)
        } else {
            Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        }
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // The page is closed here, so the caller must not use it after this returns.
        page.close()
        return bitmap
    }

    private suspend fun downPdf(url: String): File? {
        if (url.isBlank()) {
            return null
        }
        // Taken from the Koin container; the !! throws if no Context is registered, and the init
        // block's catch absorbs it.
        val context = GlobalContext.get().getOrNull<Context>()!!
        return suspendCancellableCoroutine { con ->
            val request = Request.Builder().url(url).build()
            // The callback runs on an OkHttp thread and resumes the coroutine once, with the file
            // or null.
            OkHttpClient().newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    con.resume(null)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // A fixed name means each download overwrites the previous ticket file.
                        val file = File(context.externalCacheDir, "einvoice_ticket.pdf")
                        file.deleteOnExit()
                        response.use {
                            // A missing body throws here and falls to the catch, which resumes
                            // with null.
                            val inputStream = response.body!!.byteStream()
                            FileOutputStream(file).use { outputStream ->
                                val buffer = ByteArray(2048)
                                var bytesRead: Int
                                // Copies in 2048-byte chunks until read returns -1, writing only
                                // the bytes actually read.
                                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                    outputStream.write(buffer, 0, bytesRead)
                                }
                                outputStream.flush()
                            }
                        }
                        con.resume(file)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        con.resume(null)
                    }
                }
            })
        }
    }
}

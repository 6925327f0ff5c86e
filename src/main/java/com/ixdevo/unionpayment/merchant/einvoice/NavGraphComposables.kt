/*
 * Maps each e-invoice route to the composable lambda that renders it from a NavBackStackEntry.
 * Four destinations (detail, take, scan code, ticket) read the string stored under "args", turn it
 * into a page-specific bean with the shared S_GSON instance, and pass fields of that bean to their
 * page. The other four ignore the entry and call their page with no parameters. Parsing runs first
 * on the raw string and then on its Uri.decode form, so a plain or a percent-encoded value can
 * both resolve.
 */
package com.ixdevo.unionpayment.merchant.einvoice

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ixdevo.compose.ykrouter.core.S_GSON
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceDetailPage
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceDetailPageBean
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceListPage
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceLoginPage
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceLoginSuccessPage
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceMainPage
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceScanCodePage
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceScanCodePageBean
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceTakePage
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceTakePageBean
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceTicketPage
import com.ixdevo.unionpayment.merchant.einvoice.view.EInvoiceTicketPageBean

// Destination contents of the e-invoice navigation graph. Pages with arguments read
// their bean from the "args" JSON string and show nothing if it can't be parsed.
object NavGraphComposables {
    /**
     * The detailPage@ label lets the elvis branch leave only this lambda, since a bare return is
     * not allowed inside a non-inline lambda value.
     */
    internal val detailPage: @Composable (NavBackStackEntry) -> Unit = detailPage@{ entry ->
        val rawArgs = entry.arguments?.getString("args")
        // Null when the entry has no arguments Bundle or no "args" key, which skips both parses
        // and reaches the labelled return.
        val bean = rawArgs?.let {
            // runCatching turns a Gson parse exception into null, and a null result from Gson also
            // falls through to the decoded attempt.
            runCatching { S_GSON.fromJson(it, EInvoiceDetailPageBean::class.java) }.getOrNull()
                ?: runCatching {
                    // Second attempt parses the Uri.decode form of the same string.
                    S_GSON.fromJson(
                        Uri.decode(it),
                        EInvoiceDetailPageBean::class.java
                    )
                }.getOrNull()
        } ?: return@detailPage
        EInvoiceDetailPage(bean.data)
    }

    /**
     * The entry is accepted only to match the destination signature.
     */
    internal val listPage: @Composable (NavBackStackEntry) -> Unit = { entry ->
        EInvoiceListPage()
    }

    /**
     * Same two-step parse as detailPage, with EInvoiceTakePageBean as the target type.
     */
    internal val takePage: @Composable (NavBackStackEntry) -> Unit = takePage@{ entry ->
        val rawArgs = entry.arguments?.getString("args")
        val bean = rawArgs?.let {
            runCatching { S_GSON.fromJson(it, EInvoiceTakePageBean::class.java) }.getOrNull()
                ?: runCatching {
                    // For example, a value beginning with %7B fails the first parse, and
                    // Uri.decode turns that prefix back into an opening brace before this retry.
                    S_GSON.fromJson(
                        Uri.decode(it),
                        EInvoiceTakePageBean::class.java
                    )
                }.getOrNull()
        } ?: return@takePage
        EInvoiceTakePage(bean.data)
    }

    internal val mainPage: @Composable (NavBackStackEntry) -> Unit = { entry ->
        EInvoiceMainPage()
    }

    /**
     * Same parse pattern, but this page takes two separate values from the bean.
     */
    internal val scanCodePage: @Composable (NavBackStackEntry) -> Unit = scanCodePage@{ entry ->
        val rawArgs = entry.arguments?.getString("args")
        val bean = rawArgs?.let {
            runCatching { S_GSON.fromJson(it, EInvoiceScanCodePageBean::class.java) }.getOrNull()
                ?: runCatching {
                    S_GSON.fromJson(
                        Uri.decode(it),
                        EInvoiceScanCodePageBean::class.java
                    )
                }.getOrNull()
        } ?: return@scanCodePage
        // qrUrl and type go to the page as two separate parameters, not as one data object.
        EInvoiceScanCodePage(bean.qrUrl, bean.type)
    }

    internal val ticketPage: @Composable (NavBackStackEntry) -> Unit = ticketPage@{ entry ->
        val rawArgs = entry.arguments?.getString("args")
        val bean = rawArgs?.let {
            runCatching { S_GSON.fromJson(it, EInvoiceTicketPageBean::class.java) }.getOrNull()
                ?: runCatching {
                    S_GSON.fromJson(
                        Uri.decode(it),
                        EInvoiceTicketPageBean::class.java
                    )
                }.getOrNull()
        } ?: return@ticketPage
        // invoiceNum and email are passed as separate parameters, in that order.
        EInvoiceTicketPage(bean.invoiceNum, bean.email)
    }

    internal val loginPage: @Composable (NavBackStackEntry) -> Unit = { entry ->
        EInvoiceLoginPage()
    }

    internal val loginSuccessPage: @Composable (NavBackStackEntry) -> Unit = { entry ->
        EInvoiceLoginSuccessPage()
    }
}

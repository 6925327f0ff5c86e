/*
 * Opens links from the app. openUrl first tries openWeb, which sends http and https URLs to
 * ShareWeChatWebActivity, and otherwise falls back to an ACTION_VIEW intent that shows a toast if
 * it fails. confirmOpen passes openUrl as the callback to YkAppUtils.confirmOpen. The
 * launchCustomChromeTab overloads open a Custom Tab with a toolbar colour chosen by night mode, or
 * a plain ACTION_VIEW when no qualifying browser offers the Custom Tabs service.
 */
package com.ixdevo.unionpayment.merchant.utils

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.unionpayment.merchant.web.ShareWeChatWebActivity
import com.ixdevo.util.YkAppUtils

object Chrome {

    @JvmStatic
    fun openUrl(context: Context, httpUrl: String?) {
        // openWeb returns false for null, empty or non-http(s) input, so only those reach
        // actionView, which also ignores null and empty.
        if (openWeb(context, httpUrl)) return
        actionView(context, httpUrl)
    }

    @JvmStatic
    fun openWeb(context: Context, httpUrl: String?): Boolean {
        val url = httpUrl?.takeIf { it.isNotEmpty() } ?: return false
        val wuri = url.toUri()
        // The scheme comparison is exact, so a scheme written in upper case falls through to
        // false.
        if (wuri.scheme == "http" || wuri.scheme == "https") {
            val host = wuri.host
            if (host != null) {
                val isSaasPort = host.matches(Regex(".+\\.((yeahka)|(leshuazf)|(lepass)|(fqfin)|(lsqpay))\\..+"))
            }
            ShareWeChatWebActivity.openWebByUrl(context, url)
            return true
        }
        return false
    }

    fun confirmOpen(context: Context, httpUrl: String?) {
        YkAppUtils.confirmOpen(context) {
            openUrl(context, httpUrl)
        }
    }

    private fun actionView(context: Context, url: String?) {
        url?.takeIf { it.isNotEmpty() }
            ?.toUri()
            ?.let { uri ->
                val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Catches the failure when no app handles the URI, or the scheme is refused, and
                // shows the URI in a toast. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context
                // start the intent.
                runCatching { context.startActivity(intent) }
                    .onFailure {
                        ToastUtils.showShort("不支持打开${uri}")
                    }
            }
    }

    @JvmStatic
    fun launchCustomChromeTab(context: Context, url: String) {
        // Masking isolates the night bits of uiMode, so dark mode gives a black toolbar and
        // anything else gives a white one.
        val isNight =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val uri = url.toUri()
        launchCustomChromeTab(context, uri, if (isNight) Color.BLACK else Color.WHITE)
    }

    @JvmStatic
    fun launchCustomChromeTab(context: Context, uri: Uri, @ColorInt toolbarColor: Int) {
        if (isChromeCustomTabsSupported(context)) {
            val defaultColors = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor)
                .build()
            val customTabsIntent = CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(defaultColors)
                .setShowTitle(false)
                .build()
            customTabsIntent.launchUrl(context, uri)
        } else {
            // Without a qualifying browser, the URI goes to whichever app handles ACTION_VIEW.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun isChromeCustomTabsSupported(context: Context): Boolean {
        val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        val resolveInfos = context.packageManager.queryIntentServices(serviceIntent, 0)
        // True only if a Custom Tabs service belongs to com.android.chrome or com.android.browser.
        // Other browsers that support Custom Tabs do not count, and a null serviceInfo never
        // matches.
        return resolveInfos.any {
            it.serviceInfo?.packageName == "com.android.chrome" ||
                    it.serviceInfo?.packageName == "com.android.browser"
        }
    }

}

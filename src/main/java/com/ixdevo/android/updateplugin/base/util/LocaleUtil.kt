/*
 * Reads and sets the app's language through AppCompatDelegate's per-app locale list, and maps the
 * current locale to a short code for network requests. getLangForHttp builds its code from
 * getAppLocale, and isEn and isHK compare against that code, so all of them follow the last
 * applied app locale or else the system default.
 */
package com.ixdevo.android.updateplugin.base.util

import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.Locale

/**
 * 多语言Util
 *
 */
object LocaleUtil {

    /**
     * 得到当前App的语言设置
     * @return 当前App的[Locale]
     */
    fun getAppLocale(): Locale {
        AppMethodBeat.i(124969)
        val applicationLocales = AppCompatDelegate.getApplicationLocales()
        // Only the first entry of the app locale list counts; an empty list means the app follows
        // the system, so the default locale is used instead.
        val locale = (if (applicationLocales.isEmpty()) null else applicationLocales.get(0))
            ?: Locale.getDefault()
        AppMethodBeat.o(124969)
        return locale
    }

    /**
     * 设置App语言
     * @param tags 为空时表示跟随系统
     */
    @MainThread
    fun setAppLocale(vararg tags: String?): Result<Unit> {
        AppMethodBeat.i(124973)
        // A failure while applying the locale list is returned inside the Result instead of being
        // thrown.
        return runCatching {
            AppCompatDelegate.setApplicationLocales(
                if (tags.isEmpty()) {
                    LocaleListCompat.getEmptyLocaleList()
                } else
                    LocaleListCompat.forLanguageTags(tags.joinToString(","))
            )
        }.also {
            it.exceptionOrNull()?.let { throwable ->

            }
            AppMethodBeat.o(124973)
        }
    }

    /**
     * 当前语言标记.传参给网络层使用
     * @return zh: 中文
     * tw: 繁体中文
     * en: 英文
     */
    fun getLangForHttp(): String {
        AppMethodBeat.i(124977)
        // Example: zh-Hant-HK lowercases to zh-hant-hk and gives tw, en-US gives en, and anything
        // else, such as ja, falls back to zh.
        val strLocale = getAppLocale().toLanguageTag().lowercase(Locale.ROOT).let {
            when {
                it.startsWith("zh-hant") || it.startsWith("zh-tw") -> {
                    "tw"
                }
                it.startsWith("en") -> "en"
                else -> "zh"
            }
        }
        AppMethodBeat.o(124977)
        return strLocale
    }

    fun isEn(): Boolean {
        AppMethodBeat.i(124983)
        val en = getLangForHttp() == "en"
        AppMethodBeat.o(124983)
        return en
    }

    fun isHK(): Boolean {
        AppMethodBeat.i(124986)
        val tw = getLangForHttp() == "tw"
        AppMethodBeat.o(124986)
        return tw
    }
}

/*
 * Copies the WebView's cookies for a URL into an in-memory OkHttp cookie store, so HTTP code
 * outside the WebView can reuse them through getCookieByUrl. One lazily created instance holds the
 * store, and removeAllCookies clears it.
 */
package com.ixdevo.module.leloan.ui;

import android.text.TextUtils;
import android.webkit.CookieManager;

import com.ixdevo.android.retrofit.cookie.store.MemoryCookieStore;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class CookieUtil {
    private static CookieUtil instance;

    public static CookieUtil getInstance() {
        if (instance == null) {
            instance = new CookieUtil();
        }
        return instance;
    }

    private MemoryCookieStore mPersistentCookieStore;

    private CookieUtil() {
        mPersistentCookieStore = new MemoryCookieStore();
    }

    public void addCookie(String url) {
        //同步cookie到memory
        try {
            // Only URLs beginning with "http" are synced. CookieManager returns pairs joined by
            // semicolons, for example "a=1; b=2", which are split and parsed one at a time against
            // the URL. Any exception ends the sync silently.
            if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
                return;
            }
            CookieManager cookieManager = CookieManager.getInstance();
            String cookieUrlStr = cookieManager.getCookie(url);
            if (!TextUtils.isEmpty(cookieUrlStr)) {
                HttpUrl httpUrl = HttpUrl.parse(url);
                List<Cookie> okCookieList = new ArrayList<>();
                for (String pair : cookieUrlStr.split(";")) {
                    // A pair that Cookie.parse rejects comes back null and is skipped, so one bad
                    // pair does not drop the others.
                    Cookie cookie = Cookie.parse(httpUrl, pair.trim());
                    if (cookie != null) {
                        okCookieList.add(cookie);
                    }
                }
                mPersistentCookieStore.saveCookie(httpUrl, okCookieList);
            }
        } catch (Exception e) {
        }

    }

    public List<Cookie> getCookieByUrl(String url) {

        // Reads only what addCookie saved earlier; nothing here queries the WebView's own cookie
        // jar.
        HttpUrl httpUrl = HttpUrl.parse(url);
        List<Cookie> okCookieList = mPersistentCookieStore.getCookie(httpUrl);

        return okCookieList;
    }

    public void removeAllCookies() {
        mPersistentCookieStore.removeAllCookie();
    }

}

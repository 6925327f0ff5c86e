/*
 * Keys cookies by host name only and applies the domain, path and secure rules when reading,
 * through Cookie.matches; every method is synchronized on the store.
 */
package com.ixdevo.android.retrofit.cookie.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies kept in memory per host; a saved cookie replaces one of the same name, expired ones are
 * dropped when read.
 */
public class MemoryCookieStore {

    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public synchronized void saveCookie(HttpUrl url, List<Cookie> newCookies) {
        List<Cookie> list = cookies.get(url.host());
        if (list == null) {
            list = new ArrayList<>();
            cookies.put(url.host(), list);
        }
        for (Cookie cookie : newCookies) {
            // The loop runs backward so that removing by index skips nothing; matching on name
            // alone means same-named cookies with different paths replace each other.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).name().equals(cookie.name())) list.remove(i);
            }
            list.add(cookie);
        }
    }

    public synchronized List<Cookie> getCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<Cookie> list = cookies.get(url.host());
        // An unknown host yields a new empty list rather than null.
        if (list == null) return result;
        long now = System.currentTimeMillis();
        // Expired cookies are removed from the stored list itself, not only from the result.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).expiresAt() < now) list.remove(i);
        }
        for (Cookie cookie : list) {
            if (cookie.matches(url)) result.add(cookie);
        }
        return result;
    }

    public synchronized void removeAllCookie() {
        cookies.clear();
    }
}

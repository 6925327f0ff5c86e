package com.ixdevo.base.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookies are kept per host only. Path and domain are not used to choose which ones to send;
 * expired ones are not sent.
 */
public class CookieJarManage implements CookieJar {

    private final HashMap<String, List<Cookie>> cookieStore;

    public CookieJarManage() {
        cookieStore = new HashMap<>();
    }

    @NonNull
    public static CookieJarManage getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public synchronized void saveFromResponse(@NonNull HttpUrl url, List<Cookie> cookies) {

        List<Cookie> cookieList = cookieStore.get(url.host());
        if (cookieList == null || cookieList.size() == 0) {
            // The first save for a host stores the incoming list as it is.
            cookieStore.put(url.host(), cookies);
        } else {
            // 检查是否存在重复的cookie
            List<Cookie> mList = new ArrayList<>(cookieList);
            // Each incoming cookie replaces only the first stored one with the same name, then
            // goes to the end. For example, stored [a=1, b=2] plus incoming [a=3] gives [b=2,
            // a=3].
            for (Cookie cookie : cookies) {
                for (Cookie cookie1 : mList) {
                    if (TextUtils.equals(cookie.name(), cookie1.name())) {
                        // 存在相同key的cookie, 则移除
                        mList.remove(cookie1);
                        break;
                    }
                }
                mList.add(cookie);
            }
            cookieStore.put(url.host(), mList);
        }
    }

    @NonNull
    @Override
    public synchronized List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        List<Cookie> cookies = cookieStore.get(url.host());
        // A known host gets its unexpired cookies. An unknown host gets a fresh empty list.
        List<Cookie> valid = new ArrayList<>();
        if (cookies != null) {
            long now = System.currentTimeMillis();
            for (Cookie cookie : cookies) {
                if (cookie.expiresAt() > now) {
                    valid.add(cookie);
                }
            }
        }
        return valid;
    }

    private static class SingletonHolder {
        @NonNull
        private static CookieJarManage instance = new CookieJarManage();
    }
}

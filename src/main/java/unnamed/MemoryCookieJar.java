/*
 * Keeps cookies in memory per host for every ApiClient client, so they last only as long as the
 * process. saveFromResponse merges new cookies by name into the host's list, and loadForRequest
 * returns the host's cookies that have not yet expired; both synchronize on the jar.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class MemoryCookieJar implements CookieJar {

	/**
	 * Keyed only by url.host(); cookie domain and path attributes are not consulted.
	 */
	public final HashMap<String, List<Cookie>> cookies;

	public MemoryCookieJar() {
		AppMethodBeat.i(10275);
		cookies = new HashMap<>();
		AppMethodBeat.o(10275);
	}

	public static MemoryCookieJar getInstance() {
		AppMethodBeat.i(10276);
		MemoryCookieJar cookieJar = CookieJarHolder.getInstance();
		AppMethodBeat.o(10276);
		return cookieJar;
	}

	@Override
	public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
		AppMethodBeat.i(10283);
		// 检查当前域名有没有
		List<Cookie> stored = this.cookies.get(url.host());
		if (stored == null || stored.size() == 0) {
			this.cookies.put(url.host(), cookies);
		} else {
			List<Cookie> newCookies = new ArrayList<>(stored);
			// 已有相同的cookie移除
			for (Cookie incoming : cookies) {
				// Example: stored [a=1, b=2] and incoming [b=3, c=4] give [a=1, b=3, c=4]; the
				// break right after remove stops iterating the list it just changed.
				for (Cookie old : newCookies) {
					if (TextUtils.equals(incoming.name(), old.name())) {
						newCookies.remove(old);
						break;
					}
				}
				newCookies.add(incoming);
			}
			this.cookies.put(url.host(), newCookies);
		}
		AppMethodBeat.o(10283);
	}

	@Override
	public synchronized List<Cookie> loadForRequest(HttpUrl url) {
		AppMethodBeat.i(10286);
		List<Cookie> cookies = this.cookies.get(url.host());

		if (cookies == null) {
			cookies = new ArrayList<>();
		}
		List<Cookie> valid = new ArrayList<>();
		long now = System.currentTimeMillis();
		for (Cookie cookie : cookies) {
			// Expired cookies are left out of the returned list but remain stored.
			if (cookie.expiresAt() > now) {
				valid.add(cookie);
			}
		}
		cookies = valid;

		AppMethodBeat.o(10286);
		return cookies;
	}

	public static class CookieJarHolder {
		/**
		 * Created when CookieJarHolder is first loaded, so JVM class initialization constructs it
		 * once.
		 */
		public static MemoryCookieJar instance;
		static {
			AppMethodBeat.i(9377);
			instance = new MemoryCookieJar();
			AppMethodBeat.o(9377);
		}

		public static MemoryCookieJar getInstance() {
			return instance;
		}
	}
}

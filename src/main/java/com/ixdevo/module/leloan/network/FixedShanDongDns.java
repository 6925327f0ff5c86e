/*
 * Lets OkHttp traffic and selected WebView loads reach two fixed hosts even when the system
 * resolver fails for them, by retrying with a rewritten backup name. lookup is the Dns hook that
 * LeloanNetWork installs on both of its clients, so each of their connections resolves through it.
 * safeDnsWebviewRequest replays a WebView request on the WebView client and converts the OkHttp
 * response into a WebResourceResponse, returning null whenever it produces none. isHostCheckNeeded
 * tests whether a URL names one of the two special hosts.
 */
package com.ixdevo.module.leloan.network;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.ixdevo.module.leloan.ui.CookieUtil;
import com.ixdevo.module.leloan.utils.LeloanLogger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 自定义 Dns：指定域名解析失败时，切换到备用域名（.cn 换成 .com）再解析
 */
public class FixedShanDongDns implements Dns {

    private static final String TAG = "FixedShanDongDns";

    /**
     * A plain substring test on the whole URL, so a match inside a path or query also counts; null
     * or empty input gives false.
     */
    public static final boolean isHostCheckNeeded(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean result = false;
        if (url.contains("app.lending.example") || url.contains("merchant.lending.example")) {
            result = true;
        }
        return result;
    }

    /**
     * Only replays the request when CookieUtil holds cookies for the URL; with none, or on any
     * exception, it logs and returns null. The WebView's request headers are copied but no body is
     * sent, and execute blocks the calling thread until the response headers arrive.
     */
    public static WebResourceResponse safeDnsWebviewRequest(WebResourceRequest resourceRequest) {
        try {
            String request_url = resourceRequest.getUrl().toString();
            List<Cookie> cookies = CookieUtil.getInstance().getCookieByUrl(request_url);
            if (cookies != null && !cookies.isEmpty()) {
                LeloanLogger.d(TAG, "使用Okhttp替代WebView发起请求:" + request_url);

                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(request_url).method(resourceRequest.getMethod(), null);
                Map<String, String> headers = resourceRequest.getRequestHeaders();
                if (!headers.isEmpty()) {
                    for (Map.Entry<String, String> stringStringEntry : headers.entrySet()) {
                        LeloanLogger.d(TAG, "header: " + stringStringEntry.getKey() + "->" + stringStringEntry.getValue());
                        requestBuilder.addHeader(stringStringEntry.getKey(), stringStringEntry.getValue());
                    }
                }

                Call synCall = LeloanNetWork.getOkHttpClientWithDnsForWebview().newCall(requestBuilder.build());

                int statusCode;
                String reason;

                WebResourceResponse returnResponse;
                Map<String, String> responseHeaders;

                final Response response = synCall.execute();// 同步请求

                if (response.body() != null) {

                    ResponseBody body = response.body();
                    // A map keeps one value per name, so a header sent several times, such as
                    // repeated Set-Cookie lines, survives only as its last value.
                    responseHeaders = new HashMap<>();// 将okhttp的响应头拿出来

                    for (int i = 0, size = response.headers().size(); i < size; i++) {
                        responseHeaders.put(response.headers().name(i), response.headers().value(i));
                    }

                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(request_url));
                    String contentType = response.headers().get("Content-Type");

                    String encoding = "utf-8";
                    // The Content-Type header overrides the extension-based guess: 'text/html;
                    // charset=GBK' gives mimeType 'text/html' and encoding 'GBK'. A value with no
                    // ';' becomes the MIME type whole, and a parameter other than charset leaves
                    // the encoding at utf-8.
                    if (contentType != null && !"".equals(contentType)) {
                        if (contentType.contains(";")) {
                            String[] contentTypeParts = contentType.split(";");
                            mimeType = contentTypeParts[0];// 拿出分号前，贴上
                            String[] split = contentTypeParts[1].trim().split("=");
                            if (contentTypeParts.length == 2 && split[0].trim().toLowerCase().equals("charset")) {
                                encoding = split[1].trim();
                            }
                        } else {
                            mimeType = contentType;
                        }
                    }

                    // The body stream is passed on unread, so on success the response is not
                    // closed here; its bytes are pulled later through this stream.
                    returnResponse = new WebResourceResponse(
                            mimeType, // MimeType
                            encoding, // 编码格式
                            body.byteStream()// 输入流
                    );
                    reason = response.message();
                    statusCode = response.code();
                } else {
                    return null;
                }

                // OkHttp gives HTTP/2 responses an empty message, and only a 200 gets a default
                // here; another code with an empty message, or any 3xx code, makes the setter
                // below throw, which closes the response and returns null.
                if (TextUtils.isEmpty(reason) && statusCode == 200) {
                    reason = "OK"; // reason-phrase 不能为空
                }

                try {
                    returnResponse.setStatusCodeAndReasonPhrase(statusCode, reason);
                } catch (Exception e) {
                    response.close();
                    return null;
                }

                try {
                    returnResponse.setResponseHeaders(responseHeaders);
                } catch (Exception e) {
                    LeloanLogger.e(TAG, "synCall.execute() error:" + e.getMessage());
                    response.close();
                    return null;
                }

                return returnResponse;
            } else {
                LeloanLogger.d(TAG, "没有cookies, 不拦截请求");
            }
        } catch (Exception e) {
            LeloanLogger.e(TAG, "synCall.execute() error:" + e.getMessage());
        }

        return null;
    }


    /**
     * Replaces every match of '.cn' with '.com', e.g. 'api.site.cn' becomes 'api.site.com'; a name
     * with no match comes back unchanged.
     */
    private String changeCN2COM(String host) {
        return host.replaceAll(".cn", ".com");
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Substring match, so subdomains of either special host are covered too. A
        // SecurityException from the system lookup triggers the backup just as an
        // UnknownHostException does.
        if (hostname.contains("app.lending.example")) {
            try {
                //使用系统的 DNS 查询服务得到 InetAddress 的列表
                LeloanLogger.d(TAG, "DNS解析:" + hostname);
                return Arrays.asList(InetAddress.getAllByName(hostname));
            } catch (UnknownHostException | SecurityException un) {
                //如果遇到 DNS 解析失败，则自动改用备用域名进行DNS查询
                String backupHost = changeCN2COM(hostname);

                LeloanLogger.e(TAG, "DNS异常，切换到备用域名:" + backupHost);

                // If the backup name also fails, this UnknownHostException propagates to OkHttp
                // and the connection attempt fails.
                return Dns.SYSTEM.lookup(backupHost);
            }
        } else if (hostname.contains("merchant.lending.example")) {
            try {
                return Arrays.asList(InetAddress.getAllByName(hostname));
            } catch (UnknownHostException | SecurityException un) {
                String backupHost = changeCN2COM(hostname);

                LeloanLogger.e(TAG, "DNS异常，切换到备用域名:" + backupHost);

                return Dns.SYSTEM.lookup(backupHost);
            }
        } else { //其他域名，不需要拦截DNS解析，直接使用默认实现进行解析
            return Dns.SYSTEM.lookup(hostname);
        }
    }

}

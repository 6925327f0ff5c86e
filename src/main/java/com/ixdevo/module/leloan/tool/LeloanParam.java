/*
 * Parses the query part of a URL string into a key/value map at construction. addParamToUrl then
 * uses that map, together with a scan of the target url, to decide whether to append a parameter.
 * The map is filled only by the constructor in this class, so lookups reflect the string given
 * there, not urls later passed to addParamToUrl. Keys match exactly and case-sensitively.
 */
package com.ixdevo.module.leloan.tool;

import android.text.TextUtils;

import com.ixdevo.module.leloan.utils.LeloanLogger;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Pattern;

public class LeloanParam {
    /**
     * A later duplicate key overwrites an earlier one: "a=1&a=2" keeps a as "2".
     */
    HashMap<String, String> mParamMap = new HashMap<>();
    private String TAG = "RequestParam";

    public LeloanParam(String requestParams) {
        try {
            if (TextUtils.isEmpty(requestParams)) {
                return;
            }
            // The string is split on raw "&" and "=" before each key and value is decoded, so an
            // encoded "&" or "=" stays in the value. A malformed % escape
            // throws here and leaves the map empty.
            if (URLDecoder.decode(requestParams).contains("?")) {// 包含问号说明带有参数
                //参数以?为分割字符串循环 获取单个参数
                // url?key=value&key1=value1&key3=value3&key4=value4
                String[] urlArray = requestParams.split("\\?");//问号所以需要转义字符“\\”
                LeloanLogger.d(TAG, "urlArray=" + Arrays.toString(urlArray));
                // "url?" with nothing after it splits into one element, because split drops a
                // trailing empty string, and leaves the map empty; so does a ? that appears only
                // encoded as %3F.
                if (urlArray.length < 2) {
                    return;
                }

                // Only the text between the first and second raw ? is parsed, and a fragment stays
                // attached: "b=2#x" stores b as "2#x".
                String[] params = urlArray[1].split("&");//param
                LeloanLogger.d(TAG, "params len=" + params.length);

                //单个参数按照 =分割后 就是参数名和参数值
                for (String param : params) {
                    //param  key=value
                    String[] keyValue = param.split("=");
                    // A piece without "=" or with an empty value such as "k=" is skipped; for
                    // "k=a=b" only "a" is kept as the value.
                    if (keyValue.length > 1) {
                        mParamMap.put(URLDecoder.decode(keyValue[0]), URLDecoder.decode(keyValue[1]));
                    }
                    LeloanLogger.d(TAG, "param=" + Arrays.toString(keyValue));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public String getParam(String key) {
        return mParamMap.get(key);
    }


    public boolean containsParam(String key) {
        return mParamMap.containsKey(key);
    }


    /**
     * 如果原 url 已包含同名参数，则不会添加
     */

    public String addParamToUrl(String url, String key, String value) {
        // Returns url untouched when url, key or value is null or empty.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value) || TextUtils.isEmpty(url)) {
            LeloanLogger.d(TAG, "returning because key or value is null");
            return url;
        }

        String escapeUrl = url;
        LeloanLogger.d(TAG, "r url left to add=" + escapeUrl);

        // Besides the parsed map, a parameter of the same name already in url counts as present.
        if (containsParam(key) || urlHasParam(escapeUrl, key)) {
            LeloanLogger.d(TAG, "r containing key=" + key);
            LeloanLogger.d(TAG, "r returning url=" + escapeUrl);
            return escapeUrl;
        }
        LeloanLogger.d(TAG, "r not containing key=" + key + "url=" + url);

        StringBuilder stringBuilder = new StringBuilder();
        // Only the value is form-encoded, so a space becomes "+"; the key is appended as given.
        stringBuilder.append(key).append("=").append(URLEncoder.encode(value));

        StringBuilder sbHtml = new StringBuilder(escapeUrl);
        //url中没有问号
        if (!escapeUrl.contains("?")) {
            // With no ? the url gets "?" first; one already ending in ? or & gets no separator;
            // any other gets "&". For example "a?x=1" plus y=2 gives "a?x=1&y=2".
            sbHtml = sbHtml.append("?");
            sbHtml.append(stringBuilder);
        } else if (!escapeUrl.endsWith("&") && !escapeUrl.endsWith("?")) {
            sbHtml = sbHtml.append("&");
            sbHtml.append(stringBuilder);
        } else {
            sbHtml.append(stringBuilder);
        }

        escapeUrl = sbHtml.toString();

        LeloanLogger.d(TAG, "r returning url=" + escapeUrl);
        return escapeUrl;

    }

    private boolean urlHasParam(String url, String key) {
        // The key is quoted, so regex characters in it match literally. It must follow ? or & and
        // be followed by =, &, # or the end, so "?keys=1" does not count as holding "key".
        return Pattern.compile("[?&]" + Pattern.quote(key) + "(=|&|#|$)").matcher(url).find();
    }
}

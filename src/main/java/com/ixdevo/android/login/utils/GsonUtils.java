/*
 * Wraps Gson parsing so malformed JSON never throws: object lookups fall back to null, and list
 * and map lookups fall back to a new empty collection. Each call builds a fresh Gson instance.
 */
package com.ixdevo.android.login.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Json字符串与对象转化
 */

public class GsonUtils {

    public static <T> T getObject(String strJson, Class<T> cls) {
        AppMethodBeat.i(108060);
        T t;
        try {
            Gson gson = new Gson();
            t = gson.fromJson(strJson, cls);
        } catch (Exception e) {
            t = null;
        }
        AppMethodBeat.o(108060);
        return t;
    }

    /**
     * T is taken from the caller's target type unchecked, so a mismatch with type surfaces only
     * when the result is used.
     */
    public static <T> T getObject(String strJson, Type type) {
        AppMethodBeat.i(108063);
        T t;
        try {
            Gson gson = new Gson();
            t = gson.fromJson(strJson, type);
        } catch (Exception e) {
            t = null;
        }
        AppMethodBeat.o(108063);
        return t;
    }

    /**
     * TypeToken.getParameterized builds List<cls>, so elements become cls instances rather than
     * maps. A null input returns null, not an empty list, since Gson does not throw for it.
     */
    public static <T> List<T> getArray(String strJson, Class<T> cls) {
        AppMethodBeat.i(108065);
        List<T> t;
        try {
            Gson gson = new Gson();
            t = gson.fromJson(strJson, TypeToken.getParameterized(List.class, cls).getType());
        } catch (Exception e) {
            t = new ArrayList<>();
        }
        AppMethodBeat.o(108065);
        return t;
    }


    /**
     * Values are typed by Gson's Object handling, so a number such as 1 comes back as the Double
     * 1.0.
     */
    public static List<Map<String, Object>> listKeyMaps(String result) {
        AppMethodBeat.i(108068);
        List<Map<String, Object>> t;
        try {
            Gson gson = new Gson();
            t = gson.fromJson(result, new TypeToken<List<Map<String, Object>>>() {}.getType());
        } catch (Exception e) {
            t = new ArrayList<>();
        }
        AppMethodBeat.o(108068);
        return t;
    }

    public static Map<String, Object> objKeyMaps(String result) {
        AppMethodBeat.i(108070);
        Map<String, Object> t;
        try {
            Gson gson = new Gson();
            t = gson.fromJson(result, new TypeToken<Map<String, Object>>() {}.getType());
        } catch (Exception e) {
            t = new HashMap<>();
        }
        AppMethodBeat.o(108070);
        return t;
    }

}

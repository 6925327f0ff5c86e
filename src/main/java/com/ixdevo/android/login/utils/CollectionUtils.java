/*
 * Null-safe helpers: emptiness checks for collections and arrays, in-place filtering, a map walker
 * with a callback, building of key=value&... strings, and sorted key order through sortMap.
 * buildHttpFormData walks its map through ergodicMap, so its pair order is the map's iteration
 * order.
 */
package com.ixdevo.android.login.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectionUtils {
    public static boolean isNotEmpty(Collection<?> cpll) {
        AppMethodBeat.i(108012);
        boolean sMethodBoolean = !isEmpty(cpll);
        AppMethodBeat.o(108012);
        return sMethodBoolean;
    }

    public static boolean isEmpty(Collection<?> cpll) {
        AppMethodBeat.i(108014);
        boolean sMethodBoolean = cpll == null || cpll.isEmpty();
        AppMethodBeat.o(108014);
        return sMethodBoolean;
    }

    public static boolean isNotEmpty(Object[] objects) {
        AppMethodBeat.i(108015);
        boolean sMethodBoolean = !isEmpty(objects);
        AppMethodBeat.o(108015);
        return sMethodBoolean;
    }

    public static boolean isEmpty(Object[] objects) {
        return objects == null || objects.length == 0;
    }

    @SuppressWarnings("WeakerAccess")
    public interface FilterOption<T> {
        boolean isFiltered(T t);
    }

    /**
     * Removes in place each element that any filter reports, and returns the same instance; the
     * collection must support Iterator.remove. An empty filter list removes nothing, and a null or
     * empty collection is returned untouched.
     */
    public static <T> Collection<T> filter(Collection<T> cpll, List<FilterOption<T>> filterOn) {
        AppMethodBeat.i(108023);
        if (isEmpty(cpll)) {
            AppMethodBeat.o(108023);
            return cpll;
        }

        Iterator<T> iter = cpll.iterator();
        while (iter.hasNext()) {
            T t = iter.next();
            for (FilterOption<T> filter : filterOn) {
                if (filter.isFiltered(t)) {
                    iter.remove();
                    // One match is enough, so later filters are not asked about this element.
                    break;
                }
            }
        }
        AppMethodBeat.o(108023);
        return cpll;
    }

    @SuppressWarnings("WeakerAccess")
    public interface ErgodicMapAction<K, V> {
        void onErgodicMap(K key, V value);
    }

    /**
     * Does nothing for a null or empty map or a null action; otherwise calls the action once per
     * entry, in iteration order.
     */
    public static <K, V> void ergodicMap(Map<K, V> map, ErgodicMapAction<K, V> onErgodic) {
        AppMethodBeat.i(108026);
        if (map == null || map.isEmpty() || onErgodic == null) {
            AppMethodBeat.o(108026);
            return;
        }

        Set<Map.Entry<K, V>> entries = map.entrySet();
        for (Map.Entry<K, V> entry : entries) {
            onErgodic.onErgodicMap(entry.getKey(), entry.getValue());
        }
        AppMethodBeat.o(108026);
    }

    /**
     * Values are joined as given, with no URL encoding, and a null value appears as the text null.
     * For a LinkedHashMap a=1, b=2 the result is a=1&b=2.
     */
    public static String buildHttpFormData(Map<String, String> signParams) {
        AppMethodBeat.i(108031);
        if (signParams == null || signParams.isEmpty()) {
            AppMethodBeat.o(108031);
            return "";
        }
        final StringBuilder result = new StringBuilder();
        ergodicMap(signParams, new ErgodicMapAction<String, String>() {
            @Override
            public void onErgodicMap(String key, String value) {
                AppMethodBeat.i(108005);
                result.append(key + "=" + value + "&");
                AppMethodBeat.o(108005);
            }
        });
        String tempStr = result.toString();
        // Drops the trailing &; the earlier empty check keeps this from cutting at index -1.
        tempStr = tempStr.substring(0, tempStr.length() - 1);
        AppMethodBeat.o(108031);
        return tempStr;
    }

    /**
     * Copies into a LinkedHashMap in natural String order, which is case-sensitive: keys b, A, a
     * come out as A, a, b. A null or empty map is returned as is, not copied.
     */
    public static <V> Map<String, V> sortMap(Map<String, V> signParams) {
        AppMethodBeat.i(108037);
        if (signParams == null || signParams.isEmpty()) {
            AppMethodBeat.o(108037);
            return signParams;
        }
        Map<String, V> resultMap = new LinkedHashMap<>();
        List<String> sortList = new ArrayList<>(signParams.keySet());
        Collections.sort(sortList);
        for (String key : sortList) {
            resultMap.put(key, signParams.get(key));
        }
        AppMethodBeat.o(108037);
        return resultMap;
    }
}

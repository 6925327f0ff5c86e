package com.ixdevo.unionpayment.merchant.utils;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 集合、map类公共操作工具类
 */
public class CollectionUtils {

    public interface ErgodicMapAction<K, V> {
        void onErgodicMap(K key, V value);
    }

    public interface FilterOption<T> {

        boolean isFiltered(T target);
    }

    /**
     * Returns true if the specified collection is not null and not empty.
     *
     * @param collection the collection instance to check
     */
    public static boolean isNotEmpty(final Collection collection) {
        return !isEmpty(collection);
    }

    /**
     * Returns true if the specified collection is null or empty.
     *
     * @param collection the collection instance to check
     */
    public static boolean isEmpty(final Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * 过滤一些数据
     * @param collection 原集合
     * @return 过滤后的集合 会影响原集合
     */
    public static <T> Collection<T> filter(Collection<T> collection, List<FilterOption<T>> filteredList) {
        // Null or empty input is returned as is, without reading filteredList.
        if (isEmpty(collection)) {
            return collection;
        }
        // Removes in place through the iterator, so the collection must support Iterator.remove.
        // An element is dropped as soon as any one option matches it.
        Iterator<T> iterator = collection.iterator();
        while (iterator.hasNext()) {
            T next = iterator.next();
            for (int i = 0; i < filteredList.size(); i++) {
                if (filteredList.get(i).isFiltered(next)) {
                    iterator.remove();
                    break;
                }
            }
        }

        return collection;
    }

    /**
     * 遍历map
     */
    public static <K, V> void ergodicMap(Map<K, V> map1, ErgodicMapAction<K, V> action) {
        if (map1 == null || map1.isEmpty() || action == null) {
            return;
        }
        for (Map.Entry<K, V> entry : map1.entrySet()) {
            action.onErgodicMap(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 将map集合拼接成http请求后的表单格式(key1=value&key2=value2)
     */
    public static String buildHttpFormData(Map<String, String> params) {
        // Returning early keeps the substring below from getting a negative end index.
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Pairs follow the map's iteration order, and keys and values are appended as they are.
        ergodicMap(params, (k,v) -> builder.append(k + "=" + v + "&"));
        String str = builder.toString();
        // Drops the trailing '&' left by the last pair.
        return str.substring(0, str.length() - 1);
    }
}

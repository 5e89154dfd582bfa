// Stand-in for OkGo 3.x com.lzy.okgo.model.HttpParams (library not served by any registry).
package com.lzy.okgo.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Request parameters in insertion order. A null key or value is dropped. The optional boolean
 * says whether a value replaces the earlier values of the same key (default true) or is added.
 */
public class HttpParams implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Default of the optional replace flag. */
    public static final boolean IS_REPLACE = true;

    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();

    public HttpParams() {
    }

    public void put(HttpParams params) {
        if (params != null && params.urlParamsMap != null) {
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                List<String> values = urlParamsMap.get(e.getKey());
                if (values == null) {
                    values = new ArrayList<>();
                    urlParamsMap.put(e.getKey(), values);
                } else {
                    values.clear();
                }
                values.addAll(e.getValue());
            }
        }
    }

    public void put(String key, String value, boolean... isReplace) {
        putValue(key, value, isReplace == null || isReplace.length == 0 ? IS_REPLACE : isReplace[0]);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value), isReplace);
    }

    private void putValue(String key, String value, boolean replace) {
        if (key == null || value == null) {
            return;
        }
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        if (replace) {
            values.clear();
        }
        values.add(value);
    }

    public boolean isEmpty() {
        return urlParamsMap.isEmpty();
    }
}

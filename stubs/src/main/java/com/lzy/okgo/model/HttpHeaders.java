// Stand-in for OkGo 3.x com.lzy.okgo.model.HttpHeaders (library not served by any registry).
package com.lzy.okgo.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/** Request headers, kept in insertion order; a null name or value is ignored. */
public class HttpHeaders implements Serializable {
    private static final long serialVersionUID = 1L;

    public LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }

    public void put(HttpHeaders headers) {
        if (headers != null && headers.headersMap != null) {
            for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
                put(e.getKey(), e.getValue());
            }
        }
    }

}

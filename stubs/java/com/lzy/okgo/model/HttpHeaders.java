// Stand-in for OkGo 2.x (com.lzy.okgo.model.HttpHeaders), not served by Maven.
// Request headers in insertion order; a second put of a name replaces the first.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            headersMap.put(key, value);
        }
    }
}

// Stand-in for OkGo 2.x (com.lzy.okgo.model.HttpParams), not served by Maven.
// Text params and file params in insertion order. put replaces an earlier value of the same key.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key == null || value == null) return;
        List<String> values = new ArrayList<>();
        values.add(value);
        urlParamsMap.put(key, values);
    }

    public void putFileParams(String key, List<File> files) {
        if (key == null || files == null || files.isEmpty()) return;
        List<File> list = fileParamsMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            fileParamsMap.put(key, list);
        }
        list.addAll(files);
    }

    /** Adds all of other's entries, replacing same-named text params. */
    public void put(HttpParams other) {
        if (other == null) return;
        urlParamsMap.putAll(other.urlParamsMap);
        for (String key : other.fileParamsMap.keySet()) {
            putFileParams(key, other.fileParamsMap.get(key));
        }
    }
}

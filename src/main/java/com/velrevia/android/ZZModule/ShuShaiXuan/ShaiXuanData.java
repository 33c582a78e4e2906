package com.velrevia.android.ZZModule.ShuShaiXuan;

import java.util.List;

/**
 * Event-type tree as the server sends it: the top-level nodes, each with its children under "data".
 */
public class ShaiXuanData {
    private List<DATA> data;

    public List<DATA> getData() {
        return data;
    }
}

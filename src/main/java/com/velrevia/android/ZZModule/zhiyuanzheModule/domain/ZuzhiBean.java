package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

/**
 * One page of organisations. The rows are the same as those of SuoShuZuZhiBean (same endpoint),
 * so they are inherited; only the paging total is added.
 */
public class ZuzhiBean extends SuoShuZuZhiBean {

    private int total;

    public int getTotal() {
        return total;
    }
}

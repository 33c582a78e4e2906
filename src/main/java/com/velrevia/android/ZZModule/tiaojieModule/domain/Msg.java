package com.velrevia.android.ZZModule.tiaojieModule.domain;

import java.util.List;

/**
 * One row of the consultant chat: type 0 answer (left), 1 user text (right), 3 question block,
 * 4 welcome picture.
 */
public class Msg {
    private String content;
    private List<QuestionBean.DataMyMessageBean> stringList;
    private int type;

    public Msg(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public Msg(List<QuestionBean.DataMyMessageBean> stringList, int type) {
        this.stringList = stringList;
        this.type = type;
    }

    public Msg(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public List<QuestionBean.DataMyMessageBean> getStringList() {
        return stringList;
    }

    public int getType() {
        return type;
    }
}

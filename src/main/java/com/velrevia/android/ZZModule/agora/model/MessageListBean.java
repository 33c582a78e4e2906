package com.velrevia.android.ZZModule.agora.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat history held for one peer or channel.
 */
public class MessageListBean {
    private List<MessageBean> messageBeanList = new ArrayList<>();

    public List<MessageBean> getMessageBeanList() {
        return messageBeanList;
    }
}

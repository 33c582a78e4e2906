package com.velrevia.android.ZZModule.agora.utils;

import com.velrevia.android.ZZModule.agora.model.MessageListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat histories kept for the running app, by peer or channel.
 */
public class Constant {
    private static final Map<String, MessageListBean> MESSAGE_LISTS = new HashMap<>();

    /** The history kept for this peer or channel, or null when there is none. */
    public static MessageListBean getExistMesageListBean(String accountOther) {
        return MESSAGE_LISTS.get(accountOther);
    }
}

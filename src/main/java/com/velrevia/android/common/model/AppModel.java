/*
 * Base for request models. Each listener is registered once, and OnMessageResponse passes a result
 * to all listeners in the order they were added. Errors are shown as a short toast through the
 * context given to the constructor.
 */
package com.velrevia.android.common.model;

import android.content.Context;

import com.velrevia.android.common.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据模型基类：请求完成后通过 MessageResponse 按 apiCode 通知监听者
 */
public class AppModel {
    protected Context mContext;
    protected List<MessageResponse> messageResponseList = new ArrayList<>();

    public AppModel(Context context) {
        mContext = context;
    }

    public void addResponseListener(MessageResponse messageResponse) {
        if (!messageResponseList.contains(messageResponse)) {
            messageResponseList.add(messageResponse);
        }
    }

    public void OnMessageResponse(String apiCode, String result) {
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (MessageResponse response : new ArrayList<>(messageResponseList)) {
            response.OnMessageResponse(apiCode, result);
        }
    }

    /**
     * 提示错误信息
     */
    public void errorCallback(String errorCode, String errorMessage) {
        DialogUtil.showToastShort(mContext, errorMessage);
    }
}

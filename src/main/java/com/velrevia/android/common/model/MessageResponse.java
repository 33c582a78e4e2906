/*
 * Callback that returns an API result, keyed by its apiCode.
 */
package com.velrevia.android.common.model;

public interface MessageResponse  {
    void OnMessageResponse(String apiCode, String result);
}

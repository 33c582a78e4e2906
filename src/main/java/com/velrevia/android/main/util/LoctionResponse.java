package com.velrevia.android.main.util;

import com.baidu.location.BDLocation;

/**
 * 定位结果回调
 */
public interface LoctionResponse {
    /**
     * @param isSuccess 是否定位成功
     * @param location  定位结果（失败时也传入，坐标无效）
     */
    void OnLoctionResponse(Boolean isSuccess, BDLocation location);
}

package com.velrevia.android.common.receiver.receiver;

import cn.jpush.android.service.WakedResultReceiver;

/**
 *用于接收 app 通过极光推送 SDK 拉活结果信息。
 */

public class JPushWakedResultReceiver extends WakedResultReceiver {
}

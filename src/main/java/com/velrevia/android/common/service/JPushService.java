package com.velrevia.android.common.service;

import cn.jpush.android.service.JCommonService;

/**
 * 描述：极光推送
 */

public class JPushService extends JCommonService {
}

package com.velrevia.android.ZZModule.zhiyuanzheModule.domain;

/**
 * One page of an organisation's members (zuzhrylist); the answer has the same shape as the
 * activity sign-up list, so the fields and the row type are inherited.
 */
public class ZuZhiRenYuanBean extends HuoDongDetails_zyzlistBean {
}

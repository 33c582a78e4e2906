package com.velrevia.android.ZZModule.agora.common;

/**
 * Values of the call screen's "type" extra.
 */
public class Constant {
    /** An invitation received from a caller. */
    public static final int CALL_IN = 1;
    /** An invitation this user sent. */
    public static final int CALL_OUT = 2;
}

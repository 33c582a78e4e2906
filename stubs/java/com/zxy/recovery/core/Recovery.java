// Stand-in for Recovery (com.zxy.recovery.core.Recovery), not served by Maven.
// The crash-recovery library restarts the app after a crash; the stand-in installs no crash
// handler, so the settings change nothing and a crash stays a crash (as tests want).
package com.zxy.recovery.core;

import android.content.Context;

public class Recovery {
    private static final Recovery INSTANCE = new Recovery();

    public static Recovery getInstance() {
        return INSTANCE;
    }

    public Recovery debug(boolean debug) {
        return this;
    }

    public Recovery recoverInBackground(boolean recoverInBackground) {
        return this;
    }

    public Recovery recoverStack(boolean recoverStack) {
        return this;
    }

    public Recovery mainPage(Class<?> mainPage) {
        return this;
    }

    public void init(Context context) {
    }
}

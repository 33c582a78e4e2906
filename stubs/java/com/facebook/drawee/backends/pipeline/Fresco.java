// Stand-in for Fresco (com.facebook.drawee.backends.pipeline.Fresco), not served here (the real
// one loads native code). The app shows no Fresco views, so initialize does nothing.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {
    public static void initialize(Context context) {
    }
}

/*
 * A LoadSir error-state callback that inflates the same no-data layout resource as its view.
 */
package com.velrevia.android.common.callback;

import com.kingja.loadsir.callback.Callback;
import com.velrevia.android.R;

public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_nodata;
    }

}

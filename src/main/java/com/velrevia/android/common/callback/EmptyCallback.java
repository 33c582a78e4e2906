/*
 * A LoadSir state callback whose view is inflated from the no-data layout resource.
 */
package com.velrevia.android.common.callback;

import com.kingja.loadsir.callback.Callback;
import com.velrevia.android.R;

public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_nodata;
    }
}

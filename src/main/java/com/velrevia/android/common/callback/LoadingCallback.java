/*
 * A LoadSir loading-state callback whose view is inflated from the loading layout resource.
 */
package com.velrevia.android.common.callback;

import com.kingja.loadsir.callback.Callback;
import com.velrevia.android.R;

public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }


}

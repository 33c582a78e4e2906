// Stand-in for LoadSir (com.kingja.loadsir.callback.SuccessCallback), not served by Maven.
// The "success" state: showing it hides any state page and shows the target's own content.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}

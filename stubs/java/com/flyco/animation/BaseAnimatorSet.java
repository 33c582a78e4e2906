// Stand-in for FlycoAnimation (com.flyco.animation.BaseAnimatorSet), not served by Maven.
// An enter or exit animation for a dialog's content view; playOn runs it.
package com.flyco.animation;

import android.animation.Animator;
import android.view.View;

public abstract class BaseAnimatorSet {
    protected long duration = 500;

    protected abstract Animator createAnimator(View view);

    public void playOn(View view) {
        Animator animator = createAnimator(view);
        animator.setDuration(duration);
        animator.start();
    }
}

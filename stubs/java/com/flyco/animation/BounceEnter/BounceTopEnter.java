// Stand-in for FlycoAnimation (com.flyco.animation.BounceEnter.BounceTopEnter), not served by
// Maven. The view drops in from above and bounces into place.
package com.flyco.animation.BounceEnter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;

import com.flyco.animation.BaseAnimatorSet;

public class BounceTopEnter extends BaseAnimatorSet {
    @Override
    protected Animator createAnimator(View view) {
        float from = -250 * view.getResources().getDisplayMetrics().density;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", from, 0);
        animator.setInterpolator(new BounceInterpolator());
        return animator;
    }
}

// Stand-in for FlycoAnimation 1.0 (com.flyco.animation.BaseAnimatorSet): a reusable animation
// that a subclass describes in setAnimation and that playOn runs on a view.
package com.flyco.animation;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {
    protected long duration = 500;
    protected AnimatorSet animatorSet = new AnimatorSet();

    /** Adds the animators for {@code view} to {@link #animatorSet}. */
    public abstract void setAnimation(View view);

    /** Resets the view's transform and plays the animation on it. */
    public void playOn(View view) {
        animatorSet.cancel();
        animatorSet = new AnimatorSet();
        view.setRotation(0);
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setAlpha(1);
        setAnimation(view);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}

// Stand-in for FlycoAnimation 1.0 (com.flyco.animation.Attention.Swing): the view swings left and
// right around its centre, each swing smaller, for one second.
package com.flyco.animation.Attention;

import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class Swing extends BaseAnimatorSet {

    public Swing() {
        duration = 1000;
    }

    @Override
    public void setAnimation(View view) {
        animatorSet.play(ObjectAnimator.ofFloat(view, View.ROTATION, 0, 10, -10, 6, -6, 3, -3, 0));
    }
}

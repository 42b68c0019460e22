/*
 * Builds the widget's circular reveal cache when an animation starts and destroys it when the
 * animation ends, so the cache exists only while the animation runs.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class CircularRevealListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget widget;

    public CircularRevealListener(final CircularRevealWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        // This also runs after a cancel, because the framework calls onAnimationEnd after
        // onAnimationCancel.
        widget.destroyCircularRevealCache();
    }

    @Override
    public void onAnimationStart(final Animator animation) {
        widget.buildCircularRevealCache();
    }
}

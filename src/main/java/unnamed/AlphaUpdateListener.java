/*
 * Copies each animation frame's current value onto the owner's view as its alpha, so the view
 * fades as the animator runs.
 */
package unnamed;

import android.animation.ValueAnimator;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedView owner;

    public AlphaUpdateListener(AnimatedView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Float values; any other value type fails with
        // ClassCastException.
        float alpha = (Float) animation.getAnimatedValue();
        owner.view.setAlpha(alpha);
    }
}

package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import io.github.dreierf.materialintroscreen.widgets.InkPageIndicator;

public class InkIndicatorAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final InkPageIndicator indicator;

    public InkIndicatorAnimationListener(InkPageIndicator indicator) {
        this.indicator = indicator;
    }

    /**
     * Stores the animated float, passes it to the retreat animation, then asks ViewCompat to redraw
     * the indicator. The value must be stored before the retreat animation reads it.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        indicator.selectedDotX = (Float) animation.getAnimatedValue();
        indicator.retreatAnimation.startIfNecessary(indicator.selectedDotX);
        ViewCompat.postInvalidateOnAnimation(indicator);
    }
}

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
     * Stores the animated float, passes it to Q, then asks ViewCompat to redraw the indicator. The
     * value must be stored before Q reads it.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        indicator.E = (Float) animation.getAnimatedValue();
        indicator.Q.a(indicator.E);
        ViewCompat.Q(indicator);
    }
}

package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * An animation listener that invalidates a given view on every animation frame.
 */
public class ViewInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    
    /**
     * The behavior argument is not stored. Only the view is kept for redrawing.
     */
    public ViewInvalidateListener(FabTransformationBehavior behavior, View view) {
        this.view = view;
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.view.invalidate();
    }
}

/*
 * Moves a pattern lock dot along a straight line as an animator runs, and asks the view to redraw
 * on each frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import photovideo.gallery.hideit.patternlockview.PatternLockView;

public class PatternDotAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final PatternLockView.Dot dot;
    public final PatternLockView patternView;

    public final float startX;
    public final float endX;

    public final float startY;
    public final float endY;

    public PatternDotAnimatorListener(final PatternLockView patternView,
            final PatternLockView.Dot dot, final float startX,
            final float endX, final float startY,
            final float endY) {
        this.patternView = patternView;
        this.dot = dot;
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // Uses linear interpolation: with startX 10, endX 30 and t 0.25, x = 0.75*10 + 0.25*30 =
        // 15. The animator must produce Float values, or this cast throws.
        final float t = (Float) animation.getAnimatedValue();
        final float incT = 1 - t;
        dot.x = incT * startX + t * endX;
        dot.y = incT * startY + t * endY;
        this.patternView.invalidate();
    }
}

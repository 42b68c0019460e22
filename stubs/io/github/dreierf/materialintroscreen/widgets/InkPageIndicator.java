// Stands in for material-intro-screen's InkPageIndicator (io.github.dreierf.materialintroscreen,
// not served): one dot per page of a ViewPager; the selected dot moves to the new page and the ink
// between the two dots follows it once it has gone half way.
package io.github.dreierf.materialintroscreen.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import unnamed.InkIndicatorAnimationListener;

public class InkPageIndicator extends View implements ViewPager.OnPageChangeListener {
    /** Centre x of the selected dot, moved by the move animation. */
    public float selectedDotX;
    /** Lets the ink's tail follow the selected dot. */
    public PendingRetreatAnimator retreatAnimation;
    private float tailX;
    private int pageCount;
    private int currentPage;
    private final float dotRadius;
    private final float gap;
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * This stub hands attrs only to View and fixes dot radius, gap and colours, while the
     * library's indicator reads its dot diameter, gap and colours from XML attributes.
     */
    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        gap = 8 * density;
        unselectedPaint.setColor(0x80FFFFFF);
        selectedPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager pager) {
        pager.addOnPageChangeListener(this);
        pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                setPageCount(pager.getAdapter().getCount());
            }
        });
        currentPage = pager.getCurrentItem();
        setPageCount(pager.getAdapter().getCount());
    }

    private void setPageCount(int count) {
        pageCount = count;
        selectedDotX = tailX = dotX(currentPage);
        requestLayout();
        invalidate();
    }

    private float dotX(int page) {
        return getPaddingLeft() + dotRadius + page * (2 * dotRadius + gap);
    }

    @Override
    public void onPageSelected(int position) {
        float from = selectedDotX;
        float to = dotX(position);
        currentPage = position;
        retreatAnimation = new PendingRetreatAnimator(tailX, to);
        ValueAnimator move = ValueAnimator.ofFloat(from, to);
        move.setDuration(300);
        move.addUpdateListener(new InkIndicatorAnimationListener(this));
        move.start();
    }

    /**
     * Scrolling is ignored in this stub, so the ink moves only when a page is selected; the
     * library's indicator also follows the pager while it scrolls.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (getPaddingLeft() + getPaddingRight() + pageCount * 2 * dotRadius + Math.max(0, pageCount - 1) * gap);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * dotRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centreY = getPaddingTop() + dotRadius;
        for (int page = 0; page < pageCount; page++) {
            canvas.drawCircle(dotX(page), centreY, dotRadius, unselectedPaint);
        }
        if (pageCount > 0) {
            RectF ink = new RectF(Math.min(tailX, selectedDotX) - dotRadius, centreY - dotRadius,
                    Math.max(tailX, selectedDotX) + dotRadius, centreY + dotRadius);
            canvas.drawRoundRect(ink, dotRadius, dotRadius, selectedPaint);
        }
    }

    /** Moves the ink's tail to the new dot once the selected dot has gone half way there. */
    public class PendingRetreatAnimator {
        private final float from;
        private final float to;
        private final ValueAnimator animator;
        private boolean started;

        PendingRetreatAnimator(float from, float to) {
            this.from = from;
            this.to = to;
            animator = ValueAnimator.ofFloat(from, to);
            animator.setDuration(200);
            animator.addUpdateListener(animation -> {
                tailX = (Float) animation.getAnimatedValue();
                ViewCompat.postInvalidateOnAnimation(InkPageIndicator.this);
            });
        }

        public void startIfNecessary(float dotX) {
            if (!started && (to - from) * (dotX - (from + to) / 2) >= 0) {
                started = true;
                animator.start();
            }
        }
    }
}

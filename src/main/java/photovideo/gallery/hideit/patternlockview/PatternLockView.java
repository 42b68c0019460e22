/*
 * Turns touch events into an ordered list of grid dots and reports it to the registered listeners.
 * They hear onStarted at the first dot, onProgress after each added dot, onComplete with the whole
 * list on release, and onCleared on cancel or clearPattern. hit maps a point to a cell, accepts it
 * only near that dot's centre, and inserts a skipped middle dot. add then appends the dot and
 * starts a 100 ms animator that runs from the previous centre to the new one.
 */
package photovideo.gallery.hideit.patternlockview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import photovideo.gallery.hideit.patternlockview.listener.PatternLockViewListener;
import unnamed.PatternDotAnimatorListener;

/**
 * A 3×3 grid of dots; a pattern is drawn by touching and crossing them. The dot in row r and
 * column c sits at ((c + 0.5) * width / 3, (r + 0.5) * height / 3), so a test draws a pattern by
 * dispatching ACTION_DOWN, ACTION_MOVE and ACTION_UP MotionEvents at those points. A straight move
 * over an unused dot (e.g. from the first to the third of a row) takes that dot in too.
 */
public class PatternLockView extends View {

    private static final int SIZE = 3;

    /** One grid dot. x and y are the end of the line drawn towards it, animated as it joins. */
    public static class Dot {
        public final int row;
        public final int column;
        public final int id;
        public float x;
        public float y;

        public Dot(int row, int column) {
            this.row = row;
            this.column = column;
            this.id = row * SIZE + column;
        }
    }

    public final List<PatternLockViewListener> mPatternListeners = new ArrayList<>();

    private final Dot[] dots = new Dot[SIZE * SIZE];
    private final List<Dot> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Read when the view is constructed; onMeasure uses it to turn the preferred 280 dp into
     * pixels.
     */
    private final float density = getResources().getDisplayMetrics().density;
    private boolean inStealthMode;
    private boolean inProgress;
    private float touchX;
    private float touchY;
    private ValueAnimator lineAnimator;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < dots.length; i++) {
            // i / 3 is the row and i % 3 is the column, so dots[i].id equals i; for example, i = 5
            // gives row 1, column 2 and id 5.
            dots[i] = new Dot(i / SIZE, i % SIZE);
        }
        paint.setColor(Color.WHITE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** In stealth mode neither the path nor the chosen dots are shown. */
    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    /** Drops the drawn pattern and tells the listeners. */
    public void clearPattern() {
        reset();
        // Listeners are called from a copy, so a callback can add or remove listeners without a
        // ConcurrentModificationException.
        for (PatternLockViewListener listener : new ArrayList<>(mPatternListeners)) {
            listener.onCleared();
        }
    }

    private void reset() {
        if (lineAnimator != null) {
            lineAnimator.cancel();
        }
        pattern.clear();
        inProgress = false;
        invalidate();
    }

    private float centerX(Dot dot) {
        return (dot.column + 0.5f) * getWidth() / SIZE;
    }

    private float centerY(Dot dot) {
        return (dot.row + 0.5f) * getHeight() / SIZE;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = (int) (280 * density);
        // resolveSize uses an EXACTLY spec as given and caps the size at an AT_MOST limit; for
        // example, at density 2 the 560 px wanted becomes 400 under a 400 px AT_MOST spec.
        setMeasuredDimension(resolveSize(size, widthSpec), resolveSize(size, heightSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Resetting on every down press makes each new touch start a fresh pattern, even
                // when a finished one is still shown.
                reset();
                inProgress = true;
                // fall through: the touched dot is the first one
            case MotionEvent.ACTION_MOVE:
                // Moves are batched, so the historical points are hit too; otherwise a fast swipe
                // could pass over a dot between two reported points.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    hit(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                hit(event.getX(), event.getY());
                touchX = event.getX();
                touchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                inProgress = false;
                if (lineAnimator != null) {
                    // Ending the animator sets the last line to its final end point before the
                    // pattern is reported.
                    lineAnimator.end();
                }
                if (!pattern.isEmpty()) {
                    // Listeners receive a copy, so a list they keep is not emptied by the next
                    // touch's reset. A release with no dots reports nothing.
                    List<Dot> drawn = new ArrayList<>(pattern);
                    for (PatternLockViewListener listener : new ArrayList<>(mPatternListeners)) {
                        listener.onComplete(drawn);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel drops the pattern and fires onCleared, never onComplete.
                clearPattern();
                return true;
            default:
                return false;
        }
    }

    /** Adds the dot under (x, y), and first the unused dot half way to it, if any. */
    private void hit(float x, float y) {
        float cellWidth = getWidth() / (float) SIZE, cellHeight = getHeight() / (float) SIZE;
        // For example, on a 300 px view, x = 250 gives column 2. Points past the right or bottom
        // edge give column 3 and are rejected below. Negative coordinates are tested separately
        // because the int cast truncates -0.5 to 0.
        int column = (int) (x / cellWidth), row = (int) (y / cellHeight);
        if (!inProgress || x < 0 || y < 0 || column >= SIZE || row >= SIZE) {
            return;
        }
        Dot dot = dots[row * SIZE + column];
        float radius = Math.min(cellWidth, cellHeight) * 0.35f;
        // A used dot is never added again, so each id appears at most once. The 0.35 radius leaves
        // gaps between dots where a touch adds nothing.
        if (pattern.contains(dot) || Math.hypot(x - centerX(dot), y - centerY(dot)) > radius) {
            return;
        }
        if (!pattern.isEmpty()) {
            Dot last = pattern.get(pattern.size() - 1);
            int rowStep = dot.row - last.row, columnStep = dot.column - last.column;
            // Both steps being even means the target is two cells away in a straight line. For
            // example, from (0,0) to (2,2) the steps are 2 and 2, and the middle dot is (1,1). A
            // step of (1,2) fails the test, and halving steps of -2..2 always lands on a grid
            // cell.
            if (rowStep % 2 == 0 && columnStep % 2 == 0) {
                Dot middle = dots[(last.row + rowStep / 2) * SIZE + last.column + columnStep / 2];
                if (!pattern.contains(middle)) {
                    add(middle);
                }
            }
        }
        add(dot);
    }

    private void add(Dot dot) {
        dot.x = centerX(dot);
        dot.y = centerY(dot);
        // The first dot has no line to animate, so it only fires onStarted.
        if (pattern.isEmpty()) {
            for (PatternLockViewListener listener : new ArrayList<>(mPatternListeners)) {
                listener.onStarted();
            }
        } else {
            Dot last = pattern.get(pattern.size() - 1);
            // Ending the previous animator first sets the earlier line to its final end point
            // before a new animation takes over.
            if (lineAnimator != null) {
                lineAnimator.end();
            }
            lineAnimator = ValueAnimator.ofFloat(0f, 1f);
            lineAnimator.addUpdateListener(new PatternDotAnimatorListener(this, dot,
                    centerX(last), dot.x, centerY(last), dot.y));
            lineAnimator.setDuration(100);
            lineAnimator.start();
        }
        pattern.add(dot);
        List<Dot> progress = new ArrayList<>(pattern);
        for (PatternLockViewListener listener : new ArrayList<>(mPatternListeners)) {
            listener.onProgress(progress);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 300×300 view gives a cell of 100, so dots have a radius of 6 or 12 px and
        // lines are 5 px wide.
        float cell = Math.min(getWidth(), getHeight()) / (float) SIZE;
        paint.setStyle(Paint.Style.FILL);
        for (Dot dot : dots) {
            boolean shown = !inStealthMode && pattern.contains(dot);
            canvas.drawCircle(centerX(dot), centerY(dot), cell * (shown ? 0.12f : 0.06f), paint);
        }
        if (inStealthMode || pattern.isEmpty()) {
            return;
        }
        paint.setStrokeWidth(cell * 0.05f);
        paint.setAlpha(160);
        for (int i = 1; i < pattern.size(); i++) {
            Dot from = pattern.get(i - 1), to = pattern.get(i);
            // Each segment ends at to.x and to.y rather than the dot's centre, so the line to a
            // newly joined dot grows while its animator runs.
            canvas.drawLine(centerX(from), centerY(from), to.x, to.y, paint);
        }
        if (inProgress) {
            Dot last = pattern.get(pattern.size() - 1);
            // While the finger is down, a trailing line follows it from the last dot.
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
        // Alpha is set back to opaque so the next frame draws its dots at full strength.
        paint.setAlpha(255);
    }
}

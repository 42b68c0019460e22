/*
 * Draws one circle per PIN digit, centred in the view, and fills the first `filled` of them while
 * the rest are only outlined. `update` stores the count and invalidates, so `onDraw` repaints with
 * it.
 */
package photovideo.gallery.hideit.pinlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per PIN digit; as many are filled as digits were typed.
 */
public class IndicatorDots extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private final int pinLength = PinLockView.PIN_LENGTH;
    private int filled;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        // The stroke width matters only for the outlined dots; the filled ones ignore it.
        paint.setStrokeWidth(2 * density);
    }

    /** Shows {@code filled} dots filled. */
    public void update(int filled) {
        this.filled = filled;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float size = 14 * density, gap = 12 * density;
        // With 4 digits the wanted size is 4*14 + 3*12 = 92 dp wide and 14 + 4 = 18 dp high.
        // `resolveSize` lets the parent's spec cap or fix it.
        setMeasuredDimension(resolveSize((int) (pinLength * size + (pinLength - 1) * gap), widthSpec),
                resolveSize((int) (size + 4 * density), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 6 * density, step = 26 * density;
        // The first centre lies at (width - 3*26 dp) / 2, so the row of centres is centred. A view
        // narrower than the row pushes the outer dots past its edges.
        float x = (getWidth() - (pinLength - 1) * step) / 2f, y = getHeight() / 2f;
        for (int i = 0; i < pinLength; i++, x += step) {
            // A count of 0 or less outlines every dot; a count of `pinLength` or more fills them
            // all.
            paint.setStyle(i < filled ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}

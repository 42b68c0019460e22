package photovideo.gallery.hideit.AppLock.Activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A digit button of the PIN pad: a clickable frame that shows a round ripple when touched. */
public class CircleRippleLayout extends FrameLayout {

    public CircleRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is made clickable so that touches reach the ripple's pressed state even
        // without a click listener.
        setClickable(true);
        // The oval mask keeps the ripple round, and the null content means only the ripple is
        // drawn over the children.
        setForeground(new RippleDrawable(ColorStateList.valueOf(Color.LTGRAY), null, new ShapeDrawable(new OvalShape())));
    }
}

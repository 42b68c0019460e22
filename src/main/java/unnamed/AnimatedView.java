package unnamed;

import android.view.View;

/** The view whose alpha AlphaUpdateListener animates. */
public class AnimatedView {
    public final View view;

    public AnimatedView(View view) {
        // The view is fixed for the object's life.
        this.view = view;
    }
}

package unnamed;

import android.graphics.Color;

/** The two colours the photo viewer takes for its title and background. */
public enum ToolbarColor {
    BLACK(Color.BLACK),
    WHITE(Color.WHITE);

    /**
     * An ARGB colour int.
     */
    public final int color;

    ToolbarColor(int color) {
        this.color = color;
    }
}

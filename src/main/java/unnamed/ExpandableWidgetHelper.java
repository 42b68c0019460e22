/*
 * Keeps an expandable widget as a View, along with an expanded flag and a hint value that start at
 * false and 0.
 */
package unnamed;

import android.view.View;

import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandableWidgetHelper {
    public final View widget;
    public boolean expanded = false;
    public int expandedHint = 0;

    public ExpandableWidgetHelper(ExpandableWidget expandableWidget) {
        // The widget must also be a View, or this cast throws.
        this.widget = (View) expandableWidget;
    }
}

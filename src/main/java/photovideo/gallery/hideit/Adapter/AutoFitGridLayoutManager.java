package photovideo.gallery.hideit.Adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A grid with as many columns of the given width as fit across the list (at least one). */
public class AutoFitGridLayoutManager extends GridLayoutManager {
    private final int columnWidth;

    public AutoFitGridLayoutManager(Context context, int columnWidth) {
        // The grid starts with one column, because the real count can only be worked out once the
        // list has a width.
        super(context, 1);
        this.columnWidth = columnWidth;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int space = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first layout the width is 0, so the span count is left as it is.
        if (space > 0 && columnWidth > 0) {
            // For example, 1080 px of space and 300 px columns give 3 columns, and a space
            // narrower than one column still gives 1.
            setSpanCount(Math.max(1, space / columnWidth));
        }
        super.onLayoutChildren(recycler, state);
    }
}

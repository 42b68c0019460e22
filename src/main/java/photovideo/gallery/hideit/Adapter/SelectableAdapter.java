/*
 * Keeps the selected row positions for the vault lists and implements the drag-select library's
 * adapter interface, so taps and drag gestures both change the selection through setSelected. Each
 * change refreshes only the affected row and reports the new count. Subclass holders call listenTo
 * so that clicks reach the listener.
 */
package photovideo.gallery.hideit.Adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.dragselectrecyclerview.IDragSelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * What the vaults' lists share: the selected rows, and a listener that hears clicks, long clicks and
 * how many rows are selected.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder, L extends SelectableAdapter.Listener>
        extends RecyclerView.Adapter<VH> implements IDragSelectAdapter {

    public interface Listener {
        void onClick(int index);

        void onLongClick(int index);

        void onSelectionChanged(int count);
    }

    /**
     * Holds adapter positions in the order they were selected; there are no duplicates because
     * setSelected ignores changes that would not alter anything.
     */
    public final List<Integer> selectedIndices = new ArrayList<>();
    public final L listener;

    protected SelectableAdapter(L listener) {
        this.listener = listener;
    }

    public void toggleSelected(int index) {
        setSelected(index, !selectedIndices.contains(index));
    }

    @Override
    public void setSelected(int index, boolean selected) {
        if (selected == selectedIndices.contains(index)) {
            return;
        }
        if (selected) {
            selectedIndices.add(index);
        } else {
            // Integer.valueOf picks remove(Object), which removes the position value; remove(int)
            // would instead remove whatever is at that list index.
            selectedIndices.remove(Integer.valueOf(index));
        }
        notifyItemChanged(index);
        if (listener != null) {
            listener.onSelectionChanged(selectedIndices.size());
        }
    }

    @Override
    public boolean isIndexSelectable(int index) {
        return true;
    }

    /** Hands the row's clicks and long clicks to the listener. */
    protected void listenTo(RecyclerView.ViewHolder holder) {
        // The position is read when the click happens, not when the row is bound, so it stays
        // correct after rows move.
        holder.itemView.setOnClickListener(v -> listener.onClick(holder.getAdapterPosition()));
        holder.itemView.setOnLongClickListener(v -> {
            listener.onLongClick(holder.getAdapterPosition());
            return true;
        });
    }
}

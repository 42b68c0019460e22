/*
 * Binds each FolderItem's name into a one-line text row, and on a tap passes that FolderItem to
 * the listener given at construction. Callers fill `items` directly; the list shows a change only
 * after the adapter is notified of it.
 */
package photovideo.gallery.hideit.vincentfilepicker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.FolderItem;

/** The folder names of the picker's folder popup; a click hands the folder to the listener. */
public class FolderListAdapter extends RecyclerView.Adapter<FolderListAdapter.Holder> {

    public interface OnFolderClickListener {
        void onFolderClick(FolderItem folder);
    }

    /**
     * Position n of the list is row n; the adapter never copies or sorts it.
     */
    public final List<FolderItem> items = new ArrayList<>();
    public final OnFolderClickListener listener;

    public FolderListAdapter(OnFolderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `attachToRoot` is false because RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The cast to TextView holds because the root of `simple_list_item_1` is a TextView. The
        // click listener is set again on every bind because holders are reused, and it captures
        // the folder bound now.
        final FolderItem folder = items.get(position);
        ((TextView) holder.itemView).setText(folder.name);
        holder.itemView.setOnClickListener(v -> listener.onFolderClick(folder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}

package photovideo.gallery.hideit.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import photovideo.gallery.hideit.Activity.DocumentsShow;

/**
 * The rows of the vault's documents: the name of each vault file, highlighted while selected. A click
 * or long click goes to the listener, which also hears how many rows are selected.
 */
public class Documents_CardAdapter extends SelectableAdapter<Documents_CardAdapter.Holder, Documents_CardAdapter.Listener> {

    public interface Listener extends SelectableAdapter.Listener {
    }

    public final List<byte[]> items;
    /** The vault files the rows stand for, in the order of items. */
    public List<File> files;
    private final LayoutInflater inflater;

    public Documents_CardAdapter(Context context, List<byte[]> items, Listener listener) {
        super(listener);
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        // This is the shared static list itself, not a copy, and it must stay in step with items.
        this.files = DocumentsShow.documentFiles;
    }

    public File getFile(int index) {
        return files.get(index);
    }

    @Override
    public int getItemCount() {
        // The row count comes from items but the names come from files, so both lists must keep
        // the same length and order.
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform's activated row is used so that setActivated draws the selected highlight.
        return new Holder(inflater.inflate(android.R.layout.simple_list_item_activated_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(getFile(position).getName());
        holder.itemView.setActivated(selectedIndices.contains(position));
    }

    public class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
            listenTo(this);
        }
    }
}

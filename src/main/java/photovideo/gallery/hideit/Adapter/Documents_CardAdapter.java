package photovideo.gallery.hideit.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.dragselectrecyclerview.IDragSelectAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import photovideo.gallery.hideit.Activity.DocumentsShow;

/**
 * The rows of the vault's documents: the name of each vault file, highlighted while selected. A click
 * or long click goes to the listener, which also hears how many rows are selected.
 */
public class Documents_CardAdapter extends RecyclerView.Adapter<Documents_CardAdapter.Holder>
        implements IDragSelectAdapter {

    public interface Listener {
        void onClick(int index);

        void onLongClick(int index);

        void onSelectionChanged(int count);
    }

    public final List<byte[]> items;
    /** The vault files the rows stand for, in the order of items. */
    public List<File> files;
    public final List<Integer> selectedIndices = new ArrayList<>();
    public final Listener listener;
    private final LayoutInflater inflater;

    public Documents_CardAdapter(Context context, List<byte[]> items, Listener listener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.files = DocumentsShow.documentFiles;
        this.listener = listener;
    }

    public File getFile(int index) {
        return files.get(index);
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

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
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
            view.setOnClickListener(v -> listener.onClick(getAdapterPosition()));
            view.setOnLongClickListener(v -> {
                listener.onLongClick(getAdapterPosition());
                return true;
            });
        }
    }
}

package photovideo.gallery.hideit.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.dragselectrecyclerview.IDragSelectAdapter;
import com.blankj.utilcode.util.FileIOUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import photovideo.gallery.hideit.R;
import unnamed.AppUtils;

/** The photo vault's grid: each cell shows a vault file's decrypted photo and whether it is selected. */
public class Saved_CardAdapter_redesign extends RecyclerView.Adapter<Saved_CardAdapter_redesign.ViewHolder>
        implements IDragSelectAdapter {

    public interface Listener {
        void onClick(int index);

        void onLongClick(int index);

        void onSelectionChanged(int count);
    }

    public final List<Integer> selectedIndices = new ArrayList<>();
    public final Listener listener;
    private final Context context;
    private final ArrayList<File> files;

    public Saved_CardAdapter_redesign(Context context, ArrayList<File> files, Listener listener) {
        this.context = context;
        this.files = files;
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
        return files.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.showcase_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            byte[] photo = AppUtils.AppUtilsHolder.decrypt(FileIOUtils.readFile2BytesByStream(files.get(position)));
            Glide.with(context).load(photo).centerCrop().into(holder.thumbnail);
        } catch (Exception e) {
            holder.thumbnail.setImageResource(R.drawable.nopreview);
        }
        holder.check.setVisibility(selectedIndices.contains(position) ? View.VISIBLE : View.GONE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        final ImageView thumbnail;
        final View check;

        ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            check = itemView.findViewById(R.id.check);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            listener.onClick(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            listener.onLongClick(getAdapterPosition());
            return true;
        }
    }
}

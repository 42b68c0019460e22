/*
 * Binds a RecyclerView grid to a list of vault files. Each file's bytes are decrypted with
 * AppUtils.AppUtilsHolder.decrypt and passed to Glide for a centre-cropped thumbnail. Selection
 * state and click routing come from SelectableAdapter. The file list is kept as given, not copied,
 * so whoever changes it must also call the adapter's notify methods.
 */
package photovideo.gallery.hideit.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import photovideo.gallery.hideit.R;
import unnamed.AppUtils;

/** The photo vault's grid: each cell shows a vault file's decrypted photo and whether it is selected. */
public class Saved_CardAdapter_redesign
        extends SelectableAdapter<Saved_CardAdapter_redesign.ViewHolder, Saved_CardAdapter_redesign.Listener> {

    public interface Listener extends SelectableAdapter.Listener {
    }

    private final Context context;
    private final ArrayList<File> files;

    public Saved_CardAdapter_redesign(Context context, ArrayList<File> files, Listener listener) {
        super(listener);
        this.context = context;
        // Positions index straight into the caller's list, so this list and the grid must change
        // together.
        this.files = files;
    }

    public File getFile(int index) {
        return files.get(index);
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
            // The file is read and decrypted during binding, which runs on the main thread, and
            // this happens again each time the cell is rebound.
            byte[] photo = AppUtils.AppUtilsHolder.decrypt(FileIOUtils.readFile2BytesByStream(files.get(position)));
            Glide.with(context).load(photo).centerCrop().into(holder.thumbnail);
        } catch (Exception e) {
            // Any failure to read or decrypt, of any exception type, shows the nopreview
            // placeholder instead of a photo.
            holder.thumbnail.setImageResource(R.drawable.nopreview);
        }
        // setSelected calls notifyItemChanged, so this line runs again after every toggle and the
        // check mark follows selectedIndices.
        holder.check.setVisibility(selectedIndices.contains(position) ? View.VISIBLE : View.GONE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final View check;

        ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            check = itemView.findViewById(R.id.check);
            listenTo(this);
        }
    }
}

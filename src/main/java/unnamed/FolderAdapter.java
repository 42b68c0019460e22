/*
 * Binds album folders to picker rows, each showing the folder's name with its file count, its
 * checked state and a preview of its first file through the album library's configured loader.
 * Taps go to the listener with the row's position, so the caller decides what choosing a folder
 * does.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumFolder;
import com.yanzhenjie.album.impl.OnItemClickListener;

import java.util.List;

import photovideo.gallery.hideit.R;

/** Rows of FolderListDialog: first file's preview, folder name with file count, and a check. */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {
    public final Context context;
    public final List<AlbumFolder> folders;
    public final ColorStateList selector;
    /**
     * Set by the owner after construction; while it is null, taps do nothing.
     */
    public OnItemClickListener itemClickListener;

    public FolderAdapter(Context context, List<AlbumFolder> folders, ColorStateList selector) {
        this.context = context;
        this.folders = folders;
        this.selector = selector;
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderHolder(LayoutInflater.from(context).inflate(R.layout.album_item_dialog_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        AlbumFolder folder = folders.get(position);
        List<AlbumFile> files = folder.getAlbumFiles();
        // For example, a folder "Camera" with 12 files reads "Camera (12)".
        holder.title.setText(folder.getName() + " (" + files.size() + ")");
        holder.check.setChecked(folder.isChecked());
        // An empty folder has no file to preview, so no load is started.
        if (!files.isEmpty()) {
            Album.getAlbumConfig().getAlbumLoader().load(holder.image, files.get(0));
        }
    }

    @Override
    public int getItemCount() {
        // A null folder list shows as zero rows.
        return folders == null ? 0 : folders.size();
    }

    public class FolderHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final CompoundButton check;

        public FolderHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_gallery_preview_image);
            title = itemView.findViewById(R.id.tv_gallery_preview_title);
            check = itemView.findViewById(R.id.rb_gallery_preview_check);
            // Tinted once per holder, since the selector is the same for every row.
            CompoundButtonCompat.setButtonTintList(check, selector);
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // The position is read at tap time, so it follows rows that have moved; it can
                    // be NO_POSITION while the row is being removed.
                    itemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}

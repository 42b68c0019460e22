package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.List;

/** The grid of intruder photos: each encrypted .bin file is decrypted and shown. */
public class IntruderAdapter extends RecyclerView.Adapter<IntruderAdapter.PhotoHolder> {
    private final Context context;
    /** The photo files this adapter shows. */
    public final List<File> files;

    public IntruderAdapter(Context context, List<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView photo = new ImageView(context);
        // square cells, a third of the screen wide like the grid's columns
        photo.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth() / 3));
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PhotoHolder(photo);
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        // Cleared first so that a recycled cell never shows the previous photo, even if decoding
        // fails.
        holder.photo.setImageDrawable(null);
        try {
            // The whole file is read into memory and decrypted before it is decoded.
            byte[] jpeg = AppUtils.AppUtilsHolder.decrypt(FileIOUtils.readFile2BytesByStream(files.get(position)));
            // decodeByteArray returns null for bytes that are not an image, which leaves the cell
            // empty.
            holder.photo.setImageBitmap(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
        } catch (GeneralSecurityException e) {
            // a damaged or foreign file stays an empty cell
            Log.w("IntruderAdapter", "intruder photo unreadable", e);
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView photo;

        PhotoHolder(ImageView photo) {
            super(photo);
            this.photo = photo;
        }
    }
}

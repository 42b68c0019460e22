/*
 * Bottom-sheet dialog that lists album folders, with one folder checked at a time. The constructor
 * inflates the layout and gives the RecyclerView a FolderAdapter. It also installs an inner click
 * handler that moves the check mark, informs the caller's listener and closes the dialog.
 * selectedIndex is the state shared between clicks. onCreate then sizes the window and colours the
 * navigation bar from the Widget settings.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yanzhenjie.album.AlbumFolder;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.album.impl.OnItemClickListener;

import java.util.List;

import photovideo.gallery.hideit.R;

public class FolderListDialog extends BottomSheetDialog {
    
    public FolderAdapter adapter;
    public OnItemClickListener itemClickListener;
    
    public List<AlbumFolder> folders;
    public Widget settings;
    
    /**
     * Index in folders of the checked folder. It starts at 0, so the first click on another row
     * unchecks the first folder.
     */
    public int selectedIndex = 0;
    
    
    public FolderListDialog(Context context,
                            Widget settings,
                            List<AlbumFolder> folders,
                            OnItemClickListener itemClickListener) {
        
        super(context, R.style.Album_Dialog_Folder);
        
        // The layout is set before getDelegate().findViewById, which needs it in place.
        setContentView(R.layout.album_dialog_floder);
        
        this.settings = settings;
        this.folders = folders;
        this.itemClickListener = itemClickListener;
        
        RecyclerView content = (RecyclerView) getDelegate().findViewById(R.id.rv_content_list);
        content.setLayoutManager(new LinearLayoutManager(getContext()));
        
        adapter = new FolderAdapter(context, this.folders, settings.getBucketItemCheckSelector());
        adapter.itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Tapping the folder that is already checked only dismisses the dialog, and the
                // caller's listener is not called.
                if (selectedIndex != position) {
                    // Both the old row and the new row are notified, so the adapter redraws the
                    // checked state of each.
                    FolderListDialog.this.folders.get(selectedIndex).setChecked(false);
                    adapter.notifyItemChanged(selectedIndex);
                    selectedIndex = position;
                    FolderListDialog.this.folders.get(selectedIndex).setChecked(true);
                    adapter.notifyItemChanged(selectedIndex);
                    
                    OnItemClickListener listener = FolderListDialog.this.itemClickListener;
                    if (listener != null) {
                        listener.onItemClick(itemView, position);
                    }
                }
                // Dismiss runs on every click, whether or not the selection changed.
                FolderListDialog.this.dismiss();
            }
        };
        content.setAdapter(adapter);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Window window = getWindow();
        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            
            // The shorter screen side is used as the width, so the sheet keeps the same width in
            // both orientations. For example, a 1080x2340 screen gives 1080 either way.
            final int screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
            window.setLayout(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            // setNavigationBarColor is only available from API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setNavigationBarColor(this.settings.getNavigationBarColor());
            }
        }
    }
}

/*
 * Holds a popup listing folders. togglePopup either dismisses the popup or shows it centred below
 * an anchor view. setFolders replaces the adapter's list and asks the adapter to redraw it.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import photovideo.gallery.hideit.vincentfilepicker.adapter.FolderListAdapter;

public class FolderPopup {

    public RecyclerView folderList;
    public PopupWindow popupWindow;
    public View contentView;
    public FolderListAdapter adapter;

    public void togglePopup(View anchor) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // Measuring with 0, 0 (unspecified specs) gives the content its natural size, which
            // the offset and popup size below depend on.
            contentView.measure(0, 0);
            // The x offset centres the content on the anchor: an anchor 300 wide with content 200
            // wide gives (300 - 200) / 2 = 50.
            popupWindow.showAsDropDown(anchor, (anchor.getMeasuredWidth() - contentView.getMeasuredWidth()) / 2, 0);
            popupWindow.update(anchor, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        }
    }

    public void setFolders(List<FolderItem> folders) {
        FolderListAdapter adapter = this.adapter;
        // Clearing first makes the new folders replace the old ones rather than append to them.
        adapter.items.clear();
        adapter.items.addAll(folders);
        // notify the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
    }

}

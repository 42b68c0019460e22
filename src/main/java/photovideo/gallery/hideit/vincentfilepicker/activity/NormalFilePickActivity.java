/*
 * Opens the shared picker for media type 3, filtered by the "Suffix" extra. The folders are fed to
 * the popup, with an "all" entry in front, and to the list.
 */
package photovideo.gallery.hideit.vincentfilepicker.activity;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import photovideo.gallery.hideit.R;
import unnamed.FileItem;
import unnamed.FolderItem;

/** Picks files whose names end in one of the "Suffix" extras; returns them under "ResultPickFILE". */
public class NormalFilePickActivity extends BasePickActivity<FileItem> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `getStringArrayExtra` yields null when "Suffix" is absent, and that null is passed on as
        // the suffix list.
        startPicking(3, getIntent().getStringArrayExtra("Suffix"), "ResultPickFILE", folders -> {
            if (showFolders) {
                List<FolderItem> adapterFolders = new ArrayList<>();
                // This entry gets only a name and no path; `showFolder` treats a path of null as
                // "show all items".
                FolderItem<FileItem> allFolders = new FolderItem<>();
                allFolders.name = getString(R.string.vw_all);
                adapterFolders.add(allFolders);
                adapterFolders.addAll(folders);
                folderPopup.setFolders(adapterFolders);
            }
            // The folders are stored before the refresh so that a later tap on the "all" entry can
            // list them again.
            this.folders = folders;
            refreshData(folders);
        });
    }
}

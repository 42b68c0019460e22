/*
 * Shows one kind of MediaStore item as a multiple-choice list of file names, and lets the user
 * check up to `maxNumber` of them across folders. A subclass calls `startPicking` from `onCreate`.
 * That wires the views, builds the folder popup and starts a loader, whose callback hands the
 * folders back to `refreshData`. A folder tap goes through `FolderListAdapter` to `showFolder`,
 * which shows all items or one folder's. The checked items live in `selected`, which outlives
 * folder switches, because `show` re-checks rows from it.
 */
package photovideo.gallery.hideit.vincentfilepicker.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

import photovideo.gallery.hideit.R;
import photovideo.gallery.hideit.vincentfilepicker.adapter.FolderListAdapter;
import photovideo.gallery.hideit.vincentfilepicker.filter.callback.FilterResultCallback;
import unnamed.FolderItem;
import unnamed.FolderPopup;
import unnamed.MediaFolderCallback;
import unnamed.PickedFile;

/**
 * The screen shared by the pickers: the device's items of one kind from the MediaStore, all of them
 * or one folder's (chosen in the folder popup), checked up to the "MaxNumber" extra; done returns
 * the checked ones under the picker's result key.
 */
public abstract class BasePickActivity<T extends PickedFile> extends AppCompatActivity
        implements AdapterView.OnItemClickListener {

    /**
     * These fields are public so that subclass callbacks can reach them; NormalFilePickActivity
     * sets `folders` and the popup's folder list.
     */
    public ProgressBar progressBar;
    public boolean showFolders = true;
    public FolderPopup folderPopup;
    public List<FolderItem<T>> folders;

    /**
     * Holds the rows now listed, so a ListView position indexes this list directly.
     */
    private final List<T> shown = new ArrayList<>();
    /**
     * Holds the checked items from every folder. It is an ArrayList of PickedFile so that it can
     * be put into the result intent as a parcelable list.
     */
    private final ArrayList<PickedFile> selected = new ArrayList<>();
    private int maxNumber;
    private ListView listView;
    private TextView folderTitle;
    private TextView done;

    /** Sets up the screen and starts the query of mediaType (as MediaFolderCallback counts them). */
    protected void startPicking(int mediaType, String[] suffixes, final String resultKey,
                                FilterResultCallback<T> callback) {
        setContentView(R.layout.activity_file_pick);
        // Without the extra, up to 9 items can be checked.
        maxNumber = getIntent().getIntExtra("MaxNumber", 9);
        progressBar = findViewById(R.id.pb_pick);
        listView = findViewById(R.id.lv_pick);
        listView.setOnItemClickListener(this);
        folderTitle = findViewById(R.id.tv_folder);
        // `folderPopup` is only assigned further down; the lambda reads it when tapped, after this
        // method has finished.
        folderTitle.setOnClickListener(v -> folderPopup.togglePopup(v));
        done = findViewById(R.id.tv_done);
        done.setOnClickListener(v -> {
            // Done with nothing checked finishes without `setResult`, so the caller gets the
            // activity's default cancelled result.
            if (!selected.isEmpty()) {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(resultKey, selected));
            }
            finish();
        });
        // This must follow the lookup of `done`, which `updateDone` writes to; it shows a count of
        // zero.
        updateDone();

        folderPopup = new FolderPopup();
        folderPopup.folderList = new RecyclerView(this);
        folderPopup.folderList.setBackgroundColor(Color.WHITE);
        folderPopup.folderList.setLayoutManager(new LinearLayoutManager(this));
        folderPopup.adapter = new FolderListAdapter(this::showFolder);
        folderPopup.folderList.setAdapter(folderPopup.adapter);
        folderPopup.contentView = folderPopup.folderList;
        folderPopup.popupWindow = new PopupWindow(folderPopup.contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Loader id 0 is used; if a loader with that id already exists for this activity,
        // `initLoader` reuses it instead of starting a new one.
        LoaderManager.getInstance(this).initLoader(0, null,
                new MediaFolderCallback(this, callback, mediaType, suffixes));
    }

    /** Lists the items of all folders. */
    public void refreshData(List<FolderItem<T>> folders) {
        // The spinner stays visible until the first folders arrive here.
        progressBar.setVisibility(View.GONE);
        List<T> all = new ArrayList<>();
        for (FolderItem<T> folder : folders) {
            all.addAll(folder.items);
        }
        show(getString(R.string.vw_all), all);
    }

    private void showFolder(FolderItem folder) {
        folderPopup.popupWindow.dismiss();
        // An entry without a path, such as the "all" entry that NormalFilePickActivity puts first,
        // shows every folder's items again from `folders`.
        if (folder.path == null) {
            refreshData(folders);
        } else {
            show(folder.name, folder.items);
        }
    }

    private void show(String title, List<T> items) {
        folderTitle.setText(title);
        // `shown` is replaced, not appended to, so that positions match the new adapter.
        shown.clear();
        shown.addAll(items);
        List<String> names = new ArrayList<>();
        for (T item : shown) {
            names.add(FileUtils.getFileName(item.path));
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // A new adapter starts with every row unchecked, so the checks are restored from
        // `selected`, which matches items by `contains`.
        for (int i = 0; i < shown.size(); i++) {
            listView.setItemChecked(i, selected.contains(shown.get(i)));
        }
    }

    /** Checks or unchecks the item; one more than maxNumber stays unchecked. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        T item = shown.get(position);
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() < maxNumber) {
            selected.add(item);
        }
        listView.setItemChecked(position, selected.contains(item));
        updateDone();
    }

    private void updateDone() {
        // The done label is formatted from the checked count and the limit.
        done.setText(getString(R.string.vw_done, selected.size(), maxNumber));
    }
}

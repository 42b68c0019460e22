/*
 * Lists an encrypted vault folder by decrypting each file into memory and opens an entry through a
 * temporary plain copy. It also lets the user select entries to move or delete, or import new ones
 * from a picker. The static lists documentBytes and documentFiles hold one row each at the same
 * index. Loading goes through IntruderLoaderTask with this activity as delegate: processStarted
 * makes the folder, processOnGoing fills the lists and processFinish builds an adapter over them.
 * A long click starts selection, and onSelectionChanged opens or closes the action bar, whose
 * items copy the selection into selectedFiles and selectedBytes before a confirm dialog.
 */
package photovideo.gallery.hideit.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;
import com.afollestad.materialcab.MaterialCab;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yanzhenjie.permission.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import photovideo.gallery.hideit.R;
import photovideo.gallery.hideit.Adapter.Documents_CardAdapter;
import photovideo.gallery.hideit.AsyncTasks.AsyncResponse;
import photovideo.gallery.hideit.vincentfilepicker.activity.NormalFilePickActivity;

import unnamed.AdUnitIds;
import unnamed.AllFilesFilter;
import unnamed.AddItemRunnable;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.DeleteCancelCallback;
import unnamed.DeleteConfirmCallback;
import unnamed.DeletePermanentlyCallback;
import unnamed.IntruderLoaderTask;
import unnamed.LaterCallback;
import unnamed.MoveCancelCallback;
import unnamed.MoveConfirmCallback;
import unnamed.NativeAdListener;
import unnamed.NativeAdLoadedListener;
import unnamed.NavigationClickListener;
import com.yanzhenjie.permission.Permission;
import unnamed.PickedFile;
import unnamed.ThemeHelper;

public class DocumentsShow extends BaseActivity implements AsyncResponse, Documents_CardAdapter.Listener, MaterialCab.Callback {

    /**
     * Decrypted contents of each listed file, in row order. onCreate and processOnGoing replace
     * this static list with a new one rather than clearing it, so an adapter built earlier keeps
     * reading the old list until processFinish builds a new adapter.
     */
    public static ArrayList<byte[]> documentBytes = new ArrayList<>();
    /**
     * The file each entry of documentBytes came from, at the same index: the vault file when
     * loaded, the picked source file when imported.
     */
    public static List<File> documentFiles = new ArrayList<>();

    /**
     * onResume checks and clears this flag, then reloads the folder once.
     */
    public static boolean needsReload = false;
    public Documents_CardAdapter adapter;
    public MaterialCab cab;
    public DragSelectRecyclerView recyclerView;
    /**
     * Set by a long click; while true, onClick toggles a row instead of opening it.
     * onSelectionChanged sets it back to false when it closes an active action bar.
     */
    public boolean selectionMode = false;
    public ThemeHelper themeHelper;
    public LinearLayout noDocumentsLayout;
    public Toolbar toolbar;
    public RelativeLayout bannerContainer;

    /**
     * Filled by onCabItemClicked with the bytes and files of the selected rows, in the order the
     * selection yields them, for the move or delete callbacks. Appending does not clear earlier
     * content; reloadDocuments replaces both lists with empty ones.
     */
    public ArrayList<byte[]> selectedBytes = new ArrayList<>();
    public ArrayList<File> selectedFiles = new ArrayList<>();
    public FloatingActionButton importButton;

    public DocumentsShow() {
        new MediaPlayer().release();
    }

    // VideoShow and AudioShow are this screen over their own folder, picker and kind of file.
    public String vaultFolder() {
        return vaultDir;
    }

    /**
     * Screen that the import button starts to choose files.
     */
    public Class<?> pickActivity() {
        return NormalFilePickActivity.class;
    }

    /**
     * Extensions passed to the picker as its "Suffix" extra.
     */
    public String[] suffixes() {
        return new String[]{"xlsx", "xls", "doc", "docx", "ppt", "pptx", "pdf", "txt"};
    }

    /**
     * Extra key under which the picker returns its list of PickedFile entries; onActivityResult
     * reads it.
     */
    public String pickResultKey() {
        return "ResultPickFILE";
    }

    /**
     * MIME type put on the viewing intent in openDocument, the same for every extension in
     * suffixes.
     */
    public String mimeType() {
        return "text/*";
    }

    /** The public folder that moved-back files go to. */
    public String restoreFolder() {
        return Environment.DIRECTORY_DOCUMENTS;
    }

    /**
     * Empties tempDir, a field inherited from the base class, then writes the decrypted bytes to a
     * single file named temp.<extension> and asks another app to show it with ACTION_VIEW. An
     * IOException ends in a short toast instead of a crash.
     */
    public final void openDocument(byte[] bytes, String extension) {

        try {

            // clear out previously opened temp files
            File tempFolder = FileUtils.getFileByPath(tempDir);
            if (tempFolder != null && tempFolder.exists() && tempFolder.isDirectory()) {
                File[] listFiles = tempFolder.listFiles();
                if (listFiles != null && listFiles.length != 0) {
                    for (File child : listFiles) {
                        if (child.isFile()) {
                            // The loop stops at the first entry that can't be removed, and the
                            // entries after it stay.
                            if (!child.delete()) {
                                break;
                            }
                        } else if (child.isDirectory() && !FileUtils.delete(child)) {
                            break;
                        }
                    }
                }
            }


            // For extension "pdf" this is tempDir + "/temp.pdf".
            String tempPath = tempDir + "/temp." + extension;
            FileUtils.createOrExistsFile(tempPath);


            File file = FileUtils.getFileByPath(tempPath);
            // The JVM removes the copy when the process ends; the next openDocument clears the
            // folder as well.
            file.deleteOnExit();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bytes);
            fileOutputStream.close();
            // relax the VM policy so a file:// Uri can be handed to other apps
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
            Uri fromFile = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), mimeType());
            // NO_HISTORY keeps the viewer out of the back stack once the user leaves it, and the
            // read grant lets the viewer open the Uri.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent);
        } catch (IOException e) {
            e.toString();
            e.printStackTrace();
            ToastUtils.showShort("Could not open the file");
        }
    }

    /**
     * Runs when the action bar closes. If rows are still selected, it clears them, redraws every
     * row and reports a count of 0 to the adapter's listener. It then shows the toolbar that
     * onCabCreated hid; returning true lets the bar close.
     */
    public boolean onCabFinished(MaterialCab materialCab) {
        Documents_CardAdapter cardAdapter = this.adapter;
        if (!cardAdapter.selectedIndices.isEmpty()) {
            cardAdapter.selectedIndices.clear();
            cardAdapter.notifyDataSetChanged();
            Documents_CardAdapter.Listener listener = cardAdapter.listener;
            if (listener != null) {
                listener.onSelectionChanged(0);
            }
        }
        getSupportActionBar().show();
        return true;
    }

    /**
     * For moveToGallery and delete, each selected index adds adapter.getFile(index) to
     * selectedFiles and documentBytes.get(index) to selectedBytes, so every index must be valid in
     * both. A confirm dialog then hands this activity to its Ok and Cancel callbacks. For example,
     * selection {0, 2} queues two files and two byte arrays. Any other item is ignored but still
     * reported as handled.
     */
    public boolean onCabItemClicked(MenuItem menuItem) {
        DialogAction dialogAction = DialogAction.POSITIVE;
        GravityEnum dialogGravity = GravityEnum.START;
        Theme dialogThemeMode = Theme.LIGHT;
        if (menuItem.getItemId() == R.id.moveToGallery) {
            StringBuilder builder = new StringBuilder();
            int count = 0;

            for (Integer next : this.adapter.selectedIndices) {

                if (count > 0) {
                    builder.append(", ");
                }
                builder.append(next);
                builder.append(this.adapter.getFile(next).getAbsoluteFile());
                this.selectedFiles.add(this.adapter.getFile(next));
                Documents_CardAdapter cardAdapter = this.adapter;
                if (cardAdapter != null) {
                    // Bytes come from the static list at the same index as the file, which is
                    // correct only while documentBytes and the adapter share positions.
                    this.selectedBytes.add(documentBytes.get(next));

                    count++;
                } else {
                    throw null;
                }
            }
            Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/bm.OTF");
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
            dialogBuilder.onPositive(new MoveConfirmCallback(this));
            dialogBuilder.onNegative(new MoveCancelCallback(this));
            dialogBuilder.title(R.string.confirmmoving);
            dialogBuilder.content(R.string.confirmmovingsubtitle, true);
            dialogBuilder.positiveText("Ok");
            dialogBuilder.negativeText("Cancel");
            dialogBuilder.theme(dialogThemeMode);
            dialogBuilder.typeface(typeface, typeface);
            dialogBuilder.contentGravity(dialogGravity);
            dialogBuilder.titleGravity(dialogGravity);
            dialogBuilder.btnSelector(R.drawable.md_btn_selector_custom, dialogAction);
            dialogBuilder.show();
            return true;
        } else if (menuItem.getItemId() != R.id.delete) {
            return true;
        } else {
            // Collects the selection the same way as the move branch; only the dialog's text and
            // callbacks differ.
            StringBuilder builder = new StringBuilder();
            int count = 0;
            for (Integer next : this.adapter.selectedIndices) {

                if (count > 0) {
                    builder.append(", ");
                }
                builder.append(next);
                builder.append(this.adapter.getFile(next).getAbsoluteFile());
                this.selectedFiles.add(this.adapter.getFile(next));
                Documents_CardAdapter cardAdapter = this.adapter;
                if (cardAdapter != null) {
                    this.selectedBytes.add(documentBytes.get(next));

                    count++;
                } else {
                    throw null;
                }
            }

            Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/bm.OTF");
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
            dialogBuilder.onPositive(new DeleteConfirmCallback(this));
            dialogBuilder.onNegative(new DeleteCancelCallback(this));
            dialogBuilder.title(R.string.confirmdelete);
            dialogBuilder.content(R.string.confirmdeletesubtitle, true);
            dialogBuilder.positiveText("Ok");
            dialogBuilder.negativeText("Cancel");
            dialogBuilder.theme(dialogThemeMode);
            dialogBuilder.typeface(typeface, typeface);
            dialogBuilder.contentGravity(dialogGravity);
            dialogBuilder.titleGravity(dialogGravity);
            dialogBuilder.btnSelector(R.drawable.md_btn_selector_custom, dialogAction);
            dialogBuilder.show();
            return true;
        }
    }

    /**
     * Applies the day or night theme before the layout is inflated, so the views take its colors.
     * It then finds the views, loads a native ad, asks for storage access and starts the folder
     * load.
     */
    public void onCreate(Bundle savedInstanceState) {
        this.themeHelper = new ThemeHelper(this);
        if (this.themeHelper.isNightMode()) {
            this.themeHelper.activity.setTheme(R.style.Night);
        } else {
            this.themeHelper.activity.setTheme(R.style.Light);
        }
        setContentView(R.layout.activity_document_show_case);
        super.onCreate(savedInstanceState);

        this.recyclerView = (DragSelectRecyclerView) findViewById(R.id.image_recycler);
        this.noDocumentsLayout = (LinearLayout) findViewById(R.id.noPhotosFound);
        this.importButton = (FloatingActionButton) findViewById(R.id.import_document);

        this.toolbar = (Toolbar) findViewById(R.id.showcase_toolbar);

        this.bannerContainer = (RelativeLayout) findViewById(R.id.banner_container);
        new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId).forUnifiedNativeAd(new NativeAdLoadedListener(this, this, this.bannerContainer)).withAdListener(new NativeAdListener(this)).build().loadAd(new AdRequest.Builder().build());


        // The request is started and not waited on; the load below begins at once.
        Request permissionRequest = com.yanzhenjie.permission.AndPermission.with(this);
        permissionRequest.permission(Permission.STORAGE);
        permissionRequest.start();


        setSupportActionBar(this.toolbar);

        if (this.themeHelper.isNightMode()) {
            this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        } else {
            this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);
        }
        this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        documentBytes = new ArrayList<>(); // not the rows another vault screen left
        IntruderLoaderTask loaderTask = new IntruderLoaderTask(this);
        loaderTask.delegate = this;
        loaderTask.execute(new String[0]);


        // Brings back an action bar that was active when the state was saved.
        this.cab = MaterialCab.restoreState(savedInstanceState, this, this);


        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Bound to the empty list made above; processFinish swaps in an adapter over the list the
        // load fills.
        this.adapter = new Documents_CardAdapter(this, documentBytes, this);

        this.recyclerView.setAdapter(this.adapter);


        this.importButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                DocumentsShow documentsShow = DocumentsShow.this;


                if (documentsShow == null) {
                    throw null;

                } else {
                    // Opens the picker for up to 9 files with the suffix filter. onActivityResult
                    // checks only the result code, not the request code 1024.
                    Intent intent = new Intent(documentsShow, documentsShow.pickActivity());
                    intent.putExtra("MaxNumber", 9);
                    intent.putExtra("Suffix", documentsShow.suffixes());

                    documentsShow.startActivityForResult(intent, 1024);

                }

            }
        });

    }

    /**
     * Driven by the adapter's selection count. For a count above 0 it builds the action bar once,
     * with the menu, close icon and title color of the current theme, then fills cab_title_x with
     * the count, e.g. 3. For 0 it resets and finishes an active bar, drops it so the next
     * selection builds a fresh one, and turns selection mode off.
     */
    public void onSelectionChanged(int count) {

        if (count > 0) {
            if (this.cab == null) {
                if (this.themeHelper.isNightMode()) {

                    this.cab = new MaterialCab(this, R.id.cab_stub);
                    this.cab.setMenu(R.menu.cab_dark);
                    MaterialCab darkCab = this.cab;
                    darkCab.setCloseDrawableRes(R.drawable.ic_cross);
                    darkCab.start(this);

                    this.cab.getToolbar().setTitleTextColor(Color.WHITE);
                } else {

                    this.cab = new MaterialCab(this, R.id.cab_stub);
                    this.cab.setMenu(R.menu.cab);
                    MaterialCab lightCab = this.cab;
                    lightCab.setCloseDrawableRes(R.drawable.ic_baseline_close_24);
                    lightCab.start(this);

                    this.cab.getToolbar().setTitleTextColor(Color.BLACK);
                }


            }
            this.cab.setTitleRes(R.string.cab_title_x, count);
            return;
        }
        MaterialCab activeCab = this.cab;
        if (activeCab != null && activeCab.isActive()) {
            activeCab.reset();
            activeCab.finish();
            this.cab = null;
            this.selectionMode = false;
        }
    }

    /**
     * Chooses how to show the finished load from the adapter count A and the list size N. If A ==
     * N == 0, it shows the empty layout. If A == N and N > 0, it posts a new adapter and hides the
     * empty layout. If A > 0 and N == 0, it posts a new adapter and leaves the empty layout as it
     * is. If A != N and N > 0, it posts a new adapter and hides the empty layout inside the posted
     * runnable.
     */
    public void processFinish(String result) {

        if (this.adapter.getItemCount() == documentBytes.size() || documentBytes.size() == 0) {

            if (this.adapter.getItemCount() == documentBytes.size() && documentBytes.size() == 0) {

                this.noDocumentsLayout.setVisibility(View.VISIBLE);

                return;
            }

            if (this.adapter.getItemCount() == documentBytes.size() || documentBytes.size() != 0) {

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {

                        DocumentsShow documentsShow = DocumentsShow.this;
                        documentsShow.adapter = new Documents_CardAdapter(documentsShow, DocumentsShow.documentBytes, documentsShow);
                        documentsShow.recyclerView.setAdapter(documentsShow.adapter);
                    }
                });
                this.noDocumentsLayout.setVisibility(View.GONE);
                return;
            }

            Handler handler = new Handler(Looper.getMainLooper());
            Runnable runnable = new Runnable() {
                public void run() {
                    DocumentsShow documentsShow = DocumentsShow.this;
                    documentsShow.adapter = new Documents_CardAdapter(documentsShow, DocumentsShow.documentBytes, documentsShow);
                    documentsShow.recyclerView.setAdapter(documentsShow.adapter);
                }
            };
            handler.post(runnable);
            return;
        }

        Handler handler2 = new Handler(Looper.getMainLooper());
        Runnable runnable2 = new Runnable() {
            public void run() {
                DocumentsShow documentsShow = DocumentsShow.this;
                documentsShow.adapter = new Documents_CardAdapter(documentsShow, DocumentsShow.documentBytes, documentsShow);
                documentsShow.recyclerView.setAdapter(documentsShow.adapter);
                DocumentsShow.this.noDocumentsLayout.setVisibility(View.GONE);
            }
        };
        handler2.post(runnable2);
    }

    /**
     * Lists every file in the vault folder, reads and decrypts each one, and appends the file and
     * plaintext to fresh static lists. Files that fail to read or decrypt are skipped with no
     * message. Each success posts an AddItemRunnable to the UI thread with that file's index in
     * files.
     */
    public void processOnGoing() {
        File vaultFolder = FileUtils.getFileByPath(vaultFolder());

        AllFilesFilter filter = new AllFilesFilter();
        List<File> files = FileUtils.listFilesInDirWithFilter(vaultFolder, filter, false);
        // Only the files that decrypt are listed, so both lists keep the same order.
        documentFiles = new ArrayList<>();

        documentBytes = new ArrayList<>();

        long nanoTime = System.nanoTime();
        for (int index = 0; index < files.size(); index++) {

            try {

                byte[] decrypted = AppUtils.AppUtilsHolder.decrypt(FileIOUtils.readFile2BytesByStream(files.get(index)));
                documentFiles.add(files.get(index));
                documentBytes.add(decrypted);

                runOnUiThread(new AddItemRunnable(this, index));
            } catch (Exception e) {
            }
        }
        long elapsedMs = (System.nanoTime() - nanoTime) / 1000000;

    }

    /**
     * Clears documentFiles and the selection lists, then starts a new load; processOnGoing
     * replaces documentBytes itself. onResume calls this when needsReload is set.
     */
    public void reloadDocuments() {
        documentFiles = new ArrayList<>();
        this.selectedFiles = new ArrayList<>();
        this.selectedBytes = new ArrayList<>();


        IntruderLoaderTask loaderTask = new IntruderLoaderTask(this);
        loaderTask.delegate = this;
        loaderTask.execute(new String[0]);
    }

    /**
     * Progress is not shown, so this stays empty.
     */
    public void progressUpdate(int progress) {
    }

    /**
     * Makes the vault folder if it is missing, so processOnGoing lists a directory.
     */
    public void processStarted() {
        FileUtils.createOrExistsDir(vaultFolder());
    }

    /**
     * Treats any RESULT_OK as a picker result and expects data to carry the list under
     * pickResultKey. In the background each picked file is read, encrypted and written to the
     * vault folder. A file whose read, encryption or write fails is skipped and is not offered for
     * deletion. Afterwards a dialog offers to delete the stored originals from the phone.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            final ArrayList pickedFiles = data.getParcelableArrayListExtra(pickResultKey());
            // The picked files that were stored in the vault: only they may be deleted from the phone.
            final ArrayList storedFiles = new ArrayList();

            new AsyncTask() {
                public void onPreExecute() {
                }

                @Override
                public Object doInBackground(Object[] params) {
                    for (int i = 0; i < pickedFiles.size(); i++) {

                        try {
                            final File file = FileUtils.getFileByPath(((PickedFile) pickedFiles.get(i)).path);
                            final byte[] bytes = FileIOUtils.readFile2BytesByStream(file);
                            byte[] encrypted = AppUtils.AppUtilsHolder.encrypt(bytes);
                            // The vault copy is named <current millis>_<i>.<original extension>,
                            // e.g. a.pdf at index 2 and millis T becomes T_2.pdf. The index keeps
                            // two files written in the same millisecond apart.
                            if (FileIOUtils.writeFileFromBytesByStream(vaultFolder() + "/" + System.currentTimeMillis() + "_" + i + "." + FileUtils.getFileExtension(((PickedFile) pickedFiles.get(i)).path), encrypted)) {
                                storedFiles.add(pickedFiles.get(i));
                                final int index = i;
                                // the lists that the adapter reads change on the UI thread only
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // The plaintext and the picked source file are appended,
                                        // so the new row shows without decrypting the vault copy
                                        // again.
                                        documentBytes.add(bytes);
                                        documentFiles.add(file);
                                        new AddItemRunnable(DocumentsShow.this, index).run();
                                    }
                                });
                            }


                        } catch (Exception ex) {
                            ex.toString();
                        }
                    }
                    return null;
                }

                // Runs after every picked file was tried. fileCount is the number stored, not the
                // number picked: 3 picked with one failed write gives "Delete 1 Files from phone
                // permanently?".
                public void onPostExecute(Object result) {
                    DocumentsShow documentsShow = DocumentsShow.this;
                    if (documentsShow != null) {
                        String fileCount = String.valueOf(storedFiles.size());
                        Typeface typeface = Typeface.createFromAsset(documentsShow.getAssets(), "fonts/bm.OTF");
                        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(documentsShow);
                        dialogBuilder.onPositive(new DeletePermanentlyCallback(documentsShow, storedFiles, fileCount));
                        dialogBuilder.onNegative(new LaterCallback(documentsShow));
                        dialogBuilder.title("Delete " + fileCount + " Files from phone permanently?");
                        dialogBuilder.content("You can confirm your files are moved to Vault and then delete from phone later");
                        dialogBuilder.positiveText("Delete Permanently");
                        dialogBuilder.negativeText("Later");
                        dialogBuilder.theme(Theme.LIGHT);
                        dialogBuilder.typeface(typeface, typeface);
                        GravityEnum dialogGravity = GravityEnum.START;
                        dialogBuilder.contentGravity(dialogGravity);
                        dialogBuilder.titleGravity(dialogGravity);
                        dialogBuilder.btnSelector(R.drawable.md_btn_selector_custom, DialogAction.POSITIVE);
                        dialogBuilder.show();
                    } else {
                        throw null;
                    }
                }
            }.execute(new Void[0]);
        }
    }

    /**
     * Hides the regular toolbar while the action bar is shown, and onCabFinished shows it again;
     * returning true lets the bar appear.
     */
    public boolean onCabCreated(MaterialCab materialCab, Menu menu) {
        getSupportActionBar().hide();
        return true;
    }

    /**
     * Outside selection mode this opens the row's bytes with its file's extension, e.g.
     * report.docx opens as temp.docx; in selection mode the tap toggles the row. The position must
     * be valid in both static lists.
     */
    public void onClick(int position) {
        if (!this.selectionMode) {
            openDocument(documentBytes.get(position), FileUtils.getFileExtension(documentFiles.get(position)));
            return;
        }
        this.adapter.toggleSelected(position);
    }

    /**
     * Tints the icons of the first two menu items white at night and black by day, so the menu
     * must hold at least two items. mutate gives each icon its own state, so the filter doesn't
     * reach other users of the same drawable.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.showcase_menu, menu);
        if (this.themeHelper.isNightMode()) {

            for (int i = 0; i < 2; i++) {
                Drawable icon = menu.getItem(i).getIcon();
                if (icon != null) {
                    icon.mutate();
                    icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                }
            }
        } else {
            for (int i2 = 0; i2 < 2; i2++) {
                Drawable icon2 = menu.getItem(i2).getIcon();
                if (icon2 != null) {
                    icon2.mutate();
                    icon2.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A long press turns on selection mode and selects the row; later taps toggle rows through
     * onClick.
     */
    public void onLongClick(int position) {
        this.selectionMode = true;
        this.adapter.toggleSelected(position);
    }

    /**
     * Opens Settings or IntruderPhotos; every item is still passed to the base class.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_settings) {
            Intent intent = new Intent(this, Settings.class);
            startActivity(intent);
        } else if (itemId == R.id.menu_intruder) {
            Intent intent2 = new Intent(this, IntruderPhotos.class);
            startActivity(intent2);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Clears the flag before reloading, so a second resume doesn't load again.
     */
    public void onResume() {
        if (needsReload) {
            needsReload = false;
            reloadDocuments();
        }
        super.onResume();
    }

}

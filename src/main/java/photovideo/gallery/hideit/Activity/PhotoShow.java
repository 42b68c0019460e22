/*
 * Shows the .bin files kept in BaseActivity.storageDir in a drag-select grid. From it the user can
 * open one in ZGalleryActivity, pick new photos through AlbumActivity, or select several to move
 * or delete. Loading runs through IntruderLoaderTask with this activity as its AsyncResponse
 * delegate: processStarted makes sure the directory exists, processOnGoing replaces the static
 * ListElementsArrayList with the current listing, and processFinish rebuilds the adapter and
 * toggles the empty view. A long press turns on selectionMode, and onSelectionChanged starts or
 * finishes the MaterialCab, whose menu items gather the selected files into
 * filesselectedforActions before showing a confirmation dialog. reloadFiles resets the lists and
 * starts a fresh load, and onResume calls it when the static isfromActivity flag is set.
 */
package photovideo.gallery.hideit.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;
import com.afollestad.materialcab.MaterialCab;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.Transaction;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.yanzhenjie.permission.Request;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

import photovideo.gallery.hideit.Adapter.AutoFitGridLayoutManager;
import photovideo.gallery.hideit.Adapter.Saved_CardAdapter_redesign;
import photovideo.gallery.hideit.AsyncTasks.AsyncResponse;
import photovideo.gallery.hideit.R;
import photovideo.gallery.hideit.TGallery.ZGalleryActivity;

import unnamed.AdUnitIds;
import unnamed.AlbumItemHandler;
import unnamed.AlbumItemHandlerLight;
import unnamed.AlbumResultHandler;
import unnamed.AlbumResultHandlerLight;
import unnamed.AdListener;
import com.blankj.utilcode.util.ScreenUtils;
import unnamed.BackClickListener;
import unnamed.BaseActivity;
import unnamed.DeleteConfirmNegative;
import unnamed.DeleteConfirmPositive;
import unnamed.ImageLoaderEngine;
import unnamed.IntruderLoaderTask;
import unnamed.MoveConfirmNegative;
import unnamed.MoveConfirmPositive;
import unnamed.NativeAdListener;
import com.yanzhenjie.permission.Permission;
import unnamed.ThemeHelper;
import unnamed.ToolbarColor;

public class PhotoShow extends BaseActivity
        implements AsyncResponse, Saved_CardAdapter_redesign.Listener, MaterialCab.Callback {
    /**
     * Static, so it is shared by every instance of this activity. processOnGoing and reloadFiles
     * reassign it to a new list rather than clearing it, so an adapter built on the old list is
     * not changed in place.
     */
    public static ArrayList<File> ListElementsArrayList = new ArrayList<>();
    /**
     * Static flag read and cleared by onResume. When it is true on resume, reloadFiles runs once.
     */
    public static boolean isfromActivity = false;
    /**
     * Null until the first non-zero selection count, or until restoreState brings it back in
     * onCreate. onSelectionChanged sets it back to null after finishing it.
     */
    public MaterialCab cab;
    /**
     * Reset to an empty list by reloadFiles. No other method here reads or writes it.
     */
    public ArrayList<byte[]> encrypryted_array = new ArrayList<>();
    public LinearLayout noPhotosLayout;
    public Saved_CardAdapter_redesign adapter;
    /**
     * Set to true only by onLongClick and to false only when onSelectionChanged finishes an active
     * cab. While it is true, onClick toggles selection instead of opening the viewer.
     */
    public boolean selectionMode = false;
    public FloatingActionButton showcaseButton;
    public ThemeHelper themeHelper;
    public Toolbar toolbar;
    public RelativeLayout bannerLayout;
    public DragSelectRecyclerView recyclerView;
    /**
     * Entries are appended by onCabItemClicked for each selected index and are handed to the move
     * and delete confirm callbacks through this activity. Apart from the initializer, only
     * reloadFiles empties it.
     */
    public ArrayList<File> filesselectedforActions = new ArrayList<>();
    public AlbumConfig albumConfig;

    /**
     * Builds a light-themed two-button dialog for the given picker files. The positive button
     * walks the list, passes each file that resolves to a non-null File to
     * Transaction.deleteWithMediaEntry with this activity's content resolver, and counts it. Both
     * buttons end by calling reloadFiles.
     */
    public void DeleteAllfiles(final ArrayList<AlbumFile> albumFiles) {
        // Captured once when the dialog is built for its title; the toast counts the items deleted.
        final String fileCount = String.valueOf(albumFiles.size());
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/bm.OTF");
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
        dialogBuilder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                // Counts only files that resolved and whose call did not throw. Example: three
                // albumFiles with one unresolvable path give a title of "Delete 3 Files" but a
                // toast of "2 Files deleted".
                int deleted = 0;
                for (int i = 0; i < albumFiles.size(); i++) {
                    try {
                        File file = FileUtils.getFileByPath(albumFiles.get(i).getPath());
                        if (file != null) {
                            Transaction.deleteWithMediaEntry(PhotoShow.this.getContentResolver(), file);
                            deleted++;
                        }
                    } catch (Exception e) {
                        // Any failure on one file is swallowed and the loop moves on to the next,
                        // so one bad path does not stop the others.
                        e.toString();
                    }
                }
                ToastUtils.showShort(String.valueOf(deleted) + " Files deleted successfully");
                PhotoShow.this.reloadFiles();
            }
        });
        dialogBuilder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                PhotoShow.this.reloadFiles();
            }
        });
        dialogBuilder.title("Delete " + fileCount + " Files from phone permanently?");
        dialogBuilder.content("You can confirm your files are moved to Vault and then delete from phone later");
        dialogBuilder.positiveText("Delete Permanently");
        dialogBuilder.negativeText("Later");
        dialogBuilder.theme(Theme.LIGHT);
        dialogBuilder.typeface(typeface, typeface);
        GravityEnum dialogGravity = GravityEnum.START;
        dialogBuilder.titleGravity(dialogGravity);
        dialogBuilder.contentGravity(dialogGravity);
        // The custom selector is applied to the positive button only, and show() is the last call,
        // after every option has been set.
        dialogBuilder.btnSelector(R.drawable.md_btn_selector_custom, DialogAction.POSITIVE);
        dialogBuilder.show();
    }

    @Override
    public boolean onCabCreated(MaterialCab materialCab, Menu menu) {
        // The support action bar is hidden while the cab is shown, and onCabFinished shows it
        // again.
        getSupportActionBar().hide();
        return true;
    }

    @Override
    public boolean onCabFinished(MaterialCab materialCab) {
        // Clears the adapter's selection on close, so a cab dismissed by its close button does not
        // leave items marked. The listener is told the count is now 0.
        Saved_CardAdapter_redesign cardAdapter = this.adapter;
        if (!cardAdapter.selectedIndices.isEmpty()) {
            cardAdapter.selectedIndices.clear();
            cardAdapter.notifyDataSetChanged();
            Saved_CardAdapter_redesign.Listener listener = cardAdapter.listener;
            if (listener != null) {
                // When the listener is this activity, this re-enters onSelectionChanged(0), which
                // finishes the cab only if it is still active and then resets selectionMode.
                listener.onSelectionChanged(0);
            }
        }
        getSupportActionBar().show();
        return true;
    }

    /**
     * Returns true for every item id. The move and delete branches collect the selected files the
     * same way and differ only in their strings and confirm callbacks. Any other id does nothing.
     */
    @Override
    public boolean onCabItemClicked(MenuItem menuItem) {
        DialogAction dialogAction = DialogAction.POSITIVE;
        GravityEnum dialogGravity = GravityEnum.START;
        Theme dialogThemeMode = Theme.LIGHT;
        if (menuItem.getItemId() == R.id.moveToGallery) {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            // Iterates the adapter's selected positions and appends each selected File to
            // filesselectedforActions so the confirm callbacks can act on it. The StringBuilder is
            // filled alongside.
            for (Integer num : this.adapter.selectedIndices) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(num);
                sb.append(this.adapter.getFile(num.intValue()).getAbsoluteFile());
                this.filesselectedforActions.add(this.adapter.getFile(num.intValue()));
                i++;
            }
            Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/bm.OTF");
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
            // MoveConfirmPositive and MoveConfirmNegative each receive this activity, which gives
            // them access to filesselectedforActions and reloadFiles.
            dialogBuilder.onPositive(new MoveConfirmPositive(this));
            dialogBuilder.onNegative(new MoveConfirmNegative(this));
            dialogBuilder.title(R.string.confirmmoving);
            // The second argument enables the builder's HTML handling of the content string.
            dialogBuilder.content(R.string.confirmmovingsubtitle, true);
            dialogBuilder.positiveText("Ok");
            dialogBuilder.negativeText("Cancel");
            dialogBuilder.theme(dialogThemeMode);
            dialogBuilder.typeface(typeface, typeface);
            dialogBuilder.contentGravity(dialogGravity);
            dialogBuilder.titleGravity(dialogGravity);
            dialogBuilder.btnSelector(R.drawable.md_btn_selector_custom, dialogAction);
            dialogBuilder.show();
        } else if (menuItem.getItemId() != R.id.delete) {
            return true;
        } else {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            for (Integer num : this.adapter.selectedIndices) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(num);
                sb.append(this.adapter.getFile(num.intValue()).getAbsoluteFile());
                this.filesselectedforActions.add(this.adapter.getFile(num.intValue()));
                i++;
            }
            Typeface createFromAsset2 = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/bm.OTF");
            MaterialDialog.Builder dialogBuilder2 = new MaterialDialog.Builder(this);
            // The delete confirm callbacks also receive this activity, so they act on the same
            // filesselectedforActions list.
            dialogBuilder2.onPositive(new DeleteConfirmPositive(this));
            dialogBuilder2.onNegative(new DeleteConfirmNegative(this));
            dialogBuilder2.title(R.string.confirmdelete);
            dialogBuilder2.content(R.string.confirmdeletesubtitle, true);
            dialogBuilder2.positiveText("Ok");
            dialogBuilder2.negativeText("Cancel");
            dialogBuilder2.theme(dialogThemeMode);
            dialogBuilder2.typeface(createFromAsset2, createFromAsset2);
            dialogBuilder2.contentGravity(dialogGravity);
            dialogBuilder2.titleGravity(dialogGravity);
            dialogBuilder2.btnSelector(R.drawable.md_btn_selector_custom, dialogAction);
            dialogBuilder2.show();
            return true;
        }
        return true;
    }

    @Override
    public void onClick(int position) {
        ToolbarColor black = ToolbarColor.BLACK;
        ToolbarColor white = ToolbarColor.WHITE;
        if (!this.selectionMode) {
            // A fresh ThemeHelper is built here instead of reading the themeHelper field. Each
            // branch returns right after startActivity, so the toggle at the end runs only in
            // selection mode.
            if (new ThemeHelper(this).isNightMode()) {
                Intent intent = new Intent(this, ZGalleryActivity.class);
                intent.putExtra("isShowcase", true);
                intent.putExtra("title", "Gallery");
                intent.putExtra("toolbarColorId", 1);
                intent.putExtra("toolbarTitleColor", white);
                intent.putExtra("selectedImgPos", position);
                intent.putExtra("bgColor", black);
                startActivity(intent);
                return;
            }
            Intent intent2 = new Intent(this, ZGalleryActivity.class);
            intent2.putExtra("isShowcase", true);
            intent2.putExtra("title", "Gallery");
            intent2.putExtra("toolbarColorId", 0);
            intent2.putExtra("toolbarTitleColor", black);
            intent2.putExtra("selectedImgPos", position);
            intent2.putExtra("bgColor", white);
            startActivity(intent2);
            return;
        }
        // Toggling goes through the adapter, which holds the selected indices that
        // onCabItemClicked and onCabFinished read.
        this.adapter.toggleSelected(position);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before setContentView so that the inflated layout picks up the Night
        // or Light style attributes.
        this.themeHelper = new ThemeHelper(this);
        if (this.themeHelper.isNightMode()) {
            this.themeHelper.activity.setTheme(R.style.Night);
        } else {
            this.themeHelper.activity.setTheme(R.style.Light);
        }
        setContentView(R.layout.activity_show_case);
        super.onCreate(savedInstanceState);
        this.recyclerView = (DragSelectRecyclerView) findViewById(R.id.image_recycler);
        this.noPhotosLayout = (LinearLayout) findViewById(R.id.noPhotosFound);
        this.toolbar = (Toolbar) findViewById(R.id.showcase_toolbar);
        this.showcaseButton = (FloatingActionButton) findViewById(R.id.import_img);
        this.bannerLayout = (RelativeLayout) findViewById(R.id.banner_container);
        // Requests one native ad. The NativeAdListener gets this activity and bannerLayout, and
        // AdListener handles load events.
        new AdLoader.Builder(this, AdUnitIds.nativeAdId).forUnifiedNativeAd(new NativeAdListener(this, this, this.bannerLayout)).withAdListener(new AdListener(this)).build().loadAd(new AdRequest.Builder().build());
        this.bannerLayout = (RelativeLayout) findViewById(R.id.banner_container);
        // The import button opens AlbumActivity. Its result and cancel handlers are passed through
        // AlbumActivity's static fields, not the intent. Those fields are global, so whichever
        // handlers the last tap set are the ones AlbumActivity sees.
        this.showcaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoShow photoShow = PhotoShow.this;
                if (photoShow.themeHelper.isNightMode()) {
                    Widget.Builder albumBuilder = Widget.newDarkBuilder(photoShow);
                    albumBuilder.statusBarColor(ContextCompat.getColor(photoShow, R.color.albumColorPrimaryDark));
                    albumBuilder.toolBarColor(ContextCompat.getColor(photoShow, R.color.albumColorPrimary));
                    albumBuilder.navigationBarColor(ContextCompat.getColor(photoShow, R.color.albumColorPrimaryBlack));
                    albumBuilder.title(R.string.album_title);
                    albumBuilder.mediaItemCheckSelector(ContextCompat.getColor(photoShow, R.color.albumSelectorNormal), ContextCompat.getColor(photoShow, R.color.albumColorPrimary));
                    albumBuilder.bucketItemCheckSelector(ContextCompat.getColor(photoShow, R.color.albumSelectorNormal), ContextCompat.getColor(photoShow, R.color.albumColorPrimary));
                    Widget.ButtonStyle.Builder builder = Widget.ButtonStyle.newDarkBuilder(photoShow);
                    builder.setButtonSelector(ContextCompat.getColor(photoShow, R.color.albumColorPrimary), ContextCompat.getColor(photoShow, R.color.albumColorPrimaryDark));
                    albumBuilder.buttonStyle(builder.build());
                    albumBuilder.build();
                    Widget.Builder widgetBuilder = Widget.newDarkBuilder(photoShow);
                    widgetBuilder.title("Select Photos");
                    widgetBuilder.statusBarColor(photoShow.getResources().getColor(R.color.colorPrimaryDarkNight));
                    widgetBuilder.toolBarColor(photoShow.getResources().getColor(R.color.colorPrimaryNight));
                    widgetBuilder.mediaItemCheckSelector(photoShow.getResources().getColor(R.color.colorPrimaryDarkNight), Color.WHITE);
                    Widget.ButtonStyle.Builder configBuilder = Widget.ButtonStyle.newDarkBuilder(photoShow);
                    configBuilder.setButtonSelector(Color.WHITE, Color.WHITE);
                    widgetBuilder.buttonStyle(configBuilder.build());
                    Widget widget = widgetBuilder.build();
                    AlbumItemHandler albumItemHandler = new AlbumItemHandler(photoShow);
                    AlbumResultHandler albumResultHandler = new AlbumResultHandler(photoShow);
                    // Null size and MIME filters, with result and cancel handlers that each
                    // receive this activity, so picked files are handled by code that can reach
                    // reloadFiles and the static lists.
                    AlbumActivity.sSizeFilter = null;
                    AlbumActivity.sMimeFilter = null;
                    AlbumActivity.sResult = albumResultHandler;
                    AlbumActivity.sCancel = albumItemHandler;
                    Intent intent = new Intent(photoShow, AlbumActivity.class);
                    intent.putExtra("KEY_INPUT_WIDGET", widget);
                    // A null checked list means the picker opens with nothing preselected.
                    intent.putParcelableArrayListExtra("KEY_INPUT_CHECKED_LIST", null);
                    intent.putExtra("KEY_INPUT_FUNCTION", 0);
                    intent.putExtra("KEY_INPUT_CHOICE_MODE", 1);
                    // A three-column picker, multiple choice mode value 1, no camera, at most 30
                    // picks.
                    intent.putExtra("KEY_INPUT_COLUMN_COUNT", 3);
                    intent.putExtra("KEY_INPUT_ALLOW_CAMERA", false);
                    intent.putExtra("KEY_INPUT_LIMIT_COUNT", 30);
                    intent.putExtra("KEY_INPUT_FILTER_VISIBILITY", true);
                    photoShow.startActivity(intent);
                    return;
                }
                // Light-mode path. It builds its widget with newLightBuilder and the light button
                // style, and it sets the Light handler variants. The intent extras match the night
                // branch.
                Widget.Builder albumBuilder = Widget.newDarkBuilder(photoShow);
                albumBuilder.statusBarColor(ContextCompat.getColor(photoShow, R.color.albumColorPrimaryDark));
                albumBuilder.toolBarColor(ContextCompat.getColor(photoShow, R.color.albumColorPrimary));
                albumBuilder.navigationBarColor(ContextCompat.getColor(photoShow, R.color.albumColorPrimaryBlack));
                albumBuilder.title(R.string.album_title);
                albumBuilder.mediaItemCheckSelector(ContextCompat.getColor(photoShow, R.color.albumSelectorNormal), ContextCompat.getColor(photoShow, R.color.albumColorPrimary));
                albumBuilder.bucketItemCheckSelector(ContextCompat.getColor(photoShow, R.color.albumSelectorNormal), ContextCompat.getColor(photoShow, R.color.albumColorPrimary));
                Widget.ButtonStyle.Builder builder = Widget.ButtonStyle.newDarkBuilder(photoShow);
                builder.setButtonSelector(ContextCompat.getColor(photoShow, R.color.albumColorPrimary), ContextCompat.getColor(photoShow, R.color.albumColorPrimaryDark));
                albumBuilder.buttonStyle(builder.build());
                albumBuilder.build();
                Widget.Builder widgetBuilder = Widget.newLightBuilder(photoShow);
                widgetBuilder.title("Select Photos");
                widgetBuilder.statusBarColor(photoShow.getResources().getColor(R.color.teal_A00));
                widgetBuilder.toolBarColor(photoShow.getResources().getColor(R.color.colorPrimary));
                widgetBuilder.mediaItemCheckSelector(photoShow.getResources().getColor(R.color.colorPrimaryDark), Color.GREEN);
                Widget.ButtonStyle.Builder configBuilder = Widget.ButtonStyle.newLightBuilder(photoShow);
                configBuilder.setButtonSelector(Color.WHITE, Color.WHITE);
                widgetBuilder.buttonStyle(configBuilder.build());
                Widget widget = widgetBuilder.build();
                AlbumItemHandlerLight albumItemHandlerLight = new AlbumItemHandlerLight(photoShow);
                AlbumResultHandlerLight albumResultHandlerLight = new AlbumResultHandlerLight(photoShow);
                AlbumActivity.sSizeFilter = null;
                AlbumActivity.sMimeFilter = null;
                AlbumActivity.sResult = albumResultHandlerLight;
                AlbumActivity.sCancel = albumItemHandlerLight;
                Intent intent2 = new Intent(photoShow, AlbumActivity.class);
                intent2.putExtra("KEY_INPUT_WIDGET", widget);
                intent2.putParcelableArrayListExtra("KEY_INPUT_CHECKED_LIST", null);
                intent2.putExtra("KEY_INPUT_FUNCTION", 0);
                intent2.putExtra("KEY_INPUT_CHOICE_MODE", 1);
                intent2.putExtra("KEY_INPUT_COLUMN_COUNT", 3);
                intent2.putExtra("KEY_INPUT_ALLOW_CAMERA", false);
                intent2.putExtra("KEY_INPUT_LIMIT_COUNT", 30);
                intent2.putExtra("KEY_INPUT_FILTER_VISIBILITY", true);
                photoShow.startActivity(intent2);
            }
        });
        // Starts the storage permission request. Nothing here waits on its outcome, and the loader
        // below is started in the same onCreate call.
        Request permissionRequest = com.yanzhenjie.permission.AndPermission.with(this);
        permissionRequest.permission(Permission.STORAGE);
        permissionRequest.start();
        // Album.initialize is given a config whose loader is ImageLoaderEngine. Any exception
        // during setup is swallowed, so the activity still opens without it.
        try {
            AlbumConfig.Builder builder = AlbumConfig.newBuilder(this);
            builder.setAlbumLoader(new ImageLoaderEngine());
            this.albumConfig = builder.build();
            com.yanzhenjie.album.Album.initialize(this.albumConfig);
        } catch (Exception e) {
            e.toString();
        }
        setSupportActionBar(this.toolbar);
        this.themeHelper.isNightMode();
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);
        // The back arrow is handled by BackClickListener, which receives this activity.
        this.toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // The first load of the storage directory. This activity is the delegate that receives
        // processStarted, processOnGoing, processFinish and progressUpdate.
        IntruderLoaderTask intruderLoaderTask = new IntruderLoaderTask(this);
        intruderLoaderTask.delegate = this;
        intruderLoaderTask.execute(new String[0]);
        // Restores a cab from savedInstanceState when one was saved, so the selection bar can
        // survive a recreation. Otherwise cab takes whatever restoreState returns.
        this.cab = MaterialCab.restoreState(savedInstanceState, this, this);
        // Passes a third of the screen width as the manager's size argument. For example, a 1080
        // px wide screen gives 360.
        this.recyclerView.setLayoutManager(new AutoFitGridLayoutManager(this, ScreenUtils.getScreenWidth() / 3));
        // Built on the static list as it stands now, before the loader has reported back.
        // processFinish replaces this adapter once loading is done.
        this.adapter = new Saved_CardAdapter_redesign(this, ListElementsArrayList, this);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onSelectionChanged(int count) {
        if (count <= 0) {
            MaterialCab materialCab = this.cab;
            if (materialCab != null && materialCab.isActive()) {
                materialCab.finish();
                // finish followed by reset and nulling the field makes the next positive count
                // build a new cab with the theme that is current at that time.
                materialCab.reset();
                this.cab = null;
                this.selectionMode = false;
                return;
            }
            return;
        }
        if (this.cab == null) {
            if (this.themeHelper.isNightMode()) {
                MaterialCab darkCab = new MaterialCab(this, R.id.cab_stub);
                darkCab.setMenu(R.menu.cab_dark);
                darkCab.setCloseDrawableRes(R.drawable.ic_cross);
                darkCab.start(this);
                this.cab = darkCab;
                // Opaque white, for the dark theme.
                darkCab.getToolbar().setTitleTextColor(Color.WHITE);
            } else {
                MaterialCab lightCab = new MaterialCab(this, R.id.cab_stub);
                lightCab.setMenu(R.menu.cab);
                lightCab.setCloseDrawableRes(R.drawable.ic_baseline_close_24);
                lightCab.start(this);
                this.cab = lightCab;
                // Opaque black, for the light theme.
                lightCab.getToolbar().setTitleTextColor(Color.BLACK);
            }
        }
        // The title is formatted from cab_title_x with the count. For example, 3 gives that string
        // filled with 3.
        this.cab.setTitleRes(R.string.cab_title_x, count);
    }

    /**
     * Assigns new objects to the static file list and both instance lists, then starts a new
     * loader. The adapter keeps its own list until processFinish rebuilds it.
     */
    public void reloadFiles() {
        ListElementsArrayList = new ArrayList<>();
        this.filesselectedforActions = new ArrayList<>();
        this.encrypryted_array = new ArrayList<>();
        IntruderLoaderTask intruderLoaderTask = new IntruderLoaderTask(this);
        intruderLoaderTask.delegate = this;
        intruderLoaderTask.execute(new String[0]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.showcase_menu, menu);
        if (this.themeHelper.isNightMode()) {
            // Only the first two items of the inflated showcase_menu are tinted. mutate() gives
            // each icon its own state, so the tint does not change other users of the same
            // drawable.
            for (int i = 0; i < 2; i++) {
                MenuItem item = menu.getItem(i);
                Drawable icon = item.getIcon();
                if (icon != null) {
                    icon.mutate();
                    icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                }
            }
        } else {
            for (int i2 = 0; i2 < 2; i2++) {
                MenuItem item2 = menu.getItem(i2);
                Drawable icon2 = item2.getIcon();
                if (icon2 != null) {
                    icon2.mutate();
                    icon2.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onLongClick(int position) {
        this.selectionMode = true;
        this.adapter.toggleSelected(position);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Opens Settings or IntruderPhotos for those two ids. Every id, handled or not, is still
        // passed on to the superclass.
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

    @Override
    public void onResume() {
        // The flag is cleared before reloading, so later resumes do not reload again until it is
        // set once more.
        if (isfromActivity) {
            isfromActivity = false;
            reloadFiles();
        }
        super.onResume();
    }

    /**
     * Called when the loader finishes. Because the static list was replaced, the adapter is
     * rebuilt on the main looper in every branch except both-empty. The empty view is shown
     * whenever the list holds zero items.
     */
    @Override
    @SuppressLint({"WrongConstant"})
    public void processFinish(String result) {
        // Non-empty list whose size differs from the adapter's count, for example adapter 5 and
        // list 3. The adapter is rebuilt on the new list and the empty view is hidden.
        if (this.adapter.getItemCount() != ListElementsArrayList.size() && ListElementsArrayList.size() != 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    PhotoShow photoShow = PhotoShow.this;
                    photoShow.adapter = new Saved_CardAdapter_redesign(photoShow, PhotoShow.ListElementsArrayList, photoShow);
                    photoShow.recyclerView.setAdapter(photoShow.adapter);
                    PhotoShow.this.noPhotosLayout.setVisibility(View.GONE);
                }
            });
            return;
        }
        // Both empty, for example adapter 0 and list 0. The adapter is kept and the empty view is
        // shown directly.
        if (this.adapter.getItemCount() == ListElementsArrayList.size() && ListElementsArrayList.size() == 0) {
            this.noPhotosLayout.setVisibility(View.VISIBLE);
        } else if (this.adapter.getItemCount() != ListElementsArrayList.size() && ListElementsArrayList.size() == 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    PhotoShow photoShow = PhotoShow.this;
                    photoShow.adapter = new Saved_CardAdapter_redesign(photoShow, PhotoShow.ListElementsArrayList, photoShow);
                    photoShow.recyclerView.setAdapter(photoShow.adapter);
                    PhotoShow.this.noPhotosLayout.setVisibility(View.VISIBLE);
                }
            });
        } else if (this.adapter.getItemCount() == ListElementsArrayList.size()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    PhotoShow photoShow = PhotoShow.this;
                    photoShow.adapter = new Saved_CardAdapter_redesign(photoShow, PhotoShow.ListElementsArrayList, photoShow);
                    photoShow.recyclerView.setAdapter(photoShow.adapter);
                }
            });
            this.noPhotosLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void processOnGoing() {
        // Replaces the static list with the files in storageDir whose names end in ".bin". The
        // match is case-sensitive, so a name ending in ".BIN" is left out.
        ListElementsArrayList = new ArrayList<>(FileUtils.listFilesInDirWithFilter(BaseActivity.storageDir, new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.getName().endsWith(".bin");
            }
        }));
        long elapsedMs = (System.nanoTime() - System.nanoTime()) / 1000000L;
    }

    @Override
    public void processStarted() {
        // Creates storageDir if it does not exist, so the listing in processOnGoing has a
        // directory to read.
        FileUtils.createOrExistsDir(BaseActivity.storageDir);
    }

    @Override
    public void progressUpdate(int progress) {
    }
}

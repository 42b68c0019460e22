/*
 * Shows the photos saved in the intruder directory as a grid and lets the user turn intruder
 * alerts on or clear the photos. onCreate applies the theme, wires the views and a native ad, then
 * starts IntruderLoaderTask with this activity as its AsyncResponse delegate. Through that
 * interface the task reaches processStarted, progressUpdate, processOnGoing and processFinish.
 * processOnGoing refills the static intruderFiles list with ".bin" files, and processFinish
 * chooses which of the loading, enable, no-photos and grid views stay visible. The "ALERTS"
 * preference, read once into alertsEnabled, gates both the delete action and the layout shown.
 */
package photovideo.gallery.hideit.Activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.database.Transaction;
import com.yanzhenjie.permission.Request;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

import photovideo.gallery.hideit.Adapter.AutoFitGridLayoutManager;
import photovideo.gallery.hideit.AsyncTasks.AsyncResponse;
import photovideo.gallery.hideit.R;

import unnamed.AdLoadListener;
import unnamed.AdUnitIds;
import unnamed.AppPrefs;
import com.blankj.utilcode.util.ScreenUtils;
import unnamed.BaseActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import unnamed.DialogNegativeCallback;
import unnamed.DialogPositiveCallback;
import com.afollestad.materialdialogs.Theme;
import unnamed.IntruderAdapter;
import unnamed.IntruderLoaderTask;
import unnamed.NativeAdViewBinder;
import unnamed.NavigationClickListener;
import unnamed.PermissionCallback;
import com.yanzhenjie.permission.Permission;
import unnamed.ThemeHelper;
import unnamed.UiRefreshRunnable;

public class IntruderPhotos extends BaseActivity implements AsyncResponse {
    /**
     * Static, so one list is shared by every instance and outlives recreation. processOnGoing
     * replaces it with a new list rather than filling the old one, so an adapter built earlier
     * still holds the earlier list.
     */
    public static ArrayList<File> intruderFiles = new ArrayList<>();
    public RecyclerView intruderRecycler;
    public IntruderLoaderTask loaderTask;
    /**
     * Snapshot of ALERTS taken in onCreate. onResume does not refresh it except by recreating the
     * activity.
     */
    public boolean alertsEnabled;
    public IntruderAdapter adapter;
    public View loadingLayout;
    public LinearLayout enableLayout;
    public Button convertButton;
    public View noPhotosView;

    public Toolbar toolbar;
    public RelativeLayout bannerContainer;

    public Button enableButton;
    public ThemeHelper themeHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Night or Light style must be set before setContentView so the inflated views pick it
        // up.
        themeHelper = new ThemeHelper(this);
        if (themeHelper.isNightMode()) themeHelper.activity.setTheme(R.style.Night);
        else themeHelper.activity.setTheme(R.style.Light);
        setContentView(R.layout.activity_intruder_photos);
        super.onCreate(savedInstanceState);

        intruderRecycler = findViewById(R.id.intruder_recycler);
        loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
        enableLayout = findViewById(R.id.enable_intruder_layout);
        toolbar = findViewById(R.id.showcase_toolbar);
        convertButton = findViewById(R.id.convert);
        enableButton = findViewById(R.id.enable);
        noPhotosView = (ImageView) findViewById(R.id.noPhotosFound);
        bannerContainer = findViewById(R.id.banner_container);

        // The native ad is rendered into bannerContainer by NativeAdViewBinder, and AdLoadListener
        // receives this activity for load events.
        AdLoader nativeAdLoader = new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId)
                .forUnifiedNativeAd(new NativeAdViewBinder(IntruderPhotos.this, this, bannerContainer))
                .withAdListener(new AdLoadListener(IntruderPhotos.this))
                .build();

        nativeAdLoader.loadAd(new AdRequest.Builder().build());

        enableButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AppPrefs preferences = new AppPrefs(IntruderPhotos.this);

                // AndPermission builds a request for the CAMERA and STORAGE groups.
                // PermissionCallback is given this activity and AppPrefs to handle the outcome.
                Request permissionRequest = com.yanzhenjie.permission.AndPermission.with(IntruderPhotos.this);
                // Each entry of the two-slot String[][] is itself an array of permission names
                // from Permission.
                String[][] groups = new String[2][];
                groups[0] = Permission.CAMERA;
                groups[1] = Permission.STORAGE;
                permissionRequest.permission(groups);
                permissionRequest.callback(new PermissionCallback(IntruderPhotos.this, preferences));
                permissionRequest.start();
            }
        });


        setupToolbar(toolbar);
        if (themeHelper.isNightMode())
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        else toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);

        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));


        // ALERTS defaults to false when absent, which leads to the enable layout being shown in
        // processFinish.
        alertsEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ALERTS", false);

        loaderTask = new IntruderLoaderTask(this);
        // The delegate is assigned before execute() so the task already has a receiver for its
        // callbacks when it starts.
        loaderTask.delegate = this;
        loaderTask.execute();

        // The target column width is one third of the screen width; for example, a 1080 px wide
        // screen gives 360 px.
        intruderRecycler.setLayoutManager(new AutoFitGridLayoutManager(IntruderPhotos.this, ScreenUtils.getScreenWidth() / 3));
        // The adapter starts with whatever intruderFiles holds now, which can be a list left by an
        // earlier visit because the field is static.
        adapter = new IntruderAdapter(IntruderPhotos.this, intruderFiles);
        intruderRecycler.setAdapter(adapter);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Delete opens a confirmation dialog only when alerts are enabled; otherwise it shows a
        // toast. super is still called for every item, delete included.
        if (item.getItemId() == R.id.menu_delete) {
            if (alertsEnabled) {
                // The typeface is loaded from assets on each delete tap and applied to both the
                // title and the content.
                Typeface myTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/bm.OTF");
                MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(this);
                dialogBuilder.onPositive(new DialogPositiveCallback(this));
                dialogBuilder.onNegative(new DialogNegativeCallback(this));
                dialogBuilder.title(R.string.clearIntruder);
                dialogBuilder.content(R.string.clearIntruderSub, true);
                dialogBuilder.positiveText("Ok");
                dialogBuilder.negativeText("Cancel");
                dialogBuilder.theme(Theme.LIGHT);
                dialogBuilder.typeface(myTypeface, myTypeface);
                dialogBuilder.titleGravity(GravityEnum.START);
                dialogBuilder.contentGravity(GravityEnum.START);
                // The custom selector is applied to the positive button only.
                dialogBuilder.btnSelector(R.drawable.md_btn_selector_custom, DialogAction.POSITIVE);
                dialogBuilder.show();
            } else {
                ToastUtils.showShort("Enable intruders first");
            }
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        // recreatePending is a static flag on ThemeHelper. It is cleared before recreate() so the
        // new instance does not recreate again, and the 1 ms delay lets onResume finish first.
        if (ThemeHelper.recreatePending) {
            if (themeHelper.isNightMode())
                themeHelper.activity.setTheme(R.style.Night);
            else
                themeHelper.activity.setTheme(R.style.Light);
            ThemeHelper.recreatePending = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    recreate();
                }
            }, 1);
        }
        super.onResume();
    }

    @Override
    public void processStarted() {
        // Runs before loading: makes the intruder directory if it is missing.
        FileUtils.createOrExistsDir(intruderDirectory);

    }

    @Override
    public void progressUpdate(int progress) {

    }

    @Override
    public void processOnGoing() {
        // Only names ending in ".bin" are kept. Wrapping the result in a new ArrayList gives the
        // static field a fresh, mutable list.
        intruderFiles = new ArrayList<>(FileUtils.listFilesInDirWithFilter(intruderDirectory, new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.getName().endsWith(".bin");
            }
        }));
        long startTime;
        long currentTime;
        startTime = System.nanoTime();
        // UiRefreshRunnable goes through runOnUiThread so its view work runs on the main thread.
        runOnUiThread(new UiRefreshRunnable(this));
        currentTime = System.nanoTime();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.intruders_menu, menu);
        // Both loops run once, so only menu item 0 is tinted: white in night mode, black
        // otherwise. mutate() keeps the tint from spreading to other users of the same drawable,
        // and getItem(0) needs the inflated menu to have at least one item.
        if (themeHelper.isNightMode()) {
            for (int i = 0; i < 1; i++) {
                Drawable drawable = menu.getItem(i).getIcon();
                if (drawable != null) {
                    drawable.mutate();
                    drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                }
            }
        } else {
            for (int i = 0; i < 1; i++) {
                Drawable drawable = menu.getItem(i).getIcon();
                if (drawable != null) {
                    drawable.mutate();
                    drawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void processFinish(String output) {
        // The choice uses only the adapter's item count and the list size. With equal counts, the
        // adapter is kept and only visibility changes: the enable layout if alerts are off,
        // otherwise the no-photos image shown for 0 files and hidden for more. With different
        // counts, for example 0 shown and 4 found, a new adapter is built.
        if (adapter.getItemCount() == intruderFiles.size() || intruderFiles.size() == 0) {
            if (adapter.getItemCount() == intruderFiles.size()) {
                if (intruderFiles.size() == 0) {
                    loadingLayout.setVisibility(View.GONE);
                    if (!alertsEnabled) {
                        intruderRecycler.setVisibility(View.GONE);
                        enableLayout.setVisibility(View.VISIBLE);
                    } else {
                        noPhotosView.setVisibility(View.VISIBLE);
                    }
                } else {
                    loadingLayout.setVisibility(View.GONE);
                    if (!alertsEnabled) {
                        intruderRecycler.setVisibility(View.GONE);
                        enableLayout.setVisibility(View.VISIBLE);
                    } else {
                        noPhotosView.setVisibility(View.GONE);
                    }
                }
            } else {
                // Reached when the list is empty but the adapter still shows items. The adapter
                // swap is posted to the main looper, while loadingLayout is hidden directly.
                android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter = new IntruderAdapter(IntruderPhotos.this, intruderFiles);
                        intruderRecycler.setAdapter(adapter);
                    }
                });
                loadingLayout.setVisibility(View.GONE);
            }
        } else {
            // Reached when counts differ and files exist, for example 2 shown and 5 found. A fresh
            // adapter over the new list is posted to the main thread.
            android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    adapter = new IntruderAdapter(IntruderPhotos.this, intruderFiles);
                    intruderRecycler.setAdapter(adapter);
                }
            });
            loadingLayout.setVisibility(View.GONE);
        }
    }
}

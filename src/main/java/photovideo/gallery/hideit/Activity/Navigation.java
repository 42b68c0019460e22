/*
 * Runs the app's home screen: a drawer and a grid of icons that open the photo, video, audio,
 * document, intruder and app-lock screens, plus settings, rating and a privacy page. On creation,
 * and only when online, it looks up a Firebase Realtime Database and attaches listeners to two
 * ad-related nodes. It then fills a banner with a native ad and registers a receiver for network
 * changes. Most section openers pass through the same gate, some after a storage and camera
 * permission request: they check the interstitial switch and the seconds since the last closed ad,
 * which is stored under the mytime preference. They then either show a loading dialog and an
 * interstitial, or start the target screen at once. The cached native ad, the interstitial switch,
 * the interval and the ad unit ids are static fields on AdUnitIds.
 */
package photovideo.gallery.hideit.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.Transaction;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Request;

import java.util.List;
import java.util.concurrent.TimeUnit;

import photovideo.gallery.hideit.AppLock.Activity.LaucherPermition;
import photovideo.gallery.hideit.R;

import unnamed.AdConfigListener;
import unnamed.AdTimeListener;
import com.google.android.gms.common.internal.Preconditions;
import unnamed.NativeAdBinder;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import com.yanzhenjie.permission.Permission;
import androidx.lifecycle.Lifecycle;
import unnamed.BaseActivity;
import unnamed.DatabaseAccessException;
import unnamed.ParsedDatabaseUrl;
import unnamed.RealtimeDatabase;
import unnamed.DatabaseUrls;
import androidx.core.content.ContextCompat;
import unnamed.DatabaseComponent;
import unnamed.PreferenceHelper;
import unnamed.AdUnitIds;
import unnamed.DatabaseNode;

/**
 * Implements the drawer's item listener itself, so drawer menu entries and the grid icons reach
 * the same opener methods and share one ad gate per section.
 */
public class Navigation extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Start-side drawer; onNavigationItemSelected closes it after each selection, and drawerToggle
     * opens and closes it from the action bar.
     */
    public DrawerLayout drawerLayout;
    /**
     * Created in onCreate and synced again in onPostCreate; onOptionsItemSelected dereferences it,
     * so it must be set before any menu click can arrive.
     */
    public ActionBarDrawerToggle drawerToggle;

    /**
     * Holds the epoch second of the last closed interstitial under the mytime key; every opener's
     * interval check reads it, and only an onAdClosed callback writes it.
     */
    public PreferenceHelper preferenceHelper;

    //icons
    public ImageView videosIcon, audioIcon, documentsIcon, photosIcon, settingsIcon, rateIcon, intrudersIcon, appLockIcon, navImage;
    /**
     * Banner area filled by loadNativeAd; both fill paths empty it before adding, so it never
     * holds more than one ad view at a time.
     */
    public RelativeLayout adcontainer;

    /**
     * Flipped to true by the first broadcast the connectivity receiver gets, and not reset
     * afterwards.
     */
    public boolean receiverInitialized;
    /**
     * The connectivity receiver reloads the native ad only while this dialog is non-null and
     * showing; when it is null, that reload path is skipped entirely.
     */
    public Dialog loadingDialog;
    /**
     * Registered in onCreate and unregistered in onDestroy, which ties the broadcast subscription
     * to this activity's lifetime.
     */
    public ConnectivityReceiver connectivityReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStatusBarColor exists only from API 21, so older devices keep the status bar colour
        // from the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.teal_A00));
        }
        setContentView(R.layout.activity_navigation);
        super.onCreate(savedInstanceState);

        // The database lookup and listener registration happen only when the device is online at
        // creation; an offline start never subscribes to the two ad nodes during this activity's
        // life.
        if (AdUnitIds.isOnline(this)) {
            FirebaseApp firebaseApp = FirebaseApp.getInstance();

            // resolve the database URL from the app options, falling back to the project id
            String databaseUrl = firebaseApp.getOptions().getDatabaseUrl();
            // With no URL in the options, the default host is built from the project id; with
            // neither present, creation stops with a DatabaseAccessException.
            if (databaseUrl == null) {
                if (firebaseApp.getOptions().getProjectId() == null) {
                    throw new DatabaseAccessException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
                }
                // The builder starts with the scheme, and the project id and the default-rtdb host
                // suffix are passed in to be joined after it.
                StringBuilder urlBuilder = new StringBuilder().append("https://");
                databaseUrl = NativeAdBinder.concat(urlBuilder, firebaseApp.getOptions().getProjectId(), "-default-rtdb.firebaseio.com");
            }
            RealtimeDatabase database;
            // The lookup runs under a lock on RealtimeDatabase.class, so it is serialised with any
            // other code that locks the same class object.
            synchronized (RealtimeDatabase.class) {
                // A URL that is non-null but empty gets past the null test above; it is refused
                // here, before parsing is attempted.
                if (TextUtils.isEmpty(databaseUrl)) {
                    throw new DatabaseAccessException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
                }
                // Preconditions.checkNotNull throws NullPointerException with the given message,
                // so a missing app or database component fails before any parsing.
                Preconditions.checkNotNull(firebaseApp, "Provided FirebaseApp must not be null.");
                DatabaseComponent component = firebaseApp.get(DatabaseComponent.class);
                Preconditions.checkNotNull(component, "Firebase Database component is not present.");
                // Only a root URL is accepted: a URL ending in, say, /users parses to a non-empty
                // path and throws. Only repoInfo is handed to the component, so a path would
                // otherwise be dropped.
                ParsedDatabaseUrl parsedUrl = DatabaseUrls.parse(databaseUrl);
                if (!parsedUrl.path.isEmpty()) {
                    throw new DatabaseAccessException("Specified Database URL '" + databaseUrl
                            + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                            + parsedUrl.path.toString());
                }
                // The handle comes from the component for this repo info and is used after the
                // lock is released.
                database = component.getDatabase(parsedUrl.repoInfo);
            }
            // The two nodes are read by separate listener objects; no other use of the database is
            // made in this activity.
            DatabaseNode adsNode = database.getReference("hideitads");
            database.getReference("hideittime").addValueListener(new AdTimeListener());
            adsNode.addValueListener(new AdConfigListener());

        }


        // Created after the online block, so it exists for every opener whether or not the
        // database lookup ran.
        preferenceHelper = new PreferenceHelper(this);


        // Each lookup assumes activity_navigation contains the id; a missing id leaves a null
        // field, and setting the click listener below then throws NullPointerException.
        videosIcon = findViewById(R.id.nav_videos);
        audioIcon = findViewById(R.id.nav_audio);
        documentsIcon = findViewById(R.id.nav_documents);
        photosIcon = findViewById(R.id.nav_photos);
        settingsIcon = findViewById(R.id.nav_settings);
        rateIcon = findViewById(R.id.nav_rateus);
        intrudersIcon = findViewById(R.id.nav_intruders);
        appLockIcon = findViewById(R.id.nav_appLock);
        navImage = findViewById(R.id.img_nav);

        drawerLayout = findViewById(R.id.drawerLayout);
        adcontainer = findViewById(R.id.baner);

        // Grid icons and drawer items call the same opener methods, so a change to a section's
        // permission or ad flow belongs in the opener, not in these listeners.
        photosIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotos();
            }
        });
        videosIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVideos();
            }
        });
        audioIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAudio();
            }
        });

        documentsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDocuments();
            }
        });


         // Settings opens directly, with no permission request and no interstitial gate.
         settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Navigation.this, Settings.class);
                startActivity(intent);
            }
        });

         // Rating also bypasses the ad gate and goes straight to rateUs.
         rateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateUs();
            }
        });

        // Intruder photos use the ad gate but no permission request; see openIntruders.
        intrudersIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openIntruders();
            }
        });

        // App lock uses the ad gate with no permission request; see openLockScreen.
        appLockIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLockScreen();
            }
        });

        // The header image opens the privacy page through ACTION_VIEW; if no app can handle that
        // intent, startActivity throws ActivityNotFoundException.
        navImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
                startActivity(browserIntent);
            }
        });


        // receiver init
        try {
            // Registration is wrapped so that a failure here does not abort the rest of creation;
            // onDestroy guards the matching unregister in the same way.
            connectivityReceiver = new ConnectivityReceiver();
            IntentFilter intentFilter = new IntentFilter();
            // Both Wi-Fi state changes and general connectivity changes trigger onReceive, which
            // then re-reads both network types itself instead of trusting the intent.
            intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(connectivityReceiver, intentFilter);
        } catch (Exception ignored) {
        }
        // Fills the banner straight away, from the static cache if an ad is there, independently
        // of whether the database block ran.
        loadNativeAd(this, adcontainer);
        // The toggle links drawer open and close to the action bar home button; added as a drawer
        // listener, its arrow animation follows the drawer's slide.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                R.string.open, R.string.close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Sets the indicator to match the drawer's current state; it is called again in
        // onPostCreate after any restored state is applied.
        drawerToggle.syncState();

        NavigationView nv = findViewById(R.id.nav_view);
        // Routes drawer menu clicks to onNavigationItemSelected on this activity.
        nv.setNavigationItemSelectedListener(this);

        // tint the drawer toggle arrow
        DrawerArrowDrawable arrowIcon = drawerToggle.getDrawerArrowDrawable();
        // The paint colour is changed only when it differs, and invalidateSelf forces the arrow to
        // redraw with the new colour.
        int color = getResources().getColor(R.color.colorPrimaryNight);
        if (color != arrowIcon.getPaint().getColor()) {
            arrowIcon.getPaint().setColor(color);
            arrowIcon.invalidateSelf();
        }


    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        // The toggle consumes the home button click to open or close the drawer and reports true;
        // any other item falls through to the base class.
        if (drawerToggle.onOptionsItemSelected(menuItem)) {
            return true;
        } else
            return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onBackPressed() {
        // Back starts ExitActivity instead of finishing this screen, since super.onBackPressed is
        // not called.
        startActivity(new Intent(this, ExitActivity.class));
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        // Each drawer id maps to the same action as its grid icon; an id with no match opens
        // nothing but still closes the drawer below.
        if (item.getItemId() == R.id.menu_photos) {
            openPhotos();
        } else if (item.getItemId() == R.id.menu_videos) {
            openVideos();
        } else if (item.getItemId() == R.id.menu_lock) {
            openLockScreen();
        } else if (item.getItemId() == R.id.menu_audio) {
            openAudio();
        } else if (item.getItemId() == R.id.menu_document) {
            openDocuments();
        } else if (item.getItemId() == R.id.menu_intruder) {
            openIntruders();
        } else if (item.getItemId() == R.id.menu_rate) {
            rateUs();
        } else if (item.getItemId() == R.id.menu_settings) {
            Intent intent = new Intent(Navigation.this, Settings.class);
            startActivity(intent);
        } else if (item.getItemId() == R.id.menu_privacy) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
            startActivity(browserIntent);
        }


        // Closes the start-side drawer after any selection.
        drawerLayout.closeDrawer(Gravity.START);

        // Returning true tells NavigationView to show the tapped entry as the selected one.
        return true;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Synced after onRestoreInstanceState, so the indicator matches a drawer that was open
        // before the activity was recreated.
        drawerToggle.syncState();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, as when registration in onCreate failed; the catch absorbs that case.
            unregisterReceiver(connectivityReceiver);
        } catch (Exception ignored) {
        }
    }


    /**
     * Shows a native ad in adContainerView, reusing AdUnitIds.cachedNativeAd when present and
     * otherwise loading one and caching it. Because the cache is static, an ad loaded on one call
     * is shown again on later calls until a click or a failed load clears it.
     */
    public final void loadNativeAd(Activity act, RelativeLayout adContainerView) {


        // Cleared up front, so while a load is pending, or after it fails, the container stays
        // empty rather than showing an old ad.
        adContainerView.removeAllViews();
        if (AdUnitIds.cachedNativeAd == null) {
            // A loader is built on each uncached call with the native unit id, and it requests
            // unified native ads only.
            AdLoader adLoader = new AdLoader.Builder(act, AdUnitIds.nativeAdUnitId).forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(@NonNull UnifiedNativeAd unifiedNativeAd) {
                    // Cached before binding, so later calls, including the reload from the
                    // connectivity receiver, reuse this ad without a network request.
                    AdUnitIds.cachedNativeAd = unifiedNativeAd;
                    // Inflated with a null parent, so layout_ attributes on the root of
                    // google_native are not applied; addView gives it the container's default
                    // layout params.
                    View myView = getLayoutInflater().inflate(R.layout.google_native, null);
                    UnifiedNativeAdView adView = myView.findViewById(R.id.ad_view);
                    populateNativeAd(AdUnitIds.cachedNativeAd, adView);

                    // Cleared again because the load callback arrives later, and the container may
                    // have gained views after the load started.
                    adContainerView.removeAllViews();
                    adContainerView.addView(myView);
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    // A failed load leaves cachedNativeAd null, so the next call goes back to the
                    // network instead of reusing anything.
                    AdUnitIds.cachedNativeAd = null;
                    String error = "onAdFailedToLoad: " + adError;
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // A clicked ad is dropped from the cache and a new one is requested into the
                    // same container; the recursive call empties the container at once and refills
                    // it when the new ad loads.
                    AdUnitIds.cachedNativeAd = null;
                    loadNativeAd(act, adContainerView);
                }
            }).build();

            // Loading is asynchronous; this method returns before either the load callback or the
            // listener runs.
            adLoader.loadAd(new AdRequest.Builder().build());

        } else {
            // Cached path: the same inflate-and-bind steps as the load callback, done
            // synchronously on this call.
            View myView = getLayoutInflater().inflate(R.layout.google_native, null);
            UnifiedNativeAdView adView = myView.findViewById(R.id.ad_view);
            populateNativeAd(AdUnitIds.cachedNativeAd, adView);

            adContainerView.removeAllViews();
            adContainerView.addView(myView);
        }

    }

    /**
     * Starts LaucherPermition, possibly after an interstitial. Online with interstitials enabled,
     * it subtracts the stored mytime value from the current epoch second. If at least
     * interstitialIntervalSeconds have passed, the ad loads behind a dialog; otherwise the screen
     * opens at once. Example: last ad at 1000, now 1045, interval 60 gives 45, which is below 60,
     * so there is no ad.
     */
    public final void openLockScreen() {
        if (AdUnitIds.isOnline(this)) {
            if (AdUnitIds.interstitialEnabled) {
                // Milliseconds are converted to whole seconds and narrowed to int, matching the
                // int type of the stored preference.
                int nowSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                int lastAdSeconds = preferenceHelper.getInt("mytime");
                // The stored value advances only when an interstitial is closed, so a failed load
                // does not restart the interval and the next tap tries again.
                if ((nowSeconds - lastAdSeconds) >= AdUnitIds.interstitialIntervalSeconds) {
                    final Dialog adDialog = new Dialog(this);
                    View view1 = LayoutInflater.from(this).inflate(R.layout.ad_load_dialog, null, false);
                    adDialog.setContentView(view1);
                    // Not cancelable, so the user cannot dismiss the wait; only the load and
                    // failure callbacks below dismiss it.
                    adDialog.setCancelable(false);
                    adDialog.show();
                    // The background is made transparent after show, leaving only the dialog
                    // layout visible over the screen.
                    adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // A new interstitial is built for each eligible tap and loaded with a default
                    // request; the listener below reacts to its load result.
                    InterstitialAd interstitialAd = new InterstitialAd(Navigation.this);
                    interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);
                    interstitialAd.loadAd(new AdRequest.Builder().build());

                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            // The wait dialog is dismissed before showing, so it never sits on top
                            // of the interstitial.
                            adDialog.dismiss();
                            // show only while the activity is at least started
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                interstitialAd.show();
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // On failure the dialog is dismissed and the screen opens without
                            // writing mytime, so the ad is attempted again on the next eligible
                            // tap.
                            adDialog.dismiss();
                            // runOnUiThread runs the action immediately when called on the main
                            // thread and posts it otherwise; the target class is then handed to
                            // NativeAdBinder.launch.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    NativeAdBinder.launch(Navigation.this, LaucherPermition.class);
                                }
                            });
                        }

                        // Empty overrides leave these events with no effect on navigation or on
                        // the stored time.
                        @Override
                        public void onAdOpened() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdLeftApplication() {
                        }

                        // Closing the ad is where the interval restarts: the current second is
                        // stored first, and then the target screen is opened.
                        @Override
                        public void onAdClosed() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int nowSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                                    preferenceHelper.putInt("mytime", nowSeconds);
                                    NativeAdBinder.launch(Navigation.this, LaucherPermition.class);
                                }
                            });
                        }
                    });


                    // Returns with the dialog showing; the flow continues only in the listener
                    // callbacks above.
                    return;
                } else {
                    // The interval has not yet elapsed, so the screen opens with no ad and mytime
                    // stays unchanged.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            NativeAdBinder.launch(Navigation.this, LaucherPermition.class);
                        }
                    });
                }
            } else {
                // Interstitials are disabled, so the screen opens directly whatever the stored
                // time is.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        NativeAdBinder.launch(Navigation.this, LaucherPermition.class);
                    }
                });
            }


        }
    }


    /**
     * Inner, non-static receiver, so it reads and writes the activity's receiverInitialized,
     * loadingDialog and adcontainer fields directly.
     */
    public class ConnectivityReceiver extends BroadcastReceiver {
        public boolean firstReceive = true;

        @Override
        public void onReceive(Context context, Intent intent) {
            // The first delivery flips receiverInitialized. CONNECTIVITY_CHANGE is a sticky
            // broadcast, so that first call can come straight from registration rather than from a
            // real change.
            if (firstReceive) {
                firstReceive = false;
                receiverInitialized = true;
            }

            // Both network types are queried; getNetworkInfo returns null for a type the device
            // does not have, hence the null checks below.
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Reloading requires an available Wi-Fi or mobile network and AdUnitIds.isOnline to
            // agree; either check failing skips it.
            if (((wifiInfo != null && wifiInfo.isAvailable())
                    || (mobileInfo != null && mobileInfo.isAvailable())) && AdUnitIds.isOnline(context)) {
                // Only while the loading dialog is up: the banner is reloaded and the dialog
                // dismissed. In every other case a broadcast has no visible effect.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadNativeAd(Navigation.this, adcontainer);
                    loadingDialog.dismiss();
                }
            }
        }
    }

    /**
     * Starts AudioShow through the same interval and interstitial gate as openLockScreen, but only
     * after the storage and camera permissions are granted; the whole ad flow lives inside
     * onSucceed.
     */
    public void openAudio() {
        // The request is configured in steps and only sent by start at the end; the callback must
        // be attached before start so that the grant or denial is delivered to it.
        Request permissionRequest = com.yanzhenjie.permission.AndPermission.with(this);
        permissionRequest.permission(Permission.STORAGE, Permission.CAMERA);
        permissionRequest.callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

                        // Navigation.this is used because inside this anonymous listener, this
                        // refers to the listener and not to the activity.
                        if (AdUnitIds.isOnline(Navigation.this)) {


                            if (AdUnitIds.interstitialEnabled) {
                                int nowSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                                int lastAdSeconds = preferenceHelper.getInt("mytime");
                                // Greater-or-equal test: with an interval of 60 and 60 seconds
                                // elapsed, the ad is shown.
                                if ((nowSeconds - lastAdSeconds) >= AdUnitIds.interstitialIntervalSeconds) {
                                    // Dialogs need an activity context, hence Navigation.this
                                    // rather than the listener object.
                                    final Dialog adDialog = new Dialog(Navigation.this);
                                    View view1 = LayoutInflater.from(Navigation.this).inflate(R.layout.ad_load_dialog, null, false);
                                    adDialog.setContentView(view1);
                                    adDialog.setCancelable(false);
                                    adDialog.show();
                                    adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                                    InterstitialAd interstitialAd = new InterstitialAd(Navigation.this);
                                    interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);
                                    interstitialAd.loadAd(new AdRequest.Builder().build());

                                    interstitialAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdLoaded() {
                                            // The dialog is dismissed first; AudioShow opens later
                                            // from onAdClosed, not here.
                                            adDialog.dismiss();
                                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                                interstitialAd.show();
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            super.onAdFailedToLoad(loadAdError);
                                            // On a failed load the dialog is dismissed and
                                            // AudioShow opens without an ad, leaving mytime
                                            // untouched.
                                            adDialog.dismiss();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    NativeAdBinder.launch(Navigation.this, AudioShow.class);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onAdOpened() {

                                        }

                                        @Override
                                        public void onAdClicked() {

                                        }

                                        @Override
                                        public void onAdLeftApplication() {
                                        }

                                        @Override
                                        public void onAdClosed() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    int nowSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                                                    // Storing the close time means a return to this
                                                    // screen within the interval skips the ad on the
                                                    // next tap.
                                                    preferenceHelper.putInt("mytime", nowSeconds);
                                                    NativeAdBinder.launch(Navigation.this, AudioShow.class);
                                                }
                                            });
                                        }
                                    });


                                    return;
                                } else {
                                    // Too soon since the last ad, so AudioShow opens without an
                                    // interstitial.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            NativeAdBinder.launch(Navigation.this, AudioShow.class);
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        NativeAdBinder.launch(Navigation.this, AudioShow.class);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // A denial of either permission ends the flow with a short toast; no
                        // screen opens and no ad is requested.
                        ToastUtils.showShort("Please grant permission to proceed");
                    }
                });
        // Sends the request; onSucceed or onFailed arrives later through the callback attached
        // above.
        permissionRequest.start();
    }

    /**
     * Starts DocumentsShow once storage and camera are granted, after the same interstitial gate;
     * only the target class differs from openAudio.
     */
    public void openDocuments() {
        Request permissionRequest = com.yanzhenjie.permission.AndPermission.with(this);
        permissionRequest.permission(Permission.STORAGE, Permission.CAMERA);
        permissionRequest.callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        if (AdUnitIds.isOnline(Navigation.this)) {

                            if (AdUnitIds.interstitialEnabled) {
                                int nowSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                                int lastAdSeconds = preferenceHelper.getInt("mytime");
                                // Example: an interval of 30, last ad at 500 and now 530 gives
                                // exactly 30, which passes because the test is greater-or-equal.
                                if ((nowSeconds - lastAdSeconds) >= AdUnitIds.interstitialIntervalSeconds) {
                                    final Dialog adDialog = new Dialog(Navigation.this);
                                    View view1 = LayoutInflater.from(Navigation.this).inflate(R.layout.ad_load_dialog, null, false);
                                    adDialog.setContentView(view1);
                                    adDialog.setCancelable(false);
                                    // The dialog is shown before the ad request starts, so the
                                    // screen is blocked for as long as the load takes.
                                    adDialog.show();
                                    adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                                    InterstitialAd interstitialAd = new InterstitialAd(Navigation.this);
                                    interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);
                                    interstitialAd.loadAd(new AdRequest.Builder().build());

                                    interstitialAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdLoaded() {
                                            adDialog.dismiss();
                                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                                interstitialAd.show();
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            super.onAdFailedToLoad(loadAdError);
                                            // Failure path: dismiss the dialog and open
                                            // DocumentsShow with the stored time unchanged.
                                            adDialog.dismiss();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    NativeAdBinder.launch(Navigation.this, DocumentsShow.class);
                                                }
                                            });
                                        }
                                        @Override
                                        public void onAdOpened() {

                                        }

                                        @Override
                                        public void onAdClicked() {

                                        }

                                        @Override
                                        public void onAdLeftApplication() {
                                        }

                                        @Override
                                        public void onAdClosed() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    int nowSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                                                    // The close time is written before launching, so the
                                                    // next interval is counted from when the user
                                                    // dismissed the ad.
                                                    preferenceHelper.putInt("mytime", nowSeconds);
                                                    NativeAdBinder.launch(Navigation.this, DocumentsShow.class);
                                                }
                                            });
                                        }
                                    });


                                    return;
                                } else {
                                    // Inside the interval, DocumentsShow opens immediately with no
                                    // dialog.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            NativeAdBinder.launch(Navigation.this, DocumentsShow.class);
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        NativeAdBinder.launch(Navigation.this, DocumentsShow.class);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // Either permission denied: a toast only, and DocumentsShow is not opened.
                        ToastUtils.showShort("Please grant permission to proceed");
                    }
                });
        // Without this call no permission prompt appears and neither callback runs.
        permissionRequest.start();
    }

    /**
     * Starts IntruderPhotos through the interstitial gate with no permission request, so the check
     * runs directly on the tap.
     */
    public void openIntruders() {
        if (AdUnitIds.isOnline(Navigation.this)) {

            if (AdUnitIds.interstitialEnabled) {
                int nowSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                int lastAdSeconds = preferenceHelper.getInt("mytime");
                // The elapsed seconds are compared with the interval fetched into AdUnitIds; at or
                // above it, an interstitial is attempted.
                if ((nowSeconds - lastAdSeconds) >= AdUnitIds.interstitialIntervalSeconds) {
                    final Dialog adDialog = new Dialog(Navigation.this);
                    View view1 = LayoutInflater.from(Navigation.this).inflate(R.layout.ad_load_dialog, null, false);
                    adDialog.setContentView(view1);
                    adDialog.setCancelable(false);
                    adDialog.show();
                    // The transparent window background applies after show, as in the other
                    // openers.
                    adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                    InterstitialAd interstitialAd = new InterstitialAd(Navigation.this);
                    interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);
                    interstitialAd.loadAd(new AdRequest.Builder().build());

                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            adDialog.dismiss();
                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                interstitialAd.show();
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // Failure path: dismiss the dialog and open IntruderPhotos, keeping
                            // the previous mytime value.
                            adDialog.dismiss();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    NativeAdBinder.launch(Navigation.this, IntruderPhotos.class);
                                }
                            });
                        }
                        @Override
                        public void onAdOpened() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onAdLeftApplication() {
                        }

                        @Override
                        public void onAdClosed() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int nowSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                                    // Records the close time, then opens IntruderPhotos.
                                    preferenceHelper.putInt("mytime", nowSeconds);
                                    NativeAdBinder.launch(Navigation.this, IntruderPhotos.class);
                                }
                            });
                        }
                    });


                    return;
                } else {
                    // Interval not yet reached, so IntruderPhotos opens with no ad.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            NativeAdBinder.launch(Navigation.this, IntruderPhotos.class);
                        }
                    });
                }
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        NativeAdBinder.launch(Navigation.this, IntruderPhotos.class);
                    }
                });
            }
        }
    }

    /**
     * Starts PhotoShow after storage and camera are granted and after the same interstitial gate;
     * when offline it shows a toast asking for a connection instead.
     */
    public void openPhotos() {

        Request permissionRequest = com.yanzhenjie.permission.AndPermission.with(this);
        permissionRequest.permission(Permission.STORAGE, Permission.CAMERA);
        permissionRequest.callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        if (AdUnitIds.isOnline(Navigation.this)) {
                            if (AdUnitIds.interstitialEnabled) {
                                int nowSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                                int lastAdSeconds = preferenceHelper.getInt("mytime");
                                // Same greater-or-equal interval test as the other openers,
                                // reading the shared mytime value; an ad shown from any section
                                // therefore delays ads in all sections.
                                if ((nowSeconds - lastAdSeconds) >= AdUnitIds.interstitialIntervalSeconds) {
                                    final Dialog adDialog = new Dialog(Navigation.this);
                                    View view1 = LayoutInflater.from(Navigation.this).inflate(R.layout.ad_load_dialog, null, false);
                                    adDialog.setContentView(view1);
                                    adDialog.setCancelable(false);
                                    // The cancel lock and the transparent background follow the
                                    // same order as in the other openers: show, then set the
                                    // background.
                                    adDialog.show();
                                    adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                                    InterstitialAd interstitialAd = new InterstitialAd(Navigation.this);
                                    interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);
                                    interstitialAd.loadAd(new AdRequest.Builder().build());

                                    interstitialAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdLoaded() {
                                            adDialog.dismiss();
                                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                                interstitialAd.show();
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            super.onAdFailedToLoad(loadAdError);
                                            // The dialog is dismissed before PhotoShow opens, so
                                            // it does not stay over the next screen.
                                            adDialog.dismiss();

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    NativeAdBinder.launch(Navigation.this, PhotoShow.class);
                                                }
                                            });
                                        }

                                        @Override
                                        public void onAdOpened() {

                                        }

                                        @Override
                                        public void onAdClicked() {

                                        }

                                        @Override
                                        public void onAdLeftApplication() {
                                        }

                                        @Override
                                        public void onAdClosed() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    int nowSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                                                    // The timestamp write comes before the launch so
                                                    // that it is saved even when the new screen takes
                                                    // over.
                                                    preferenceHelper.putInt("mytime", nowSeconds);
                                                    NativeAdBinder.launch(Navigation.this, PhotoShow.class);
                                                }
                                            });
                                        }
                                    });


                                    return;
                                } else {
                                    // Within the interval, PhotoShow opens immediately.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            NativeAdBinder.launch(Navigation.this, PhotoShow.class);
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        NativeAdBinder.launch(Navigation.this, PhotoShow.class);
                                    }
                                });
                            }
                        } else {
                            // Offline branch: only a toast appears, and PhotoShow is not opened.
                            Toast.makeText(Navigation.this, "Please Connect The Internet", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // A denied permission ends the flow here with a toast.
                        ToastUtils.showShort("Please grant permission to proceed");
                    }
                });
        permissionRequest.start();
    }


    /**
     * The package name is appended directly to the rateus_market_link string, so that resource
     * must end exactly where the package id belongs; no separator is added.
     */
    public void rateUs() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rateus_market_link) + getApplicationContext().getPackageName()));
        // Opened through ACTION_VIEW; the app that handles the resulting URI decides where the
        // user lands.
        startActivity(browserIntent);
    }

    /**
     * Starts VideoShow after storage and camera are granted, through the same interval and
     * interstitial gate as the other permission-guarded openers.
     */
    public void openVideos() {
        Request permissionRequest = com.yanzhenjie.permission.AndPermission.with(this);
        permissionRequest.permission(Permission.STORAGE, Permission.CAMERA);
        permissionRequest.callback(new PermissionListener() {

                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                        if (AdUnitIds.isOnline(Navigation.this)) {

                            if (AdUnitIds.interstitialEnabled) {
                                int nowSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                                int lastAdSeconds = preferenceHelper.getInt("mytime");
                                // Elapsed seconds at or above the interval trigger an ad attempt;
                                // for example, 120 elapsed with an interval of 90 shows one.
                                if ((nowSeconds - lastAdSeconds) >= AdUnitIds.interstitialIntervalSeconds) {
                                    final Dialog adDialog = new Dialog(Navigation.this);
                                    View view1 = LayoutInflater.from(Navigation.this).inflate(R.layout.ad_load_dialog, null, false);
                                    adDialog.setContentView(view1);
                                    adDialog.setCancelable(false);
                                    adDialog.show();
                                    adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                                    InterstitialAd interstitialAd = new InterstitialAd(Navigation.this);
                                    interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);
                                    interstitialAd.loadAd(new AdRequest.Builder().build());

                                    interstitialAd.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdLoaded() {
                                            // The wait dialog closes as soon as the ad has loaded;
                                            // VideoShow opens only from onAdClosed.
                                            adDialog.dismiss();
                                            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                                interstitialAd.show();
                                            }
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                                            super.onAdFailedToLoad(loadAdError);
                                            // Failure path: VideoShow opens without an ad, and the
                                            // interval is not restarted.
                                            adDialog.dismiss();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    NativeAdBinder.launch(Navigation.this, VideoShow.class);
                                                }
                                            });
                                        }
                                        @Override
                                        public void onAdOpened() {

                                        }

                                        @Override
                                        public void onAdClicked() {

                                        }

                                        @Override
                                        public void onAdLeftApplication() {
                                        }

                                        @Override
                                        public void onAdClosed() {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    int nowSeconds = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
                                                    // The close time is stored, then VideoShow opens.
                                                    preferenceHelper.putInt("mytime", nowSeconds);
                                                    NativeAdBinder.launch(Navigation.this, VideoShow.class);
                                                }
                                            });
                                        }
                                    });


                                    return;
                                } else {
                                    // Too soon since the last ad, so VideoShow opens directly.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            NativeAdBinder.launch(Navigation.this, VideoShow.class);
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        NativeAdBinder.launch(Navigation.this, VideoShow.class);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        // Denied permissions produce a toast, and VideoShow is not opened.
                        ToastUtils.showShort("Please grant permission to proceed");
                    }
                });
        // Triggers the permission prompt; the result reaches onSucceed or onFailed.
        permissionRequest.start();
    }

    /**
     * Binds a loaded native ad into the inflated google_native view. The media view is registered
     * with the ad view first; then the NativeAdBinder helpers are chained, each returning the view
     * that the next call works on.
     */
    public void populateNativeAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The media view is registered with the ad view before its content is set.
        adView.setMediaView(mediaView);

        // When the layout has no ad_media view, findViewById gives null and getMediaView returns
        // null, so the media content step is skipped.
        if (adView.getMediaView() != null) {
            // CENTER_CROP fills the media area by trimming image edges instead of letterboxing.
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            mediaView.setMediaContent(nativeAd.getMediaContent());
        }

        TextView headlineView = adView.findViewById(R.id.ad_headline);
        TextView bodyView = adView.findViewById(R.id.ad_body);
        Button btView = adView.findViewById(R.id.ad_call_to_action);
        TextView notificationView = adView.findViewById(R.id.ad_notification_view);
        // Return values are cast, so each helper must return a view of the cast type, or a
        // ClassCastException is thrown here.
        headlineView = (TextView) NativeAdBinder.registerViews(adView, headlineView, bodyView, btView);
        headlineView = (TextView) NativeAdBinder.bindHeadline(nativeAd, headlineView, adView);
        // The view returned by bindBody is taken as the call-to-action button for the final
        // binding step.
        Button callToActionView = (Button) NativeAdBinder.bindBody(nativeAd, headlineView, adView);
        // The same nativeAd is passed as both the first and the last argument of bindCallToAction.
        NativeAdBinder.bindCallToAction(nativeAd, callToActionView, adView, nativeAd);
    }


}

/*
 * Shows the app's lock and privacy options and keeps a native ad in a banner. onCreate copies
 * seven boolean flags from the default SharedPreferences into switches. It hides the pattern, PIN
 * and stealth sections when their switch is off. It attaches listeners only after that, so the
 * initial setChecked calls run before any listener exists. Loaded ads are cached in the static
 * AdUnitIds.nativeAd, so a later visit shows the cached ad without a new request. A
 * ConnectivityReceiver, registered for Wi-Fi and connectivity changes, reloads the ad and
 * dismisses networkDialog once a network is back.
 */
package photovideo.gallery.hideit.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.blankj.utilcode.util.ToastUtils;
import com.suke.widget.SwitchButton;

import photovideo.gallery.hideit.R;

import unnamed.AdUnitIds;
import unnamed.AlertSwitchListener;
import unnamed.AppPrefs;
import unnamed.BaseActivity;
import unnamed.ChangePatternClickListener;
import unnamed.ChangePinClickListener;
import androidx.core.content.ContextCompat;
import unnamed.DefaultCodeSwitchListener;
import unnamed.LanguageClickListener;
import unnamed.NativeAdBinder;
import unnamed.PatternSwitchListener;
import unnamed.PatternVisibleSwitchListener;
import unnamed.PinCodeSwitchListener;
import unnamed.PinSwitchListener;
import unnamed.PrivacyClickListener;
import unnamed.SecurityQuestionClickListener;
import unnamed.StealthSwitchListener;
import unnamed.TutorialClickListener;

public class Settings extends BaseActivity {

    public AppPrefs prefs;
    public SwitchButton usePatternSwitch, usePinSwitch, useStealthSwitch, alertSwitch, defaultCodeSwitch, patternVisibleSwitch, usePinCodeSwitch;
    public View patternSettings, pinSettings, stealthSettings;
    public ConnectivityReceiver connectivityReceiver;
    public TextView langText;
    public LinearLayout securityQuestionSettings, changePatternLayout, changePinLayout, tutorialLayout, privacyPolicyLayout;
    public RelativeLayout bannerContainer;
    public Dialog networkDialog;
    /**
     * Set to true by ConnectivityReceiver on its first broadcast, not when registerReceiver is
     * called.
     */
    public boolean receiverRegistered = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        prefs = new AppPrefs(this);
        setContentView(R.layout.activity_settings);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.teal_A00));
        }
        usePatternSwitch = (SwitchButton) findViewById(R.id.use_pattern);
        usePinSwitch = (SwitchButton) findViewById(R.id.use_pin);
        usePinCodeSwitch = (SwitchButton) findViewById(R.id.use_pin_code);

        useStealthSwitch = (SwitchButton) findViewById(R.id.use_stealth);
        alertSwitch = (SwitchButton) findViewById(R.id.use_alert);
        defaultCodeSwitch = (SwitchButton) findViewById(R.id.use_default_code);
        patternVisibleSwitch = (SwitchButton) findViewById(R.id.pattern_visible);
        patternSettings = findViewById(R.id.pattern_settings);
        pinSettings = findViewById(R.id.pin_settings);
        stealthSettings = findViewById(R.id.stealth_settings);
        langText = (TextView) findViewById(R.id.fr_lang);
        securityQuestionSettings = (LinearLayout) findViewById(R.id.security_ques_settings);
        changePinLayout = (LinearLayout) findViewById(R.id.change_pin);
        tutorialLayout = (LinearLayout) findViewById(R.id.tutorial);
        privacyPolicyLayout = (LinearLayout) findViewById(R.id.privacy_policy);
        changePatternLayout = (LinearLayout) findViewById(R.id.change_pattern);
        bannerContainer = (RelativeLayout) findViewById(R.id.rel_banner);

        // Registration failures are swallowed, and onDestroy likewise ignores a failed unregister,
        // so the screen still works without the receiver.
        try {
            this.connectivityReceiver = new ConnectivityReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(connectivityReceiver,intentFilter);
        } catch (Exception e) {
        }
        // loadNativeAd empties bannerContainer before anything else, so a new load does not pile
        // ad layouts on top of old ones.
        loadNativeAd(this,bannerContainer);
        // These flags come from the default SharedPreferences, read directly rather than through
        // prefs.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (defaultSharedPreferences.getBoolean("UPATTERN", false)) {
            usePatternSwitch.setChecked(true);
            patternSettings.setVisibility(View.VISIBLE);
        } else {
            usePatternSwitch.setChecked(false);
            patternSettings.setVisibility(View.GONE);
        }
        if (defaultSharedPreferences.getBoolean("UPIN", false)) {
            usePinSwitch.setChecked(true);
            pinSettings.setVisibility(View.VISIBLE);
        } else {
            usePinSwitch.setChecked(false);
            pinSettings.setVisibility(View.GONE);
        }
        if (defaultSharedPreferences.getBoolean("ALERTS", false)) {
            alertSwitch.setChecked(true);
        } else {
            alertSwitch.setChecked(false);
        }
        if (defaultSharedPreferences.getBoolean("STEALTH", false)) {
            useStealthSwitch.setChecked(true);
            stealthSettings.setVisibility(View.VISIBLE);
        } else {
            useStealthSwitch.setChecked(false);
            stealthSettings.setVisibility(View.GONE);
        }
        if (defaultSharedPreferences.getBoolean("DEFAULTCODE", false)) {
            defaultCodeSwitch.setChecked(true);
        } else {
            defaultCodeSwitch.setChecked(false);
        }
        if (defaultSharedPreferences.getBoolean("PINCODE", false)) {
            usePinCodeSwitch.setChecked(true);
        } else {
            usePinCodeSwitch.setChecked(false);
        }
        if (defaultSharedPreferences.getBoolean("PVISIBLE", false)) {
            patternVisibleSwitch.setChecked(true);
        } else {
            patternVisibleSwitch.setChecked(false);
        }
        // Listeners are attached only after every switch holds its saved state. Attached earlier,
        // the setChecked calls above could reach them as if the user had toggled a switch. Each
        // listener is given this activity.
        securityQuestionSettings.setOnClickListener(new SecurityQuestionClickListener(this));
        langText.setOnClickListener(new LanguageClickListener(this));
        useStealthSwitch.setOnCheckedChangeListener(new StealthSwitchListener(this));

        defaultCodeSwitch.setOnCheckedChangeListener(new DefaultCodeSwitchListener(this));


        usePinCodeSwitch.setOnCheckedChangeListener(new PinCodeSwitchListener(this));


        usePatternSwitch.setOnCheckedChangeListener(new PatternSwitchListener(this));


        patternVisibleSwitch.setOnCheckedChangeListener(new PatternVisibleSwitchListener(this));


        usePinSwitch.setOnCheckedChangeListener(new PinSwitchListener(this));


        alertSwitch.setOnCheckedChangeListener(new AlertSwitchListener(this));

        changePinLayout.setOnClickListener(new ChangePinClickListener(this));


        tutorialLayout.setOnClickListener(new TutorialClickListener(this));


        privacyPolicyLayout.setOnClickListener(new PrivacyClickListener(this));


        changePatternLayout.setOnClickListener(new ChangePatternClickListener(this));

    }

    /**
     * Static entry point that the ad click handler below uses to reload into the same activity and
     * container.
     */
    public static void reloadAd(Settings settings, Activity activity, RelativeLayout bannerContainer) {
        settings.loadNativeAd(activity, bannerContainer);
    }


    /**
     * Uses the cached ad when there is one and requests a new one otherwise. The container is
     * emptied first, so it stays blank until an ad is ready, and stays blank if loading fails.
     */
    public final void loadNativeAd(Activity activity, RelativeLayout adContainerView) {
        adContainerView.removeAllViews();
        if (AdUnitIds.nativeAd == null) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, AdUnitIds.settingsAdUnitId);
            // Runs when the request succeeds. It caches the ad for later visits, then inflates
            // google_native and binds the ad into it.
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    AdUnitIds.nativeAd = unifiedNativeAd;
                    View adLayout = getLayoutInflater().inflate(R.layout.google_native, null);
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) adLayout.findViewById(R.id.ad_view);
                    populateAdView(AdUnitIds.nativeAd, adView);
                    // The container is cleared again right before adding, so it ends up holding
                    // just this ad layout.
                    adContainerView.removeAllViews();
                    adContainerView.addView(adLayout);

                }
            });
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // A clicked ad is dropped from the cache, and reloadAd then takes the request
                    // branch to fetch a fresh one.
                    AdUnitIds.nativeAd = null;
                    reloadAd(Settings.this, activity, adContainerView);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // On failure the cache is cleared, so the next loadNativeAd call tries again.
                    // The container is left empty.
                    AdUnitIds.nativeAd = null;
                    String error = "onAdFailedToLoad: " + loadAdError;
                }
            });
            builder.build().loadAd(new AdRequest.Builder().build());
        } else {
            // Cached path: no request is made, and the ad is bound into a freshly inflated layout
            // at once.
            View adLayout = getLayoutInflater().inflate(R.layout.google_native, null);
            UnifiedNativeAdView adView = (UnifiedNativeAdView) adLayout.findViewById(R.id.ad_view);
            populateAdView(AdUnitIds.nativeAd, adView);
            adContainerView.removeAllViews();
            adContainerView.addView(adLayout);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
        }
    }

    /** Puts a lock switch that was turned off back on, saying why, while the other way in (its flag "UPIN" or "UPATTERN") is off; true when it did. */
    public boolean keepsLockOn(SwitchButton view, boolean isChecked, String otherFlag, int message) {
        // For example, isChecked false with otherFlag false means the switch is turned back on and
        // true is returned. isChecked true, or otherFlag true, returns false and changes nothing.
        if (isChecked || prefs.sharedPreferences.getBoolean(otherFlag, false)) {
            return false;
        }
        // The change is posted rather than set directly, so the switch is reset only after the
        // current change callback has finished.
        view.post(() -> view.setChecked(true));
        ToastUtils.showShort(message);
        return true;
    }


    public void populateAdView(UnifiedNativeAd unifiedNativeAd, UnifiedNativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        // Center-crop and media content are applied only when the layout supplied an ad_media
        // view.
        if (adView.getMediaView() != null) {
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            mediaView.setMediaContent(unifiedNativeAd.getMediaContent());
        }

        TextView headLine = (TextView) adView.findViewById(R.id.ad_headline);
        TextView notificationView = adView.findViewById(R.id.ad_notification_view);
        // Evaluated from the inside out: registerViews runs first, and each result is cast and
        // passed to the next binder. So the headline, then the body, then the call-to-action are
        // bound in that order.
        NativeAdBinder.bindCallToAction(unifiedNativeAd, (Button) NativeAdBinder.bindBody(unifiedNativeAd, (TextView) NativeAdBinder.bindHeadline(unifiedNativeAd, (TextView) NativeAdBinder.registerViews(adView, headLine, (TextView) adView.findViewById(R.id.ad_body), (Button) adView.findViewById(R.id.ad_call_to_action)), adView), adView), adView, unifiedNativeAd);
    }

    public class ConnectivityReceiver extends BroadcastReceiver {
        /**
         * Lets receiverRegistered be set only once, on the first broadcast.
         */
        public boolean firstReceive = true;

        public ConnectivityReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (this.firstReceive) {
                this.firstReceive = false;
                receiverRegistered = true;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Acts only when Wi-Fi or mobile is available and AdUnitIds.isOnline also agrees. A
            // null NetworkInfo counts as unavailable.
            if (((wifiInfo != null && wifiInfo.isAvailable()) || (mobileInfo != null && mobileInfo.isAvailable())) && AdUnitIds.isOnline(context)) {
                // Does nothing unless networkDialog exists and is showing. In that case the ad is
                // reloaded first and the dialog is then dismissed.
                if (networkDialog != null && networkDialog.isShowing()) {
                    loadNativeAd(Settings.this, bannerContainer);
                    networkDialog.dismiss();
                }
            }
        }

    }
}

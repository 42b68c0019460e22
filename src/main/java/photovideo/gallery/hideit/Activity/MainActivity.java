/*
 * Lock screen that writes default preferences on first launch, sends new users to the intro, and
 * otherwise unlocks with a PIN or a pattern before opening Navigation. The UPIN, UPATTERN and
 * question_id preferences decide which lock views, switch icon and forgot link are shown. With
 * ALERTS on, wrong entries are counted separately for PIN and pattern. The third failure and each
 * one after it trigger IntruderPhotoCapture into BaseActivity.intruderDirectory.
 */
package photovideo.gallery.hideit.Activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.database.Transaction;

import java.util.List;

import photovideo.gallery.hideit.R;
import photovideo.gallery.hideit.patternlockview.PatternLockView;
import photovideo.gallery.hideit.patternlockview.listener.PatternLockViewListener;
import photovideo.gallery.hideit.pinlockview.IndicatorDots;
import photovideo.gallery.hideit.pinlockview.PinLockListener;
import photovideo.gallery.hideit.pinlockview.PinLockView;

import unnamed.AdUnitIds;
import unnamed.AppPrefs;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.IntruderPhotoCapture;
import unnamed.MainAdLoadListener;
import unnamed.MainNativeAdBinder;

public class MainActivity extends BaseActivity {

    public IndicatorDots indicatorDots;
    public PinLockView pinLockView;
    public TextView forgotPin;
    public PatternLockView patternLockView;
    public ImageView securityChanger;
    public View pinLayout;
    public View patternLayout;

    /**
     * Starts at 1, so the third wrong attempt is the first to capture. The first failure moves 1
     * to 2, the second moves 2 to 3, and from then on the value stays 3 and each failure captures.
     */
    public int patternAttempts = 1;
    public int pinAttempts = 1;

    public RelativeLayout bannerContainer;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        final AppPrefs prefs = new AppPrefs(this);

        // Defaults are written only when NEW has never been stored, so later launches keep the
        // saved choices. PIN starts on, pattern off, alerts and stealth off, and PATTERN holds the
        // literal text "null".
        if (!prefs.sharedPreferences.contains("NEW")) {
            final AppPrefs preferences = new AppPrefs(this);

            preferences.putBoolean("NEW", true);
            preferences.putBoolean("FPRINT", false);
            preferences.putBoolean("UPATTERN", false);
            preferences.putBoolean("PVISIBLE", true);
            preferences.putBoolean("UPIN", true);
            preferences.putBoolean("ALERTS", false);
            preferences.putBoolean("STEALTH", false);
            preferences.putBoolean("DEFAULTCODE", false);
            preferences.putBoolean("PINCODE", true);
            preferences.putString("LANGUAGE", "en");
            preferences.putString("PATTERN", "null");
            preferences.putBoolean("Overlay", false);
        }

        // finish() does not return from onCreate, so the setup below still runs before this
        // activity closes.
        if (prefs.sharedPreferences.getBoolean("NEW", false)) {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
        }


        setContentView(R.layout.activity_main);
        super.onCreate(savedInstanceState);

        // Gives the blankj utilities used across the app (ToastUtils, FileUtils, ScreenUtils) the
        // application context.
        Utils.init(getApplication());
        pinLockView = findViewById(R.id.pin_lock_view);
        securityChanger = findViewById(R.id.security_changer);


        forgotPin = findViewById(R.id.forgot_pin);
        patternLockView = findViewById(R.id.pattern_lock_view);
        pinLayout = (LinearLayout) findViewById(R.id.PinLayout);
        patternLayout = (LinearLayout) findViewById(R.id.PatternLayout);
        forgotPin = findViewById(R.id.forgot_pin);
        indicatorDots = findViewById(R.id.indicator_dots);

        bannerContainer = findViewById(R.id.banner_container);

        AdLoader nativeAdLoader = new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId)
                .forUnifiedNativeAd(new MainNativeAdBinder(MainActivity.this, this, bannerContainer))
                .withAdListener(new MainAdLoadListener(MainActivity.this))
                .build();

        nativeAdLoader.loadAd(new AdRequest.Builder().build());

        Window window = this.getWindow();

        // setStatusBarColor exists only from API 21 (Lollipop), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.teal_A00));
        }


        if (prefs.sharedPreferences.getBoolean("STEALTH", false)) {
            PackageManager packageManager = getPackageManager();
            ComponentName componentName = new ComponentName(this, MainActivity.class);
            packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }

        // The PIN view gets its indicator dots before any listener is attached.
        pinLockView.mIndicatorDots = indicatorDots;
        // The switch icon stays visible only when both UPATTERN and UPIN are true.
        if (!prefs.sharedPreferences.getBoolean("UPATTERN", false) || !prefs.sharedPreferences.getBoolean("UPIN", false)) {
            securityChanger.setVisibility(View.GONE);
        }
        // With the PIN off, the pattern is the way in.
        if (!prefs.sharedPreferences.getBoolean("UPIN", false)) {
            pinLayout.setVisibility(View.GONE);
            patternLayout.setVisibility(View.VISIBLE);
        }

        // The forgot link appears only when a question_id key has been stored.
        if (!prefs.sharedPreferences.contains("question_id")) {
            forgotPin.setVisibility(View.GONE);
        } else {
            forgotPin.setVisibility(View.VISIBLE);
        }

        // The pattern listener is attached only when UPATTERN is true. PVISIBLE false switches the
        // view into stealth mode with setInStealthMode(true).
        if (prefs.sharedPreferences.getBoolean("UPATTERN", false)) {
            if (!prefs.sharedPreferences.getBoolean("PVISIBLE", false)) {
                patternLockView.setInStealthMode(true);
            } else patternLockView.setInStealthMode(false);
            patternLockView.mPatternListeners.add(new PatternLockViewListener() {
                @Override
                public void onStarted() {

                }

                @Override
                public void onProgress(List<PatternLockView.Dot> progressPattern) {

                }

                @Override
                public void onComplete(List<PatternLockView.Dot> pattern) {
                    // The drawn dots are turned into a string by Transaction.patternToString and
                    // checked with AppUtils.holder.matches against the stored PATTERN.
                    String drawnPattern = Transaction.patternToString(patternLockView, pattern);
                    if (AppUtils.holder.matches(drawnPattern, prefs.sharedPreferences.getString("PATTERN", ""))) {
                        patternLockView.clearPattern();
                        startActivity(new Intent(MainActivity.this, Navigation.class));
                        finish();
                    } else {
                        if (prefs.sharedPreferences.getBoolean("ALERTS", false)) {
                            if (patternAttempts < 3) {
                                patternAttempts++;
                            } else {
                                new IntruderPhotoCapture(MainActivity.this, BaseActivity.intruderDirectory).capture();
                            }
                        }
                        // On a wrong pattern, the RubberBand animation and the clearing happen
                        // whether or not alerts are on.
                        YoYo.with(Techniques.RubberBand).duration(700).playOn(findViewById(R.id.pattern_lock_view));
                        patternLockView.clearPattern();
                    }
                }

                @Override
                public void onCleared() {

                }
            });
        }


        // The PIN listener is attached only when UPIN is true. The entered PIN is checked with
        // AppUtils.holder.matches against the stored PIN.
        if (prefs.sharedPreferences.getBoolean("UPIN", false)) {
            pinLockView.setPinLockListener(new PinLockListener() {
                @Override
                public void onComplete(String pin) {
                    if (AppUtils.holder.matches(pin,  prefs.sharedPreferences.getString("PIN", ""))) {
                        startActivity(new Intent(MainActivity.this, Navigation.class));
                        pinLockView.resetPinLockView();
                        // Finishing removes the lock screen, so going back from Navigation does
                        // not return to it.
                        finish();
                    } else {
                        // A wrong PIN shakes the view and resets it before the attempt is counted.
                        YoYo.with(Techniques.Shake).duration(700).playOn(findViewById(R.id.pin_lock_view));
                        pinLockView.resetPinLockView();
                        if (prefs.sharedPreferences.getBoolean("ALERTS", false)) {
                            if (pinAttempts < 3) {
                                pinAttempts++;
                            } else {

                                new IntruderPhotoCapture(MainActivity.this, BaseActivity.intruderDirectory).capture();
                            }
                        }
                    }
                }

                @Override
                public void onEmpty() {

                }

                @Override
                public void onPinChange(int pinLength, String intermediatePin) {

                }
            });
        }


        forgotPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lock screen is closed once ForgotPin opens.
                startActivity(new Intent(MainActivity.this, ForgotPin.class));
                finish();
            }
        });

        securityChanger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both inputs are cleared first, so partial input does not carry over. Then the
                // visible layout flips, and the icon shows the other method: dial while the
                // pattern is shown, pattern while the PIN is shown.
                pinLockView.resetPinLockView();
                patternLockView.clearPattern();
                if (pinLayout.getVisibility() == View.VISIBLE) {
                    pinLayout.setVisibility(View.GONE);
                    patternLayout.setVisibility(View.VISIBLE);

                    securityChanger.setImageDrawable(getResources().getDrawable(R.drawable.dial));
                } else if (patternLayout.getVisibility() == View.VISIBLE) {
                    patternLayout.setVisibility(View.GONE);
                    pinLayout.setVisibility(View.VISIBLE);

                    securityChanger.setImageDrawable(getResources().getDrawable(R.drawable.pattern));
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Defers entirely to the default back handling.
        super.onBackPressed();
    }
}

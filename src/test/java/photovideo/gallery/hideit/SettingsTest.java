/*
 * Robolectric tests of the settings screen: the pattern, PIN, alerts and stealth switches, the
 * change-PIN button, and receiver cleanup after the screen is destroyed. settings() stores a
 * set-up app with PIN 1234 and the chosen pattern before building the activity. tap() toggles a
 * SwitchButton and then runs a second of main-looper time so its animation and listener finish.
 * Results are read from the default preferences, started intents, toasts, view visibility and the
 * package manager.
 */
package photovideo.gallery.hideit;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import photovideo.gallery.hideit.Activity.MainActivity;
import photovideo.gallery.hideit.Activity.PatternSetup;
import photovideo.gallery.hideit.Activity.PinSetup;
import photovideo.gallery.hideit.Activity.Settings;
import photovideo.gallery.hideit.Activity.SplashActivity;
import unnamed.BaseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Settings of a set-up app with PIN 1234 and the given pattern ("null": none). */
    private static Settings settings(String pattern) {
        prefs().edit().putBoolean("NEW", false).putBoolean("UPIN", true).putString("PIN", "1234")
                .putString("PATTERN", pattern).commit();
        return Robolectric.buildActivity(Settings.class).setup().get();
    }

    /** Flips the switch as a tap does and lets its animation end. */
    private static void tap(Settings settings, int id) {
        ((SwitchButton) settings.findViewById(id)).toggle();
        // One second of looper time lets the switch animation end and the change listener run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String next(Settings settings) {
        // Throws if nothing was started, so it is only used where a start is expected.
        return shadowOf(settings).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void patternSwitchOpensPatternSetupOnlyWithoutAPattern() {
        Settings settings = settings("null");
        // Without a stored pattern, turning the pattern on sends the user to PatternSetup and
        // shows the pattern settings block.
        tap(settings, R.id.use_pattern);
        assertEquals(PatternSetup.class.getName(), next(settings));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.pattern_settings).getVisibility());

        // A fresh screen over the same preferences, now with pattern 0125, turns the switch on in
        // place without opening a setup screen.
        settings = settings("0125");
        tap(settings, R.id.use_pattern);
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertTrue(prefs().getBoolean("UPATTERN", false));
        // A second tap turns the pattern off again, clears UPATTERN and hides the block.
        tap(settings, R.id.use_pattern);
        assertFalse(prefs().getBoolean("UPATTERN", true));
        assertEquals(View.GONE, settings.findViewById(R.id.pattern_settings).getVisibility());
    }

    @Test
    public void leftSettingsNoLongerHearsConnectivityChanges() {
        prefs().edit().putBoolean("NEW", false).commit();
        // Runs the screen to destroy so that any receiver it registered should be gone.
        Robolectric.buildActivity(Settings.class).setup().pause().stop().destroy();
        // No receiver may remain for the connectivity-change broadcast.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
                new Intent("android.net.conn.CONNECTIVITY_CHANGE")).isEmpty());
    }

    @Test
    public void pinSwitchStaysOnWithoutAPatternInUse() {
        Settings settings = settings("null");
        // With no pattern to fall back on, the PIN cannot be turned off: the switch stays checked,
        // UPIN stays true, and a pattern_first toast is shown.
        tap(settings, R.id.use_pin);
        assertTrue(((SwitchButton) settings.findViewById(R.id.use_pin)).isChecked());
        assertTrue(prefs().getBoolean("UPIN", false));
        assertTrue(ShadowToast.showedCustomToast(settings.getString(R.string.pattern_first), android.R.id.message));
    }

    @Test
    public void alertsSwitchMakesTheLockScreenPhotographIntruders() {
        // Turning alerts on through the switch is enough for the lock screen's three wrong PINs to
        // store one .bin photo.
        tap(settings("null"), R.id.use_alert);
        LockScreenTest.threeWrongPins();
        File[] photos = new File(BaseActivity.intruderDirectory).listFiles();
        assertEquals(1, photos.length);
        assertTrue(photos[0].getName().endsWith(".bin"));
    }

    @Test
    public void stealthSwitchHidesTheLauncherEntryButNotTheLockScreen() {
        Settings settings = settings("null");
        PackageManager pm = settings.getPackageManager();
        // SplashActivity is the launcher entry that stealth mode disables.
        ComponentName splash = new ComponentName(settings, SplashActivity.class);
        tap(settings, R.id.use_stealth);
        assertTrue(prefs().getBoolean("STEALTH", false));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(splash));
        // With the splash disabled, the package has no launch intent.
        assertNull(pm.getLaunchIntentForPackage(settings.getPackageName()));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.stealth_settings).getVisibility());
        // Building the lock screen while stealth is on leaves MainActivity enabled.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                pm.getComponentEnabledSetting(new ComponentName(settings, MainActivity.class)));

        // Turning stealth off makes the splash the launch entry again.
        tap(settings, R.id.use_stealth);
        assertEquals(splash, pm.getLaunchIntentForPackage(settings.getPackageName()).getComponent());
    }

    @Test
    public void changePinOpensPinSetupAskingForTheOldPin() {
        Settings settings = settings("null");
        settings.findViewById(R.id.change_pin).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(PinSetup.class.getName(), intent.getComponent().getClassName());
        // PinSetup built from the started intent must ask for the old PIN first.
        PinSetup pinSetup = Robolectric.buildActivity(PinSetup.class, intent).setup().get();
        assertEquals(pinSetup.getString(R.string.typeoldpin),
                ((TextView) pinSetup.findViewById(R.id.txtoldnewpin)).getText().toString());
    }
}

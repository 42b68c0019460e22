/*
 * Robolectric tests of the Navigation home screen. They cover gating the photos icon behind an
 * interstitial ad, ad settings loaded from the bundled database.json into AdUnitIds, and the back
 * press leading to ExitActivity. AdUnitIds fields are static, so each test sets the ones it
 * depends on. The ad tests idle the main looper to let the ad attempt finish before checking which
 * activity started.
 */
package photovideo.gallery.hideit;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

import photovideo.gallery.hideit.Activity.ExitActivity;
import photovideo.gallery.hideit.Activity.Navigation;
import photovideo.gallery.hideit.Activity.PhotoShow;
import unnamed.AdUnitIds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        // Clears cached Firebase instances, then registers the init provider again, so each test
        // starts Firebase afresh.
        FirebaseApp.clearInstancesForTest();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "photovideo.gallery.hideit.firebaseinitprovider");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Class name of the next started activity, or null when nothing was started.
     */
    private static String started(Navigation home) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void photosIconOpensPhotoShowWhenInterstitialIsOff() {
        Navigation home = Robolectric.buildActivity(Navigation.class).setup().get();
        // Set after setup, because setup loads these fields from the database (see
        // adSettingsFromTheDatabaseReachAdUnitIds), and the value is read when the icon is tapped.
        AdUnitIds.interstitialEnabled = false;
        home.findViewById(R.id.nav_photos).performClick();
        assertEquals(PhotoShow.class.getName(), started(home));
    }

    @Test
    public void unfilledInterstitialStillOpensPhotoShowAndKeepsMytime() {
        Navigation home = Robolectric.buildActivity(Navigation.class).setup().get();
        AdUnitIds.interstitialEnabled = true;
        home.findViewById(R.id.nav_photos).performClick();
        // With the interstitial on, PhotoShow is not started right away; it waits for the ad
        // attempt.
        assertNull(started(home));
        // After a simulated second the ad has failed to fill, and PhotoShow opens anyway.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(PhotoShow.class.getName(), started(home));
        // mytime is written only when an ad was actually shown.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(home).contains("mytime"));
    }

    @Test
    public void shownInterstitialSetsMytimeAndTheNextTapWithinTheIntervalSkipsIt() {
        Navigation home = Robolectric.buildActivity(Navigation.class).setup().get();
        AdUnitIds.interstitialEnabled = true;
        AdUnitIds.interstitialIntervalSeconds = 60;
        // A test ad lets the interstitial load and show.
        MobileAds.setTestAd(new UnifiedNativeAd("Ad", "Body", "Open", null, null));
        try {
            home.findViewById(R.id.nav_photos).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(PhotoShow.class.getName(), started(home));
            // mytime holds seconds; allowing up to 2 s covers the time spent in the test.
            long now = System.currentTimeMillis() / 1000;
            assertTrue(now - PreferenceManager.getDefaultSharedPreferences(home).getInt("mytime", 0) <= 2);
            // A second tap within the 60-second interval opens PhotoShow at once, without idling
            // for an ad.
            home.findViewById(R.id.nav_photos).performClick();
            assertEquals(PhotoShow.class.getName(), started(home));
        } finally {
            // Resets the static test ad and the cached native ad so later tests do not show them.
            MobileAds.setTestAd(null);
            AdUnitIds.cachedNativeAd = null;
        }
    }

    @Test
    public void adSettingsFromTheDatabaseReachAdUnitIds() throws Exception {
        // Blank and negative placeholders, so the assertions prove that setup overwrote each
        // field.
        AdUnitIds.interstitialAdUnitId = AdUnitIds.nativeAdUnitId = "";
        AdUnitIds.interstitialEnabled = false;
        AdUnitIds.interstitialIntervalSeconds = -1;
        Navigation home = Robolectric.buildActivity(Navigation.class).setup().get();
        JSONObject data;
        try (InputStream in = home.getAssets().open("database.json")) {
            // With the "\A" delimiter, Scanner returns the whole asset as a single token.
            data = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        JSONObject ads = data.getJSONObject("hideitads");
        assertEquals(ads.getString("interstitialAdUnitId"), AdUnitIds.interstitialAdUnitId);
        assertEquals(ads.getString("nativeAdUnitId"), AdUnitIds.nativeAdUnitId);
        assertEquals(ads.getBoolean("interstitialEnabled"), AdUnitIds.interstitialEnabled);
        // The interval comes from top-level "hideittime", not from the "hideitads" object.
        assertEquals(data.getInt("hideittime"), AdUnitIds.interstitialIntervalSeconds);
    }

    @Test
    public void backOpensExitScreenAndItsNoReturns() {
        Navigation home = Robolectric.buildActivity(Navigation.class).setup().get();
        home.onBackPressed();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), intent.getComponent().getClassName());
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
        // No on the exit screen closes only that screen; the home screen stays open.
        exit.findViewById(R.id.btn_no).performClick();
        assertTrue(exit.isFinishing());
        assertFalse(home.isFinishing());
    }
}

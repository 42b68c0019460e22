/*
 * Robolectric tests of the app's entry flow. They cover the splash screen's hand-off to
 * MainActivity under several ad timings, unlocking MainActivity by PIN or by pattern, the intruder
 * photo taken on the third and later wrong PINs, the pattern-only layout, and the forgot-PIN
 * question. Lock-screen tests write the default preferences before building the activity, then
 * click keypad buttons by their digit tags or feed touch events to the pattern view. frontCamera
 * and threeWrongPins are package-visible so the intruder and settings tests can reuse them to
 * produce a photo file.
 */
package photovideo.gallery.hideit;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import photovideo.gallery.hideit.Activity.ForgotPin;
import photovideo.gallery.hideit.Activity.MainActivity;
import photovideo.gallery.hideit.Activity.Navigation;
import photovideo.gallery.hideit.Activity.PinSetup;
import photovideo.gallery.hideit.Activity.SplashActivity;
import photovideo.gallery.hideit.patternlockview.PatternLockView;
import photovideo.gallery.hideit.pinlockview.PinLockView;
import unnamed.AppUtils;
import unnamed.BaseActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    @Test
    public void splashOpensLockScreenAfterItsInterstitial() {
        // the manifest's process-lifecycle provider, which Robolectric does not create by itself
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "photovideo.gallery.hideit.lifecycle-process");
        // Sets the ad the splash receives. The finally block resets it to null so later tests
        // start without it.
        MobileAds.setTestAd(new UnifiedNativeAd("Ad", "Body", "Open", null, null));
        try {
            SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // One second of main-looper time lets the ad callback and any start it posts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            MobileAds.setTestAd(null);
        }
    }

    @Test
    public void splashOpensMainOnceWhenTheAdIsLateOrHiddenAndNotAfterItIsLeft() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "photovideo.gallery.hideit.lifecycle-process");
        // The application shadow collects starts from every activity, so starts made by splash
        // screens the test no longer holds are still seen here.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        MobileAds.setTestAd(new UnifiedNativeAd("Ad", "Body", "Open", null, null));
        try {
            // the ad loads while the app is in the background: the timeout still opens the main screen
            Robolectric.buildActivity(SplashActivity.class).create();
            // Eleven seconds of looper time runs the splash's delayed work past its timeout,
            // although the screen was only created.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
            // the ad loads after the timeout opened the main screen: it opens nothing again
            ActivityController<SplashActivity> late = Robolectric.buildActivity(SplashActivity.class).setup();
            // Ends the countdown at once, so the timeout's start comes before the ad finishes
            // loading in the next second of looper time.
            late.get().countDownTimer.onFinish();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // This reads the one start from the timeout; the null that follows shows that the late
            // ad queued no second one.
            assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
            assertNull(app.getNextStartedActivity());
            // the app's process counts started screens for every test: this one stops
            late.pause().stop();
        } finally {
            MobileAds.setTestAd(null);
        }
        // left before the ad failed and the timer ended: nothing opens
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        // Eleven seconds covers both the ad failure and the timer, yet nothing may be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(app.getNextStartedActivity());
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** A set-up app (not a first launch) with PIN 1234 and pattern 0125 (top row, then down). */
    private MainActivity lockScreen(boolean alerts) {
        // NEW false marks the app as already set up. Both locks are on, with PIN 1234 and pattern
        // 0125, and ALERTS is set as the caller asks.
        prefs().edit().putBoolean("NEW", false).putBoolean("UPIN", true).putBoolean("UPATTERN", true)
                .putBoolean("PVISIBLE", true).putBoolean("ALERTS", alerts)
                .putString("PIN", "1234").putString("PATTERN", "0125").commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void type(MainActivity activity, String pin) {
        // Each keypad button carries its digit as a view tag, so a PIN is typed by clicking the
        // view with that tag. A character without such a button makes findViewWithTag return null
        // and the click throw.
        PinLockView keypad = activity.findViewById(R.id.pin_lock_view);
        for (char digit : pin.toCharArray()) {
            keypad.findViewWithTag(String.valueOf(digit)).performClick();
        }
    }

    @Test
    public void rightPinOpensNavigationWrongOneDoesNot() {
        MainActivity activity = lockScreen(false);
        type(activity, "4321");
        // A wrong PIN starts nothing; the right one typed next starts Navigation.
        assertNull(shadowOf(activity).getNextStartedActivity());
        type(activity, "1234");
        assertEquals(Navigation.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rightPatternOpensNavigation() {
        MainActivity activity = lockScreen(false);
        // The changer switches the lock screen to the pattern view; idling runs the posted switch
        // and layout so the view has a size.
        activity.findViewById(R.id.security_changer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PatternLockView view = activity.findViewById(R.id.pattern_lock_view);
        // Each dot's cell is a third of the view's width and height. Dot (row, column) is touched
        // at its centre ((column + 0.5) * w, (row + 0.5) * h), so on a 300-pixel view column 2 is
        // at x = 250.
        float w = view.getWidth() / 3f, h = view.getHeight() / 3f;
        // straight from the first to the third dot of the row takes the middle one in too
        int[][] cells = {{0, 0}, {0, 2}, {1, 2}};
        // All events share one timestamp, and the first is a DOWN.
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Dot index is row * 3 + column, so cells (0,0), (0,2) and (1,2) are dots 0, 2 and 5.
            // With the skipped dot 1 added, the drawn pattern is 0125, the stored one.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    (cells[i][1] + 0.5f) * w, (cells[i][0] + 0.5f) * h, 0));
        }
        // The UP lands on the centre of cell (1,2), the last dot, and ends the pattern.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 2.5f * w, 1.5f * h, 0));
        assertEquals(Navigation.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A front camera the lock screen may use. */
    static void frontCamera() {
        // The camera permission is granted, and id 0 is registered as a front-facing camera, so
        // camera info lookups report a front lens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
    }

    /** Three wrong PINs typed on a new lock screen, with a front camera to take the intruder's photo. */
    static void threeWrongPins() {
        frontCamera();
        MainActivity lock = Robolectric.buildActivity(MainActivity.class).setup().get();
        PinLockView keypad = lock.findViewById(R.id.pin_lock_view);
        // Twelve taps of 0 are three tries of 0000. Callers first store PIN 1234 and turn alerts
        // on, so all three tries are wrong and a photo is taken.
        for (int i = 0; i < 12; i++) {
            keypad.findViewWithTag("0").performClick();
        }
    }

    @Test
    public void thirdWrongPinWithAlertsLeavesEncryptedPhoto() throws Exception {
        frontCamera();
        MainActivity activity = lockScreen(true);
        File folder = new File(BaseActivity.intruderDirectory);
        type(activity, "0000");
        type(activity, "0000");
        // No photo exists after two wrong tries.
        assertEquals(0, folder.listFiles().length);
        type(activity, "0000");
        File[] photos = folder.listFiles();
        assertEquals(1, photos.length);
        // The photo is saved with a .bin name, not as a plain image file.
        assertTrue(photos[0].getName().endsWith(".bin"));
        // the camera stand-in's picture is empty; the file holds it in the vault's format
        assertArrayEquals(new byte[0], AppUtils.AppUtilsHolder.decrypt(Files.readAllBytes(photos[0].toPath())));
        // and each wrong try after the third takes another
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        type(activity, "0000");
        assertEquals(2, folder.listFiles().length);
    }

    @Test
    public void withThePinOffTheLockScreenShowsThePattern() {
        // The PIN is off and only a pattern is set, so the lock screen must open on the pattern.
        prefs().edit().putBoolean("NEW", false).putBoolean("UPIN", false).putBoolean("UPATTERN", true)
                .putString("PATTERN", "0125").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.PinLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.PatternLayout).getVisibility());
    }

    @Test
    public void forgotPinChecksTheAnswer() {
        // question_id 1 selects the second entry of R.array.questions, and the stored answer is
        // "rex".
        prefs().edit().putInt("question_id", 1).putString("answer", "rex").commit();
        ForgotPin activity = Robolectric.buildActivity(ForgotPin.class).setup().get();
        assertEquals(activity.getResources().getStringArray(R.array.questions)[1],
                ((TextView) activity.findViewById(R.id.question)).getText().toString());
        EditText answer = activity.findViewById(R.id.answer);
        // Saving with an empty field sets the "Must not be empty" error and starts nothing.
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("Must not be empty", String.valueOf(answer.getError()));
        answer.setText("Max");
        activity.findViewById(R.id.btn_save).performClick();
        assertEquals("Incorrect answer", String.valueOf(answer.getError()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // "Rex" passes against the stored "rex", so the answer check ignores case.
        answer.setText("Rex");
        activity.findViewById(R.id.btn_save).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinSetup.class.getName(), next.getComponent().getClassName());
        // A passed check marks is_forgot and opens PinSetup.
        assertTrue(prefs().getBoolean("is_forgot", false));
    }
}

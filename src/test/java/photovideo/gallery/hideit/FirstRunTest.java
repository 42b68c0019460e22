/*
 * Robolectric tests of first-run setup and of changing the lock, through MainActivity,
 * IntroActivity, PinSetup, SecurityQuestion and PatternSetup. State passes between screens through
 * default SharedPreferences keys such as "NEW", "PIN", "answer", "UPIN", "UPATTERN" and "PATTERN",
 * which tests seed beforehand and assert afterwards. The helpers follow started intents (next),
 * tap keypad keys (type), confirm the app's dialogs (confirm) and synthesize a pattern gesture
 * (draw). Most helpers idle the main looper so work posted by the views has run before assertions.
 */
package photovideo.gallery.hideit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import photovideo.gallery.hideit.Activity.IntroActivity;
import photovideo.gallery.hideit.Activity.MainActivity;
import photovideo.gallery.hideit.Activity.Navigation;
import photovideo.gallery.hideit.Activity.PatternSetup;
import photovideo.gallery.hideit.Activity.PinSetup;
import photovideo.gallery.hideit.Activity.SecurityQuestion;
import photovideo.gallery.hideit.patternlockview.PatternLockView;
import photovideo.gallery.hideit.pinlockview.PinLockView;
import unnamed.BaseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * Default shared preferences of the test application, where the activities keep the lock
     * settings.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs every task queued on the main looper, such as handlers posted by the lock views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the given one started next, built and shown. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if nothing was started, then checks the target class before building.
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Builds the activity from the captured intent so extras such as "IsNew" reach it.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Taps keypad buttons found by a tag equal to each digit, e.g. "2580" taps tags "2", "5", "8",
     * "0". Idles afterwards so the keypad's handling of a complete PIN has run.
     */
    private static void type(PinSetup activity, String pin) {
        PinLockView keypad = activity.findViewById(R.id.setup_pin_lock_view);
        for (char digit : pin.toCharArray()) {
            keypad.findViewWithTag(String.valueOf(digit)).performClick();
        }
        idle();
    }

    /** Confirms the latest DialogFactory dialog. */
    private static void confirm() {
        // fancy_ok is the confirming button in those dialogs' layout. The idle lets the resulting
        // saves and activity starts run.
        ShadowDialog.getLatestDialog().findViewById(R.id.fancy_ok).performClick();
        idle();
    }

    /** Draws the dots (row * 3 + column) on the view, one touch gesture. */
    private static void draw(PatternLockView view, int... dots) {
        // Idles first so the view has been laid out and has a non-zero width and height.
        idle();
        // Each dot sits at the centre of one cell of a 3 by 3 grid, e.g. dot 5 is column 5 % 3 = 2
        // and row 5 / 3 = 1, giving x = 2.5w and y = 1.5h.
        float w = view.getWidth() / 3f, h = view.getHeight() / 3f;
        long time = SystemClock.uptimeMillis();
        // Sends dots.length + 1 events spaced 1 ms apart. For 0, 4, 8, 5 that is DOWN on 0, MOVE
        // on 4, 8 and 5, then UP repeating 5, since the index is clamped to the last dot.
        for (int i = 0; i <= dots.length; i++) {
            int dot = dots[Math.min(i, dots.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == dots.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, (dot % 3 + 0.5f) * w, (dot / 3 + 0.5f) * h, 0));
        }
        idle();
    }

    @Test
    public void firstLaunchGoesThroughIntroPinAndQuestionToNavigation() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IntroActivity intro = next(main, IntroActivity.class);

        // next through the slides; the fifth asks for storage and camera before the user may go on
        for (int i = 0; i < 4; i++) {
            // Four clicks move from slide 0 to slide 4, the fifth slide.
            intro.nextButton.performClick();
        }
        assertEquals(4, intro.pager.getCurrentItem());
        // On the fifth slide Next asks for permissions instead of advancing, so the pager stays at
        // 4.
        intro.nextButton.performClick();
        assertTrue(Arrays.asList(shadowOf(intro).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CAMERA));
        assertEquals(4, intro.pager.getCurrentItem());
        String[] asked = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        // Grants the permissions in the shadow first, so the app sees them held when the result
        // with request code 1 is delivered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        intro.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // A granted result advances to the last slide, and Next there finishes the intro.
        assertEquals(5, intro.pager.getCurrentItem());
        intro.nextButton.performClick();
        assertTrue(intro.isFinishing());

        PinSetup pinSetup = next(intro, PinSetup.class);
        type(pinSetup, "2580");
        confirm();
        // The PIN is saved only after the confirmation dialog.
        assertEquals("2580", prefs().getString("PIN", null));
        // Setting the PIN also writes a warning file into BaseActivity.appFolder whose text is the
        // R.string.warning string.
        assertEquals(pinSetup.getString(R.string.warning), new String(Files.readAllBytes(
                new File(BaseActivity.appFolder, "DO NOT DELETE.txt").toPath()), StandardCharsets.UTF_8));

        // peek leaves the intent in place, so next() below can still consume it.
        Intent question = shadowOf(pinSetup).peekNextStartedActivity();
        assertTrue(question.getBooleanExtra("IsNew", false));
        SecurityQuestion securityQuestion = next(pinSetup, SecurityQuestion.class);
        ((EditText) securityQuestion.findViewById(R.id.answer)).setText("Rex");
        securityQuestion.findViewById(R.id.btn_save).performClick();
        // The answer is stored lower-cased: "Rex" becomes "rex".
        assertEquals("rex", prefs().getString("answer", null));
        assertEquals(0, prefs().getInt("question_id", -1));
        // Saving clears NEW, which ends first-run mode before Navigation opens.
        assertFalse(prefs().getBoolean("NEW", true));
        Intent home = shadowOf(securityQuestion).getNextStartedActivity();
        assertEquals(Navigation.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void skipEndsTheIntroWithPinSetupOnlyOnFirstRun() {
        // With NEW true the intro is part of first run, so Skip continues to PinSetup.
        prefs().edit().putBoolean("NEW", true).commit();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.skipButton.performClick();
        assertEquals(PinSetup.class.getName(),
                shadowOf(intro).getNextStartedActivity().getComponent().getClassName());

        // the tutorial again from Settings just closes
        prefs().edit().putBoolean("NEW", false).commit();
        intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.skipButton.performClick();
        assertTrue(intro.isFinishing());
        // With NEW false nothing is started after Skip.
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void changingThePinAsksForTheOldOne() {
        // NEW false and an existing PIN put PinSetup in change mode, which first asks for the
        // current PIN.
        prefs().edit().putBoolean("NEW", false).putString("PIN", "1234").commit();
        PinSetup pinSetup = Robolectric.buildActivity(PinSetup.class).setup().get();

        // a wrong old PIN, then what would be the new one: neither gets past the old-PIN step
        type(pinSetup, "9999");
        type(pinSetup, "5678");
        // No confirmation dialog appeared and the stored PIN is unchanged.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("1234", prefs().getString("PIN", null));

        type(pinSetup, "1234");
        // Only the correct old PIN switches the prompt to the new-PIN text.
        assertEquals(pinSetup.getString(R.string.typenewpin), pinSetup.oldNewPinText.getText().toString());
        type(pinSetup, "5678");
        // Confirming saves the new PIN and closes the screen.
        confirm();
        assertEquals("5678", prefs().getString("PIN", null));
        assertTrue(pinSetup.isFinishing());
    }

    @Test
    public void patternSetInPatternSetupUnlocksMainActivity() {
        // PIN lock on and pattern off, with PATTERN holding the literal text "null".
        prefs().edit().putBoolean("NEW", false).putBoolean("UPIN", true).putBoolean("UPATTERN", false)
                .putString("PIN", "1234").putString("PATTERN", "null").commit();
        PatternSetup patternSetup = Robolectric.buildActivity(PatternSetup.class).setup().get();
        // Dots 0, 4, 8, 5: top-left, centre, bottom-right, then middle-right.
        draw(patternSetup.findViewById(R.id.setup_pattern_lock_view), 0, 4, 8, 5);
        confirm();
        assertTrue(patternSetup.isFinishing());
        // Confirming the pattern turns UPATTERN on.
        assertTrue(prefs().getBoolean("UPATTERN", false));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // security_changer switches MainActivity's lock screen to the pattern view.
        main.findViewById(R.id.security_changer).performClick();
        // Drawing the same pattern on the lock screen unlocks it and opens Navigation.
        draw(main.findViewById(R.id.pattern_lock_view), 0, 4, 8, 5);
        assertEquals(Navigation.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyAnswerStoresNothing() {
        prefs().edit().putBoolean("NEW", true).commit();
        SecurityQuestion securityQuestion = Robolectric.buildActivity(SecurityQuestion.class).setup().get();
        // Saves with the answer field left empty.
        securityQuestion.findViewById(R.id.btn_save).performClick();
        EditText answer = securityQuestion.findViewById(R.id.answer);
        // The field shows an error, and the checks below show that nothing was saved and no screen
        // opened.
        assertNotNull(answer.getError());
        assertFalse(prefs().contains("answer"));
        // NEW stays true, so first run is not marked finished.
        assertTrue(prefs().getBoolean("NEW", false));
        assertNull(shadowOf(securityQuestion).getNextStartedActivity());
    }
}

/*
 * Robolectric tests that drive the app lock through its screens: reaching the PIN screen through
 * usage access, a wrong PIN, a locked app coming to the front, and the forgotten-PIN paths. Each
 * test builds activities or the watcher service, clicks their views, and checks the intents the
 * application was asked to start, taken one at a time from the shadow application. Tests read and
 * write the default SharedPreferences. The PIN 0000 opens the lock until a new PIN is saved.
 * Firebase instances are cleared after each test.
 */
package photovideo.gallery.hideit;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import photovideo.gallery.hideit.Activity.Navigation;
import photovideo.gallery.hideit.Activity.ScreenOnOffReceiver;
import photovideo.gallery.hideit.AppLock.Activity.AppForgotPin;
import photovideo.gallery.hideit.AppLock.Activity.CheckRunningAppsService;
import photovideo.gallery.hideit.AppLock.Activity.LaucherPermition;
import photovideo.gallery.hideit.AppLock.Activity.MainActivity2;
import photovideo.gallery.hideit.AppLock.Activity.Pin;
import photovideo.gallery.hideit.AppLock.Activity.Pin2;
import photovideo.gallery.hideit.AppLock.Activity.SetPinActivitySample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Under Robolectric each test gets its own application instance, so preferences written by one
 * test do not reach the next.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    /**
     * Package name of the app that gets locked; the third test installs it under the label Chat.
     */
    private static final String CHAT = "com.example.chat";

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @After
    public void tearDown() {
        // FirebaseApp keeps its instances in static state, which outlives a single test; clearing
        // them lets the next test initialise Firebase again.
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * Removes and returns the oldest intent the application was asked to start. It returns null
     * when none is left, which tests use to assert that nothing was started.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Keypad buttons indexed by digit, so KEYS[3] is button3.
     */
    private static final int[] KEYS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};

    private static void type(View pinScreen, String digits) {
        for (char digit : digits.toCharArray()) {
            // digit minus '0' turns the character into its index: '7' gives 7 and clicks button7.
            // A non-digit character would index out of range.
            pinScreen.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    /** A usage event as Android logs it when an app comes to the front; then the watcher's next polls. */
    private void bringToFront(String pkg) throws InterruptedException {
        // Logs the event with the current wall-clock time as its timestamp.
        shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE))
                .addEvent(pkg, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        // the watcher reads the events logged before the current millisecond
        Thread.sleep(2);
        // Runs main-looper tasks due within the next simulated second, so a poll scheduled there
        // runs after the event is logged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Opens Pin2 for a package and types the digits; callers check isFinishing to see whether the
     * PIN was accepted.
     */
    private static Pin2 pin2(String pkg, String digits) {
        Pin2 pin2 = Robolectric.buildActivity(Pin2.class, new Intent().putExtra("pkgname", pkg)).setup().get();
        type(pin2.getWindow().getDecorView(), digits);
        return pin2;
    }

    @Test
    public void appLockIconLeadsThroughUsageAccessToPinAnd0000OpensTheAppList() {
        // Starts Firebase's init provider, which initialises FirebaseApp, before the home screen
        // is built.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "photovideo.gallery.hideit.firebaseinitprovider");
        Navigation home = Robolectric.buildActivity(Navigation.class).setup().get();
        home.findViewById(R.id.nav_appLock).performClick();
        // Lets work posted to the main looper run for one simulated second before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = nextStarted();
        assertEquals(LaucherPermition.class.getName(), intent.getComponent().getClassName());

        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_IGNORED means usage access is not granted, so LaucherPermition is expected to send
        // the user to the system usage-access settings.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        ActivityController<LaucherPermition> permission = Robolectric.buildActivity(LaucherPermition.class, intent).setup();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, nextStarted().getAction());
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // After access is granted, pausing and resuming the screen, as on return from settings,
        // makes it move on to Pin for this app's own package and finish itself.
        permission.pause().resume();
        intent = nextStarted();
        assertEquals(Pin.class.getName(), intent.getComponent().getClassName());
        assertEquals(app.getPackageName(), intent.getStringExtra("pkgname"));
        assertTrue(permission.get().isFinishing());

        Pin pin = Robolectric.buildActivity(Pin.class, intent).setup().get();
        // No PIN was saved earlier in this test, so 0000 opens the app list.
        type(pin.getWindow().getDecorView(), "0000");
        assertEquals(MainActivity2.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(pin.isFinishing());
    }

    @Test
    public void wrongPinShakesAndClears() throws Exception {
        Pin pin = Robolectric.buildActivity(Pin.class, new Intent().putExtra("pkgname", app.getPackageName())).setup().get();
        // 1234 is not accepted, so the shake animation runs on the container and input is locked.
        type(pin.getWindow().getDecorView(), "1234");
        assertSame(pin.shakeAnim, pin.shakeContainer.getAnimation());
        assertTrue(pin.inputLocked);
        // Sleeps 10 ms and drains the main looper on each pass, up to 3000 passes (about 30 s in
        // all). The loop stops once inputLocked turns false.
        for (int i = 0; i < 3000 && pin.inputLocked; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Once input is unlocked, the typed digits are gone and every box shows empty_dot again.
        assertEquals("", pin.enteredPin);
        for (ImageView box : pin.pinBoxes) {
            assertEquals(R.drawable.empty_dot, shadowOf(box.getDrawable()).getCreatedFromResId());
        }
        assertFalse(pin.isFinishing());
        // A wrong PIN neither closes the screen nor starts another.
        assertNull(nextStarted());
    }

    @Test
    public void lockedAppComingToTheFrontOpensPin2AndTheRightPinClosesIt() throws Exception {
        // Installs a package labelled Chat with a launcher activity, so it shows up as a row in
        // MainActivity2's app list.
        PackageInfo chat = new PackageInfo();
        chat.packageName = CHAT;
        chat.applicationInfo = new ApplicationInfo();
        chat.applicationInfo.packageName = CHAT;
        chat.applicationInfo.nonLocalizedLabel = "Chat";
        shadowOf(app.getPackageManager()).installPackage(chat);
        ComponentName chatMain = new ComponentName(CHAT, CHAT + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chatMain);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chatMain, launcher);

        MainActivity2 list = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Building the app list starts CheckRunningAppsService; its intent is kept so the service
        // can be built by hand later.
        Intent serviceIntent = shadowOf(list).getNextStartedService();
        assertEquals(CheckRunningAppsService.class.getName(), serviceIntent.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        ListView apps = list.findViewById(R.id.app_list);
        // Only rows that are laid out are children of the ListView, so the Chat row has to be
        // among those shown.
        for (int i = 0; i < apps.getChildCount(); i++) {
            View row = apps.getChildAt(i);
            if (((TextView) row.findViewById(R.id.app_name)).getText().toString().equals("Chat")) {
                row.findViewById(R.id.app_lock_switch).performClick();
            }
        }
        // Locking an app stores true under its package name as the key.
        assertTrue(prefs.getBoolean(CHAT, false));

        // startCommand(0, 1) passes flags 0 and start id 1.
        ServiceController<CheckRunningAppsService> watcher = Robolectric.buildService(CheckRunningAppsService.class, serviceIntent).create().startCommand(0, 1);
        // Once started, the service has a ScreenOnOffReceiver registered for screen-off
        // broadcasts.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF))
                .stream().anyMatch(receiver -> receiver instanceof ScreenOnOffReceiver));
        bringToFront(CHAT);
        Intent lock = nextStarted();
        // Chat coming to the front makes the watcher open Pin2, with Chat's package in the pkgname
        // extra.
        assertEquals(Pin2.class.getName(), lock.getComponent().getClassName());
        assertEquals(CHAT, lock.getStringExtra("pkgname"));

        Pin2 pin2 = Robolectric.buildActivity(Pin2.class, lock).setup().get();
        type(pin2.getWindow().getDecorView(), "0000");
        // The right PIN closes Pin2.
        assertTrue(pin2.isFinishing());

        // unlocked, the app stays open as it comes back from behind Pin2; it locks again after leaving
        bringToFront(CHAT);
        assertNull(nextStarted());
        // Another package comes to the front first, so Chat's next move to the front counts as
        // reopening it and brings Pin2 back.
        bringToFront("com.example.launcher");
        bringToFront(CHAT);
        assertEquals(Pin2.class.getName(), nextStarted().getComponent().getClassName());
        watcher.destroy();
    }

    @Test
    public void forgotPinLeadsToANewPinThatPin2ThenAccepts() {
        // The answer to the security question is kept under "Q".
        prefs.edit().putString("Q", "blue").apply();
        Pin pin = Robolectric.buildActivity(Pin.class, new Intent().putExtra("pkgname", app.getPackageName())).setup().get();
        // Forgot PIN on Pin opens AppForgotPin as a separate screen.
        pin.forgotPinView.performClick();
        Intent intent = nextStarted();
        assertEquals(AppForgotPin.class.getName(), intent.getComponent().getClassName());

        AppForgotPin forgot = Robolectric.buildActivity(AppForgotPin.class, intent).setup().get();
        EditText answer = forgot.findViewById(R.id.editText2);
        answer.setText("red");
        forgot.findViewById(R.id.button1).performClick();
        // A wrong answer starts nothing; only "blue" leads on to SetPinActivitySample.
        assertNull(nextStarted());
        answer.setText("blue");
        forgot.findViewById(R.id.button1).performClick();
        intent = nextStarted();
        assertEquals(SetPinActivitySample.class.getName(), intent.getComponent().getClassName());

        SetPinActivitySample setPin = Robolectric.buildActivity(SetPinActivitySample.class, intent).setup().get();
        ((EditText) setPin.findViewById(R.id.new_pin)).setText("1234");
        ((EditText) setPin.findViewById(R.id.new_answer)).setText("green");
        // Saving a four-digit PIN together with an answer closes the screen.
        setPin.findViewById(R.id.save_pin).performClick();
        assertTrue(setPin.isFinishing());

        // After saving, 0000 no longer closes Pin2 while 1234 does, and the new answer has
        // replaced the old one under "Q".
        assertFalse(pin2(CHAT, "0000").isFinishing());
        assertTrue(pin2(CHAT, "1234").isFinishing());
        assertEquals("green", prefs.getString("Q", ""));
    }

    @Test
    public void setPinRefusesAPinThatIsNotFourDigitsOrAnEmptyAnswer() {
        SetPinActivitySample setPin = Robolectric.buildActivity(SetPinActivitySample.class).setup().get();
        EditText pin = setPin.findViewById(R.id.new_pin);
        EditText answer = setPin.findViewById(R.id.new_answer);
        pin.setText("123");
        answer.setText("green");
        setPin.findViewById(R.id.save_pin).performClick();
        // A three-digit PIN is refused, shown by an animation started on the PIN field.
        assertTrue(pin.getAnimation() != null);
        pin.setText("1234");
        answer.setText("");
        setPin.findViewById(R.id.save_pin).performClick();
        // An empty answer is refused the same way, on the answer field.
        assertTrue(answer.getAnimation() != null);
        assertFalse(setPin.isFinishing());
        // Neither refusal writes anything: no "pin" or "Q" key appears.
        assertFalse(prefs.contains("pin") || prefs.contains("Q"));
    }

    @Test
    public void pin2ForgotDialogOpensSetPinOnlyForTheRightAnswer() {
        prefs.edit().putString("Q", "blue").apply();
        Pin2 pin2 = Robolectric.buildActivity(Pin2.class, new Intent().putExtra("pkgname", CHAT)).setup().get();
        // On Pin2, forgot PIN shows a dialog rather than a new screen, so the test reads views
        // from the latest alert dialog's window.
        pin2.forgotPinView.performClick();
        View dialog = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        EditText answer = dialog.findViewById(R.id.editText2);
        answer.setText("red");
        dialog.findViewById(R.id.button1).performClick();
        assertNull(nextStarted());
        answer.setText("blue");
        dialog.findViewById(R.id.button1).performClick();
        assertEquals(SetPinActivitySample.class.getName(), nextStarted().getComponent().getClassName());
        // The right answer opens SetPinActivitySample and closes Pin2.
        assertTrue(pin2.isFinishing());

        // opened to reset the PIN, Pin2 asks the question at once
        Robolectric.buildActivity(Pin2.class, new Intent().putExtra("pkgname", CHAT).putExtra("forgetpass", true)).setup();
        // With forgetpass set, the dialog is already up right after setup, without any click.
        dialog = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.editText2)).setText("blue");
        dialog.findViewById(R.id.button1).performClick();
        assertEquals(SetPinActivitySample.class.getName(), nextStarted().getComponent().getClassName());
    }
}

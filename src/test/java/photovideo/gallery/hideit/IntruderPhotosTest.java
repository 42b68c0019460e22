/*
 * Robolectric tests of the intruder-photos screen. With the ALERTS preference off, the screen
 * shows an enable prompt and refuses to clear. Turning alerts on from the prompt shows an empty
 * grid. A photo left by three wrong PINs on the lock screen is shown decoded from its decrypted
 * bytes and is removed by the delete menu. Each test writes the default shared preferences before
 * building the activity. Every step that makes the screen read its folder again is followed by
 * awaitLoad, which sleeps and idles the main looper until the loader task has finished.
 */
package photovideo.gallery.hideit;

import android.Manifest;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import photovideo.gallery.hideit.Activity.IntruderPhotos;
import unnamed.BaseActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntruderPhotosTest {

    private SharedPreferences prefs() {
        // These are the application's default preferences: tests put ALERTS and the lock keys here
        // before any activity is built.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Opens the screen with alerts on or off and waits for its folder to be read. */
    private IntruderPhotos open(boolean alerts) throws InterruptedException {
        // commit() writes synchronously, so the value is stored before the activity is built on
        // the next line.
        prefs().edit().putBoolean("ALERTS", alerts).commit();
        // setup() takes the activity through create, start and resume before the wait begins.
        IntruderPhotos activity = Robolectric.buildActivity(IntruderPhotos.class).setup().get();
        awaitLoad(activity);
        return activity;
    }

    /** The loader reads the folder on a worker thread; its results come back through the main looper. */
    private static void awaitLoad(IntruderPhotos activity) throws InterruptedException {
        // Polls at most 3000 times with a 10 ms sleep, about 30 seconds, and then stops without
        // failing; the asserts that follow fail instead if the folder was never read.
        for (int i = 0; i < 3000 && activity.loaderTask.getStatus() != AsyncTask.Status.FINISHED; i++) {
            Thread.sleep(10);
            // The main looper is paused under Robolectric. An AsyncTask only reaches FINISHED
            // after its result is delivered on the main thread, so each round must idle the looper
            // or the loop would spin until its limit.
            shadowOf(getMainLooper()).idle();
        }
        // One more idle runs messages that were posted after the status changed.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void alertsOffShowsPromptAndGrantingTurnsAlertsOn() throws Exception {
        IntruderPhotos activity = open(false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.enable_intruder_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.intruder_recycler).getVisibility());
        // Grants camera and both storage permissions before the tap, so enabling does not wait on
        // a permission answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.enable).performClick();
        // The tap makes the screen load its folder again, so the wait repeats before the switched
        // views are checked.
        awaitLoad(activity);
        assertTrue(prefs().getBoolean("ALERTS", false));
        assertEquals(View.GONE, activity.findViewById(R.id.enable_intruder_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.intruder_recycler).getVisibility());
        // No photo exists in this test, so the empty text is visible beside the grid.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noPhotosFound).getVisibility());
    }

    @Test
    public void wrongPinPhotoShowsDecryptedAndClearEmptiesFolder() throws Exception {
        // Stores a set-up app with PIN 1234 and alerts on, so the wrong PINs typed next leave a
        // photo in the intruder folder.
        prefs().edit().putBoolean("NEW", false).putBoolean("UPIN", true).putBoolean("ALERTS", true).putString("PIN", "1234").commit();
        // Twelve taps of 0 are three wrong four-digit tries.
        LockScreenTest.threeWrongPins();

        IntruderPhotos activity = open(true);
        File folder = new File(BaseActivity.intruderDirectory);
        assertEquals(1, folder.listFiles().length);
        RecyclerView grid = activity.findViewById(R.id.intruder_recycler);
        // Robolectric does not lay views out by itself. Measuring and laying out the grid at 1080
        // by 1920 makes the RecyclerView bind its single cell so it can be read.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(1, grid.getChildCount());
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) grid.getChildAt(0)).getDrawable();
        // the camera stand-in's picture is empty: the grid decodes the decrypted bytes, not the file's
        assertTrue(folder.listFiles()[0].length() > 0);
        // ShadowBitmap records the array a bitmap was decoded from; here that array is empty.
        assertArrayEquals(new byte[0], shadowOf(shown.getBitmap()).getCreatedFromBytes());
        assertEquals(View.GONE, activity.findViewById(R.id.noPhotosFound).getVisibility());

        // The delete item raises a MaterialDialog, and its positive button confirms the clear.
        shadowOf(activity).clickMenuItem(R.id.menu_delete);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Clearing reloads the folder, so the grid and empty text are read only after the loader
        // finishes.
        awaitLoad(activity);
        assertEquals(0, folder.listFiles().length);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noPhotosFound).getVisibility());
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    @Test
    public void clearWithAlertsOffAsksToEnableFirst() throws Exception {
        IntruderPhotos activity = open(false);
        // With alerts off, the delete item shows a toast instead of a dialog; the idle lets the
        // posted toast appear.
        shadowOf(activity).clickMenuItem(R.id.menu_delete);
        shadowOf(getMainLooper()).idle();
        // utilcodex's toast shows its text in its own view's message field
        assertTrue(ShadowToast.showedCustomToast("Enable intruders first", android.R.id.message));
    }
}

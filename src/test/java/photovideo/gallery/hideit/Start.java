package photovideo.gallery.hideit;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app in its host, Robolectric, from the launcher intent as Android would,
 * follows the activities that it starts and prints each screen's class and visible text.
 * Run it with the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Android creates the manifest's content providers when the process starts; Robolectric doesn't.
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Class.forName throws if a provider listed in the manifest is not on the test
            // classpath, which ends the run, unlike a missing activity below.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // At most 8 screens, so activities that start each other in a loop still end the run; null
        // ends it when an activity starts nothing.
        for (int screen = 0; intent != null && screen < 8; screen++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> type;
            try {
                type = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("missing activity: " + name);
                return;
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Runs 10 seconds of main-looper time so that delayed work, such as ad loads answered
            // 500 ms later, lands before the text is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            StringBuilder text = new StringBuilder();
            collect(activity.getWindow().getDecorView(), text);
            System.out.println("screen: " + name + "\n" + text);
            // Takes only the first activity this one started; any others are not followed.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden view hides its whole subtree, so the recursion stops here.
        if (!view.isShown()) return;
        // Empty texts are skipped, so blank fields add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}

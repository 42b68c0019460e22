package photovideo.gallery.hideit.AppLock.Activity;

import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;

import photovideo.gallery.hideit.Activity.ScreenOnOffReceiver;

/**
 * The app lock's watcher: polls the usage events and opens Pin2 over a locked app (one that
 * MainActivity2 switched on) when it comes to the front; also keeps ScreenOnOffReceiver registered.
 */
public class CheckRunningAppsService extends Service {
    private static final long POLL_MILLIS = 500;

    /**
     * Polls run on the main looper, and each run reschedules itself 500 ms later until onDestroy
     * removes it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ScreenOnOffReceiver screenReceiver = new ScreenOnOffReceiver();
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            checkForeground();
            handler.postDelayed(this, POLL_MILLIS);
        }
    };
    /**
     * This is the end of the last queried window, so each poll asks only for events after it.
     */
    private long checkedUntil;
    /** The app last seen in front, not counting Pin2 itself. */
    private String foregroundPackage;

    @Override
    public void onCreate() {
        super.onCreate();
        // screen on/off broadcasts reach only receivers registered at runtime
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenReceiver, filter);
        // The window starts now, so apps opened before the service started trigger no lock.
        checkedUntil = System.currentTimeMillis();
        handler.post(poll);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to restart the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(poll);
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Opens Pin2 when the app now in front is locked and has just come to the front, or is still
     * waiting to be unlocked ("pkgname" + "pattern", which Pin2 clears on the right PIN).
     */
    private void checkForeground() {
        long now = System.currentTimeMillis();
        UsageEvents events = ((UsageStatsManager) getSystemService(USAGE_STATS_SERVICE)).queryEvents(checkedUntil, now);
        // The window moves on every poll, so no event is read twice.
        checkedUntil = now;
        String front = null;
        UsageEvents.Event event = new UsageEvents.Event();
        // The last foreground move in the window wins, and moves to Pin2 are skipped so that the
        // lock screen doesn't count as leaving the locked app.
        while (events.getNextEvent(event)) {
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND && !Pin2.class.getName().equals(event.getClassName())) {
                front = event.getPackageName();
            }
        }
        if (front == null) {
            // No foreground move happened in this window, so the app in front is unchanged.
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean arrived = !front.equals(foregroundPackage);
        foregroundPackage = front;
        // A locked app prompts when it newly comes to the front, or on any later move while its
        // "pattern" flag is still set.
        if (prefs.getBoolean(front, false) && (arrived || prefs.getBoolean(front + "pattern", false))) {
            // The flag is set before Pin2 opens, so moving back to the app without unlocking it
            // prompts again.
            prefs.edit().putBoolean(front + "pattern", true).apply();
            // Starting an activity from a service needs FLAG_ACTIVITY_NEW_TASK.
            startActivity(new Intent(this, Pin2.class).putExtra("pkgname", front).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}

/*
 * Lists every launcher activity on the device, sorted by display label, and gives each row a
 * switch. The switch state is a boolean preference keyed by the app's package name, which
 * CheckRunningAppsService reads to decide which apps to guard. The service is started each time
 * this screen is created, and a button opens the PIN setup.
 */
package photovideo.gallery.hideit.AppLock.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import photovideo.gallery.hideit.R;
import unnamed.BaseActivity2;

/**
 * The app lock's home: the installed apps, each with a switch that locks it (kept in the default
 * SharedPreferences under the app's package name); starts the watcher that shows Pin2 over them.
 */
public class MainActivity2 extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Starting a service that is already running only delivers another start command, so
        // opening this screen again does not create a second watcher.
        startService(new Intent(this, CheckRunningAppsService.class));
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        final PackageManager pm = getPackageManager();
        // An app with several launcher activities appears once per activity, and all of its rows
        // share the same package key.
        List<ResolveInfo> apps = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);
        Collections.sort(apps, new ResolveInfo.DisplayNameComparator(pm));
        ((ListView) findViewById(R.id.app_list)).setAdapter(new ArrayAdapter<ResolveInfo>(this, R.layout.app_lock_item, apps) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                if (view == null) {
                    view = getLayoutInflater().inflate(R.layout.app_lock_item, parent, false);
                }
                ResolveInfo app = getItem(position);
                final String packageName = app.activityInfo.packageName;
                ((ImageView) view.findViewById(R.id.app_icon)).setImageDrawable(app.loadIcon(pm));
                ((TextView) view.findViewById(R.id.app_name)).setText(app.loadLabel(pm));
                CompoundButton lockSwitch = view.findViewById(R.id.app_lock_switch);
                // Rows are recycled, so the old listener must be removed before setChecked.
                // Otherwise setting the checked state would fire the previous row's listener and
                // save this value under the other app's package.
                lockSwitch.setOnCheckedChangeListener(null);
                lockSwitch.setChecked(prefs.getBoolean(packageName, false));
                lockSwitch.setOnCheckedChangeListener((button, checked) -> prefs.edit().putBoolean(packageName, checked).apply());
                return view;
            }
        });
        findViewById(R.id.set_pin).setOnClickListener(v -> startActivity(new Intent(this, SetPinActivitySample.class)));
    }
}

/*
 * Shows a single-choice dialog of the supported languages, each named in its own language, with
 * the stored choice preselected; picking one stores its code and switches the app's resources to
 * that locale.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.Locale;

import photovideo.gallery.hideit.Activity.Settings;

/** Settings' language choice: stores the chosen code under "LANGUAGE" (default "en") and applies it as the locale. */
public class LanguageClickListener implements View.OnClickListener {
    private static final String[] CODES = {"en", "de", "es", "fr", "hi"};
    private final Settings settings;

    public LanguageClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        // Names keep CODES' order, so a dialog index maps straight back to a code.
        String[] names = new String[CODES.length];
        for (int i = 0; i < CODES.length; i++) {
            Locale locale = new Locale(CODES[i]);
            names[i] = locale.getDisplayLanguage(locale);
        }
        // A stored code that is not in CODES gives -1, which leaves no item checked.
        int current = Arrays.asList(CODES).indexOf(settings.prefs.sharedPreferences.getString("LANGUAGE", "en"));
        new AlertDialog.Builder(settings).setSingleChoiceItems(names, current, (dialog, which) -> {
            settings.prefs.putString("LANGUAGE", CODES[which]);
            Locale locale = new Locale(CODES[which]);
            Locale.setDefault(locale);
            Resources resources = settings.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            // Views already drawn keep their text until they are inflated again.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            dialog.dismiss();
        }).show();
    }
}

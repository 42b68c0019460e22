/*
 * Opens the SecurityQuestion screen from Settings when its link is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import photovideo.gallery.hideit.Activity.SecurityQuestion;
import photovideo.gallery.hideit.Activity.Settings;

/** Settings' link to the security question and its answer. */
public class SecurityQuestionClickListener implements View.OnClickListener {
    private final Settings settings;

    public SecurityQuestionClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View view) {
        // This is an explicit intent from the Settings context. Nothing here finishes Settings, so
        // it stays beneath the new screen.
        settings.startActivity(new Intent(settings, SecurityQuestion.class));
    }
}

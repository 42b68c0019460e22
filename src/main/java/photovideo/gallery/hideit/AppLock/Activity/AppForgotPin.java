/*
 * Checks the typed recovery answer against the "Q" string saved by SetPinActivitySample. A match
 * replaces this screen with the PIN setup screen, and anything else shakes the input.
 */
package photovideo.gallery.hideit.AppLock.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import photovideo.gallery.hideit.R;
import unnamed.BaseActivity2;

/** Forgot the app lock's PIN: the right answer ("Q") opens SetPinActivitySample for a new one. */
public class AppForgotPin extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgetpass);
        final EditText answerInput = findViewById(R.id.editText2);
        findViewById(R.id.button1).setOnClickListener(v -> {
            String answer = answerInput.getText().toString();
            // The empty check is needed because, with no answer saved, getString returns "", which
            // an empty input would otherwise match.
            if (!answer.isEmpty() && answer.equals(PreferenceManager.getDefaultSharedPreferences(this).getString("Q", ""))) {
                startActivity(new Intent(this, SetPinActivitySample.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                // Finishing here keeps this screen out of the back stack once the new PIN screen
                // is open.
                finish();
            } else {
                answerInput.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            }
        });
    }
}

/*
 * Checks a new PIN and a recovery answer and saves both to the default SharedPreferences, where
 * AppForgotPin reads the answer. On invalid input the offending field shakes and nothing is saved.
 */
package photovideo.gallery.hideit.AppLock.Activity;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import photovideo.gallery.hideit.R;
import unnamed.BaseActivity2;

/** Sets the app lock's PIN ("pin", four digits) and the answer ("Q") that recovers it. */
public class SetPinActivitySample extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pin);
        final EditText pinInput = findViewById(R.id.new_pin);
        final EditText answerInput = findViewById(R.id.new_answer);
        findViewById(R.id.save_pin).setOnClickListener(v -> {
            String pin = pinInput.getText().toString();
            String answer = answerInput.getText().toString();
            // The length must be exactly 4; for example "123" and "12345" both shake the PIN
            // field. The PIN is checked before the answer, so only one field shakes per press.
            if (pin.length() != 4) {
                pinInput.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            } else if (answer.isEmpty()) {
                answerInput.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake));
            } else {
                // Both values are written by one editor in a single apply, so the new PIN is never
                // stored without its matching answer.
                PreferenceManager.getDefaultSharedPreferences(this).edit().putString("pin", pin).putString("Q", answer).apply();
                finish();
            }
        });
    }
}

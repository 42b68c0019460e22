/*
 * Recovery screen for a forgotten PIN: it shows the stored security question and compares the
 * typed answer with the stored one. On a match it sets "is_forgot", opens PinSetup and closes
 * itself.
 */
package photovideo.gallery.hideit.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import photovideo.gallery.hideit.R;

import unnamed.AppPrefs;
import unnamed.BaseActivity;

public class ForgotPin extends BaseActivity {
    public TextView questionText;
    public EditText answerInput;
    public ImageView saveButton;

    public AppPrefs prefs;
    public String[] questions = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forgot_pin);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window=ForgotPin.this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.teal_A00));
        }

        questionText = findViewById(R.id.question);
        answerInput = findViewById(R.id.answer);
        saveButton = findViewById(R.id.btn_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the typed text is lowercased, so a match needs the stored answer to be in
                // lower case too.
                String answer = answerInput.getText().toString().toLowerCase();

                if(answer.isEmpty()){
                    answerInput.setError("Must not be empty");
                }else if(answer.equals(prefs.sharedPreferences.getString("answer", ""))) {
                    // The flag is written before PinSetup starts, so that screen can read it at
                    // launch.
                    prefs.putBoolean("is_forgot", true);
                    startActivity(new Intent(ForgotPin.this, PinSetup.class));
                    finish();
                }
                else{
                    answerInput.setError("Incorrect answer");
                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window=ForgotPin.this.getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.teal_A00));
        }
        // prefs is set here, after the click listener is attached; the listener reads it only on a
        // click, which can't run before onCreate returns.
        prefs = new AppPrefs(this);
        questions = getResources().getStringArray(R.array.questions);
        // The stored question_id, default 0, indexes the questions array and must be within its
        // bounds.
        questionText.setText(questions[prefs.sharedPreferences.getInt("question_id", 0)]);
    }
}

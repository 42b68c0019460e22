/*
 * Lets the user pick a security question and store an answer for it in AppPrefs. The spinner
 * writes the chosen index to "question_id" as soon as the selection changes. The answer is stored
 * only when Save is pressed with a non-empty field. If pref "NEW" is still set, saving clears it
 * and opens Navigation, which completes the first-run setup that PinSetup started.
 */
package photovideo.gallery.hideit.Activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.blankj.utilcode.util.ToastUtils;

import photovideo.gallery.hideit.R;

import unnamed.AppPrefs;
import unnamed.BaseActivity;

public class SecurityQuestion extends BaseActivity {


    public Spinner questionSpinner;
    public EditText answerInput;
    public RelativeLayout bannerContainer;
    public AppPrefs prefs;
    public ImageView saveButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_security_question);
        super.onCreate(savedInstanceState);
        bannerContainer = (RelativeLayout)findViewById(R.id.banner_container);
        answerInput = (EditText) findViewById(R.id.answer);
        questionSpinner = (Spinner) findViewById(R.id.questions);
        saveButton = findViewById(R.id.btn_save);
        // This listener reads prefs, which is assigned further down in onCreate. No click is
        // handled before onCreate returns, so prefs is set by the time it runs.
        saveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The answer is stored in lower case, so "Rex" is saved as "rex".
                String answer = answerInput.getText().toString().toLowerCase();
                if (!answer.isEmpty()) {
                    prefs.putString("answer", answer);
                    ToastUtils.showShort("Saved Successfully");
                    // Only the first-run flow goes on to Navigation; otherwise the screen just
                    // closes back to its caller.
                    if(prefs.sharedPreferences.getBoolean("NEW",false)) {
                        prefs.putBoolean("NEW", false);
                        startActivity(new Intent(SecurityQuestion.this, Navigation.class));
                    }
                    finish();
                } else {
                    answerInput.setError("Must not be empty");
                }
            }

        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.teal_A00));
        }

        questionSpinner = (Spinner) findViewById(R.id.questions);


        prefs = new AppPrefs(this);
        prefs.sharedPreferences.getBoolean("NEW", false);
        ArrayAdapter questionAdapter = ArrayAdapter.createFromResource(this, R.array.questions, R.layout.spinner_item);

        questionSpinner.setAdapter(questionAdapter);
        // Restores the saved question index (0 if none was saved) and prefills the saved answer,
        // so revisiting the screen shows the current choice.
        questionSpinner.setSelection(prefs.sharedPreferences.getInt("question_id", 0));
        answerInput.setText(prefs.sharedPreferences.getString("answer", ""));
        questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The index is saved on every selection change, without waiting for Save.
                prefs.remove("question_id");
                prefs.sharedPreferences.edit().putInt("question_id", position).apply();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

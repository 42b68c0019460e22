/*
 * Shows a four-dot keypad that checks a typed PIN against the one kept under "pin" in the default
 * shared preferences, falling back to "0000" when none is stored. On a match it writes false to
 * the "<package>pattern" preference for the package named by the "pkgname" extra and closes.
 * onCreate wires the screen: a native ad in the banner container, a link to AppForgotPin, a delete
 * key and ten digit keys that share one listener. When the "forgetpass" extra is true, it also
 * opens an answer dialog that leads to SetPinActivitySample. The handlers share enteredPin,
 * pinBoxes and inputLocked: a wrong PIN sets inputLocked until UnlockTask resets all three about a
 * second later.
 */
package photovideo.gallery.hideit.AppLock.Activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import photovideo.gallery.hideit.R;

import unnamed.AdUnitIds;
import unnamed.BaseActivity2;
import androidx.core.content.ContextCompat;
import unnamed.NativeAdListener;
import unnamed.NativeAdLoaderListener;

@SuppressWarnings("deprecation")
public class Pin extends BaseActivity2 {
    public TextView forgotPinView;

    public ImageView forgetPassButton;

    public EditText answerInput;

    /**
     * True from a wrong full-length PIN until UnlockTask.onPostExecute runs; while it is true, the
     * digit and delete handlers ignore every tap.
     */
    public boolean inputLocked = false;

    /**
     * Package name from the "pkgname" extra. It is used for the icon lookup, as the prefix of the
     * preference key written on success, and in the comparison with this app's own package name.
     */
    public String lockedPackage;
    public ImageView pinBox0;
    public ImageView pinBox1;
    public ImageView pinBox2;
    public ImageView pinBox3;
    /**
     * Holds the dots pinBox0 to pinBox3 in order; a PIN of n digits has dots 0 to n-1 filled,
     * which is why the handlers index this array with enteredPin.length().
     */
    public ImageView[] pinBoxes;
    public String enteredPin;
    public Animation shakeAnim;
    public LinearLayout shakeContainer;
    public SharedPreferences prefs;
    public CircleRippleLayout button0Ripple;
    public CircleRippleLayout button1Ripple;
    public CircleRippleLayout button2Ripple;
    public CircleRippleLayout button3Ripple;
    public CircleRippleLayout button4Ripple;
    public CircleRippleLayout button5Ripple;
    public CircleRippleLayout button6Ripple;
    public CircleRippleLayout button7Ripple;
    public CircleRippleLayout button8Ripple;
    public CircleRippleLayout button9Ripple;
    public RelativeLayout bannerContainer;
    /**
     * Hands the back press to ExitHelper.onBack() without calling super.onBackPressed(), so this
     * method does not finish the activity itself.
     */
    @Override
    public void onBackPressed() {

        ExitHelper.onBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // colour.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){

            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.teal_A00));

        }
        lockedPackage = getIntent().getStringExtra("pkgname");
        Boolean forgetPass =getIntent().getBooleanExtra("forgetpass",false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        enteredPin = "";
        setContentView(R.layout.pin);

        bannerContainer = (RelativeLayout) findViewById(R.id.banner_container);
        // bannerContainer must be looked up before this builder runs, because the native-ad
        // listener receives it.
        AdLoader adLoader = new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId)
                .forUnifiedNativeAd(new NativeAdLoaderListener(Pin.this,this,bannerContainer))
                .withAdListener(new NativeAdListener(this))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
        SpannableString spannableString = new SpannableString(getString(R.string.app_name));
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, 0);

        shakeContainer = (LinearLayout) findViewById(R.id.sk);
        Drawable icn =null;
        // getApplicationIcon throws NameNotFoundException for a package that is not installed; the
        // exception is only logged and icn stays null.
        try {
            icn = this.getPackageManager().getApplicationIcon(lockedPackage);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        shakeAnim = AnimationUtils.loadAnimation(Pin.this, R.anim.shake);



        forgotPinView=(TextView) findViewById(R.id.forgot);
        // Opens AppForgotPin on top of the keypad without finishing it, so coming back from there
        // returns to this screen.
        forgotPinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent  =new Intent(new Intent(Pin.this,AppForgotPin.class));
                startActivity(intent);
            }
        });
        // delete digit
        findViewById(R.id.buttonDeleteBack).setOnClickListener(new View.OnClickListener() {
            // Removing the last digit leaves a length equal to the index of the dot that digit had
            // filled. For example, "123" becomes "12" and pinBoxes[2] is emptied. An empty or
            // locked pad ignores the tap.
            public void onClick(View v) {
                if(!inputLocked) {
                    if (enteredPin.length() > 0) {
                        enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
                        pinBoxes[enteredPin.length()].setImageResource(R.drawable.empty_dot);

                    }
                }
            }
        });

        pinBox0 = (ImageView) findViewById(R.id.pinBox0);
        pinBox1 = (ImageView) findViewById(R.id.pinBox1);
        pinBox2 = (ImageView) findViewById(R.id.pinBox2);
        pinBox3 = (ImageView) findViewById(R.id.pinBox3);
        pinBoxes = new ImageView[4];
        pinBoxes[0] = pinBox0;
        pinBoxes[1] = pinBox1;
        pinBoxes[2] = pinBox2;
        pinBoxes[3] = pinBox3;

        View.OnClickListener digitButtonOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!inputLocked) {
                    // Below four digits, a tap appends its digit and fills the matching dot; for
                    // example, "12" plus key 7 gives "127" and fills pinBoxes[2].
                    if (enteredPin.length() < 4) {
                        enteredPin = enteredPin + digitForButton(view);
                        pinBoxes[enteredPin.length() - 1].setImageResource(R.drawable.filled_dot);
                        // The comparison runs only once the typed length equals the stored PIN's
                        // length, so a four-character stored PIN is checked on the fourth digit.
                        if (enteredPin.length() == prefs.getString("pin", "0000").length()) {
                            if (enteredPin.equals(prefs.getString("pin", "0000"))) {
                                // When the locked package is this app itself, a correct PIN also
                                // starts MainActivity2 before this screen closes.
                                if (lockedPackage.equals(getPackageName())) {
                                    startActivity(new Intent(getApplicationContext(), MainActivity2.class));
                                }
                                // The key is the package name plus "pattern", for example
                                // "com.example.apppattern" for com.example.app.
                                SharedPreferences.Editor ed = prefs.edit();
                                ed.putBoolean(lockedPackage + "pattern", false);
                                ed.commit();
                                ed.apply();
                                finish();
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            } else {
                                // A mismatch shakes the dots and locks input; the filled dots stay
                                // until UnlockTask clears them.
                                shakeContainer.startAnimation(shakeAnim);
                                inputLocked = true;
                                new UnlockTask().execute("");
                            }
                        }
                    }
                    else
                    {
                        // Reached when four digits are already shown and nothing above closed or
                        // locked the pad, which happens when the stored PIN is not four characters
                        // long. The dots are emptied and the tapped digit starts a new entry.
                        pinBoxes[0].setImageResource(R.drawable.empty_dot);
                        pinBoxes[1].setImageResource(R.drawable.empty_dot);
                        pinBoxes[2].setImageResource(R.drawable.empty_dot);
                        pinBoxes[3].setImageResource(R.drawable.empty_dot);
                        enteredPin="";
                        enteredPin = enteredPin + digitForButton(view);
                        pinBoxes[enteredPin.length() - 1].setImageResource(R.drawable.filled_dot);

                    }

                }
            }
        };
        button0Ripple = (CircleRippleLayout) findViewById(R.id.button0);
        button0Ripple.setOnClickListener(digitButtonOnClickListener);

        button1Ripple = (CircleRippleLayout) findViewById(R.id.button1);
        button1Ripple.setOnClickListener(digitButtonOnClickListener);

        button2Ripple = (CircleRippleLayout) findViewById(R.id.button2);
        button2Ripple.setOnClickListener(digitButtonOnClickListener);

        button3Ripple = (CircleRippleLayout) findViewById(R.id.button3);
        button3Ripple.setOnClickListener(digitButtonOnClickListener);

        button4Ripple = (CircleRippleLayout) findViewById(R.id.button4);
        button4Ripple.setOnClickListener(digitButtonOnClickListener);

        button5Ripple = (CircleRippleLayout) findViewById(R.id.button5);
        button5Ripple.setOnClickListener(digitButtonOnClickListener);

        button6Ripple = (CircleRippleLayout) findViewById(R.id.button6);
        button6Ripple.setOnClickListener(digitButtonOnClickListener);

        button7Ripple = (CircleRippleLayout) findViewById(R.id.button7);
        button7Ripple.setOnClickListener(digitButtonOnClickListener);
        button8Ripple = (CircleRippleLayout) findViewById(R.id.button8);
        button8Ripple.setOnClickListener(digitButtonOnClickListener);
        button9Ripple = (CircleRippleLayout) findViewById(R.id.button9);
        button9Ripple.setOnClickListener(digitButtonOnClickListener);

        if(forgetPass){

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.forgetpass,null);
            builder.setView(view);
            AlertDialog dialog1 = builder.create();
            answerInput = (EditText) view.findViewById(R.id.editText2);

           // This R.id.button1 is looked up inside the dialog's view, so it is the submit image,
           // not the digit key held in button1Ripple.
           ImageView button = (ImageView) view.findViewById(R.id.button1);
          button.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {

                  String answer = answerInput.getText().toString();
                  // Empty and wrong answers both just shake the field. Only an exact,
                  // case-sensitive match with the "Q" preference goes on; with nothing stored
                  // there, no non-empty answer matches.
                  if (!answer.isEmpty()) {

                      if (prefs.getString("Q", "").equals(answer)) {

                          // A right answer opens SetPinActivitySample with a slide, then dismisses
                          // the dialog and finishes this screen.
                          startActivity(new Intent(getApplicationContext(), SetPinActivitySample.class));
                          overridePendingTransition(R.anim.right_in, R.anim.left_out);
                          dialog1.dismiss();
                          finish();

                      } else {
                          answerInput.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake));
                      }
                  } else {
                      answerInput.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake));
                  }
              }
          });

            dialog1.show();
        }

    }


    /**
     * Maps a keypad view's id to its digit as a one-character string, testing button0 to button9
     * in turn; any other id gives null.
     */
    public String digitForButton(View view) {
        if (view.getId() == R.id.button0) return "0";
        else if (view.getId() == R.id.button1) return "1";
        else if (view.getId() == R.id.button2) return "2";
        else if (view.getId() == R.id.button3) return "3";
        else if (view.getId() == R.id.button4) return "4";
        else if (view.getId() == R.id.button5) return "5";
        else if (view.getId() == R.id.button6) return "6";
        else if (view.getId() == R.id.button7) return "7";
        else if (view.getId() == R.id.button8) return "8";
        else if (view.getId() == R.id.button9) return "9";
        return null;
    }


    /**
     * Wrong-PIN cooldown: doInBackground sleeps twice for 500 ms, about one second in all.
     * onPostExecute then runs on the UI thread, empties the four dots, clears enteredPin and sets
     * inputLocked back to false. The String argument and result are not read.
     */
    public class UnlockTask extends AsyncTask<String, Void, String> {
        @Override
        public void onPreExecute() {
        }

        @Override
        public String doInBackground(String... params) {
            // An interrupted sleep is only logged and the loop carries on, so the wait may end
            // early but the reset still follows.
            for (int i = 0; i < 2; i++) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return "Executed";
        }

        @Override
        public void onPostExecute(String result) {
            pinBoxes[0].setImageResource(R.drawable.empty_dot);
            pinBoxes[1].setImageResource(R.drawable.empty_dot);
            pinBoxes[2].setImageResource(R.drawable.empty_dot);
            pinBoxes[3].setImageResource(R.drawable.empty_dot);
            enteredPin = "";
            inputLocked = false;
        }

        @Override
        public void onProgressUpdate(Void... values) {
        }
    }

    /**
     * Only calls super, so digits typed before a pause are still shown when the keypad returns.
     */
    @Override
    public void onResume() {

        super.onResume();
    }
}

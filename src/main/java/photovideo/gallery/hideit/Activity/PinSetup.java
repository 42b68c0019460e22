/*
 * Lets the user set a PIN on first use or after a forgotten-PIN reset, or change an existing one,
 * through a PinLockView keypad. onCreate finds the views, starts a native ad request, and in setup
 * mode asks for storage and camera permissions. All later work happens in the keypad's onComplete
 * callback. Setup mode is chosen when pref "NEW" or "is_forgot" is true: it confirms the PIN in a
 * dialog, saves it and moves on to SecurityQuestion. Change mode uses pinStep: step 0 checks the
 * current PIN, and step 1 takes the new one and hands it to a confirmation dialog.
 */
package photovideo.gallery.hideit.Activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.database.Transaction;
import com.shashank.sony.fancygifdialoglib.FancyGifDialogListener;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import photovideo.gallery.hideit.R;
import photovideo.gallery.hideit.pinlockview.IndicatorDots;
import photovideo.gallery.hideit.pinlockview.PinLockListener;
import photovideo.gallery.hideit.pinlockview.PinLockView;

import unnamed.AdUnitIds;
import unnamed.AppPrefs;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.DialogFactory;
import unnamed.NativeAdLoadedListener;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Request;
import unnamed.PinSetupAdListener;
import unnamed.PinSetupNegativeListener;
import unnamed.PinSetupPositiveListener;

public class PinSetup extends BaseActivity {

    public TextView indicatorText, oldNewPinText;

    public RelativeLayout bannerContainer;
    public PinLockView pinLockView;
    public IndicatorDots indicatorDots;
    public AppPrefs prefs;

    /**
     * At 0 the next completed PIN is checked against the stored one; at 1 it is taken as the new
     * PIN. Only change mode reads or moves it, and nothing here sets it back to 0.
     */
    public int pinStep = 0;
    /**
     * Keeps the last PIN the keypad completed, so the dialog's OK handler, which runs after
     * onComplete has returned, can still read it.
     */
    public String enteredPin = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pin_setup);
        super.onCreate(savedInstanceState);
        bannerContainer = (RelativeLayout)findViewById(R.id.banner_container);
        oldNewPinText = (TextView) findViewById(R.id.txtoldnewpin);
        indicatorDots = (IndicatorDots) findViewById(R.id.indicator_dots);
        pinLockView = (PinLockView) findViewById(R.id.setup_pin_lock_view);
        indicatorText = (TextView) findViewById(R.id.setup_indicator);
        // The ad loads asynchronously. NativeAdLoadedListener is handed bannerContainer to place
        // the ad in, so the container has to be looked up before this point.
        AdLoader.Builder builder = new AdLoader.Builder(PinSetup.this, AdUnitIds.pinSetupAdUnitId);
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, PinSetup.this, bannerContainer));
        builder.withAdListener(new PinSetupAdListener(this));
       builder.build().loadAd(new AdRequest.Builder().build());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.teal_A00));
        }

        prefs = new AppPrefs(this);
        // Either flag selects setup mode. onComplete repeats the same test, so the prompt set here
        // matches the branch taken there unless the prefs change while the screen is open.
        // Permissions are requested only in this mode.
        if (prefs.sharedPreferences.getBoolean("NEW",false)|| prefs.sharedPreferences.getBoolean("is_forgot", false)){
            oldNewPinText.setText(getString(R.string.typenewpin));
            Request request = com.yanzhenjie.permission.AndPermission.with(this);
            request.permission(Permission.STORAGE, Permission.CAMERA);
            request.start();
        }

        // Gives the keypad its dots view by assigning the field directly, before any input reaches
        // the listener set below.
        pinLockView.mIndicatorDots = indicatorDots;

        pinLockView.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {

                enteredPin=pin;
                // Setup mode has no old PIN to check, so each completed entry goes straight to a
                // confirmation dialog. Cancel clears the keypad for another try.
                if(prefs.sharedPreferences.getBoolean("NEW",false) || prefs.sharedPreferences.getBoolean("is_forgot", false)){
                    Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/bm.OTF");
                    DialogFactory.Builder builder = new DialogFactory.Builder(PinSetup.this);
                    builder.setTitle(R.string.setpintitle);
                    builder.setSubtitle(R.string.setpinsubtitle);
                    builder.setCancelText(android.R.string.cancel);
                    builder.cancelColor = R.color.light_blue_200;
                    builder.setOkText(android.R.string.ok);
                    builder.okColor = R.color.negativeButton;
                    builder.imageRes = R.drawable.nopreview;
                    builder.positiveListener = new FancyGifDialogListener() {
                        @Override
                        public void OnClick() {
                            // Clears is_forgot before saving the PIN, which ends a reset flow
                            // here. "NEW" stays set; SecurityQuestion clears it after an answer is
                            // saved.
                            prefs.putBoolean("is_forgot",false);
                            prefs.putString("PIN",enteredPin);
                            Intent intent = new Intent(getApplicationContext(), SecurityQuestion.class);
                            intent.putExtra("IsNew",true);
                            // Writes the warning string into a notice file under appFolder.
                            // FileWriter is opened with append false, so the file is overwritten
                            // each time a PIN is set.
                            String noticePath = appFolder + "/DO NOT DELETE.txt";
                            FileUtils.createOrExistsFile(noticePath);
                            String warningText = getString(R.string.warning);
                            File file = FileUtils.getFileByPath(noticePath);
                            // Writing is skipped when the path yields no File or the string is
                            // null; the intent below is started either way.
                            if (!(file == null || warningText == null)) {
                                if (FileUtils.createOrExistsFile(file)) {
                                    BufferedWriter bw = null;
                                    // The outer IOException catch handles a writer that cannot be
                                    // opened; bw is still null then, so nothing is closed. write
                                    // and close each have their own catch, so a failed write still
                                    // reaches close. Any other Throwable closes the writer and is
                                    // rethrown, which stops before startActivity.
                                    try {
                                        bw = new BufferedWriter(new FileWriter(file, false));
                                        try {
                                            bw.write(warningText);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            bw.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        if (bw != null) {
                                            try {
                                                bw.close();
                                            } catch (IOException closeException) {
                                                closeException.printStackTrace();
                                            }
                                        }
                                    } catch (Throwable throwable) {
                                        if (bw != null) {
                                            try {
                                                bw.close();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        throw throwable;
                                    }
                                }
                            }
                            // Finishing drops this screen, so Back from SecurityQuestion does not
                            // return to the keypad.
                            startActivity(intent);
                            finish();

                        }
                    };
                    builder.negativeListener = new FancyGifDialogListener() {
                        @Override
                        public void OnClick() {
                            pinLockView.resetPinLockView();
                        }
                    };
                    builder.show();
                }else if (!prefs.sharedPreferences.getBoolean("NEW",false)&&!prefs.sharedPreferences.getBoolean("is_forgot", false)) {
                    // Step 0 compares the typed PIN with the stored "PIN" (an empty string if none
                    // is stored) through AppUtils.holder.matches. A match advances to step 1 and
                    // clears the keypad for the new PIN.
                    if (AppUtils.holder.matches(pin, prefs.sharedPreferences.getString("PIN", "")) && pinStep == 0) {
                        pinStep = 1;
                        pinLockView.resetPinLockView();
                        oldNewPinText.setText(getString(R.string.typenewpin));

                    } else if (!AppUtils.holder.matches(pin, prefs.sharedPreferences.getString("PIN", "")) && pinStep == 0) {
                        // A mismatch at step 0 shakes the keypad and clears it as the animation
                        // starts. pinStep stays 0, so the user retries the current PIN.
                        YoYo.with(Techniques.Shake)
                                .withListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        pinLockView.resetPinLockView();
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }

                                })
                                .playOn(pinLockView);
                    } else if (pinStep == 1) {
                        // At step 1 the completed PIN is the new one and sits in enteredPin. The
                        // choice is left to PinSetupPositiveListener and PinSetupNegativeListener,
                        // which receive this activity rather than the PIN.
                        DialogFactory.Builder builder = new DialogFactory.Builder(PinSetup.this);
                        builder.setTitle(R.string.setpintitle);
                        builder.setSubtitle(R.string.setpinsubtitle);
                        builder.setCancelText(android.R.string.cancel);
                        builder.cancelColor = R.color.light_blue_200;
                        builder.setOkText(android.R.string.ok);
                        builder.okColor = R.color.negativeButton;
                        builder.imageRes = R.drawable.nopreview;
                        builder.positiveListener = new PinSetupPositiveListener(PinSetup.this);
                        builder.negativeListener = new PinSetupNegativeListener(PinSetup.this);
                        builder.show();
                    }
                }
            }

            @Override
            public void onEmpty() {

            }

            @Override
            public void onPinChange(int pinLength, String intermediatePin) {
                // Shows the partial PIN as it is typed, refreshed on every key.
                indicatorText.setText(intermediatePin);
            }
        });




    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Recreates the screen only when request 1234 returns on Android 6.0 or later and drawing
        // over other apps is now allowed. Any other result is ignored.
        if (requestCode == 1234 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && android.provider.Settings.canDrawOverlays(this)) {
            recreate();
        }
    }
}

/*
 * Lets the user set or change the unlock pattern kept under the "PATTERN" preference. If the
 * stored value is the literal string "null", the first pattern drawn is offered in a confirmation
 * dialog and saved on OK. Otherwise the stage field drives two steps: in stage 0 the drawn pattern
 * must match the stored one (a mismatch shakes the view), and a match moves to stage 1, where the
 * next pattern drawn is offered in a dialog and saved on OK. Each save also sets "UPATTERN" to
 * true and finishes the activity.
 */
package photovideo.gallery.hideit.Activity;

import android.animation.Animator;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.firebase.database.Transaction;
import com.shashank.sony.fancygifdialoglib.FancyGifDialogListener;

import java.util.List;

import photovideo.gallery.hideit.R;
import photovideo.gallery.hideit.patternlockview.PatternLockView;
import photovideo.gallery.hideit.patternlockview.listener.PatternLockViewListener;

import unnamed.AppPrefs;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import com.afollestad.materialdialogs.DialogAction;
import unnamed.DialogFactory;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.Theme;

public class PatternSetup extends BaseActivity {


    public PatternLockView patternLockView;
    /**
     * 0 while the existing pattern is being checked and 1 once it matched; it is only ever raised
     * to 1, so a Try Again in stage 1 keeps asking for the new pattern.
     */
    public int stage = 0;
    /**
     * Last completed pattern as a string, written at the top of onComplete before any branch; the
     * dialog OK handlers save whatever this holds when clicked.
     */
    public String pattern = null;
    public TextView patternLabel;
    public AppPrefs prefs;

    @Override
    public void onBackPressed() {

        // Back is refused only while the stored value is the literal "null", so a first-time user
        // cannot leave without saving a pattern.
        if (AppUtils.AppUtilsHolder.isEqual(prefs.sharedPreferences.getString("PATTERN", ""), "null")) {
            ToastUtils.showShort("Please set a pattern first!");
        } else
            super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pattern_setup);
        super.onCreate(savedInstanceState);
        patternLabel = findViewById(R.id.txtoldnewpattern);
        patternLockView = findViewById(R.id.setup_pattern_lock_view);
        prefs = new AppPrefs(this);

        Window window = getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setStatusBarColor(getResources().getColor(R.color.teal_A00));


        // With a pattern already stored the label keeps its layout text, prompting for the old
        // pattern first.
        if (AppUtils.AppUtilsHolder.isEqual(prefs.sharedPreferences.getString("PATTERN", ""), "null")) {
            patternLabel.setText(getString(R.string.drawnewpattern));
        }


        patternLockView.mPatternListeners.add(new PatternLockViewListener() {


            @Override
            public void onStarted() {


            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {


            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                // Every branch below and both save handlers use this string form, so a match means
                // the two strings are equal as compared by isEqual.
                PatternSetup.this.pattern = Transaction.patternToString(patternLockView, pattern);

                // First-time branch: stage plays no part here, so a single drawing plus OK is
                // enough to store the pattern.
                if (AppUtils.AppUtilsHolder.isEqual(prefs.sharedPreferences.getString("PATTERN", ""), "null")) {

                    DialogFactory.Builder dialogBuilder = new DialogFactory.Builder(PatternSetup.this);
                    dialogBuilder.setTitle(R.string.setpintitle);
                    dialogBuilder.setSubtitle(R.string.setpinsubtitle);
                    dialogBuilder.setCancelText(android.R.string.cancel);
                    dialogBuilder.cancelColor = R.color.light_blue_200;
                    dialogBuilder.setOkText(android.R.string.ok);
                    dialogBuilder.okColor = R.color.negativeButton;
                    dialogBuilder.imageRes = R.drawable.nopreview;
                    dialogBuilder.positiveListener = new FancyGifDialogListener() {
                        @Override
                        public void OnClick() {
                            // Saves the field value, not the list passed to onComplete, so it
                            // stores the latest pattern drawn before the click.
                            prefs.putString("PATTERN", PatternSetup.this.pattern);
                            prefs.putBoolean("UPATTERN", true);
                            PatternSetup.this.finish();
                        }
                    };
                    dialogBuilder.negativeListener = new FancyGifDialogListener() {
                        @Override
                        public void OnClick() {
                            // Nothing is saved, and the stored value is still "null", so the next
                            // drawing reopens this same dialog.
                            patternLockView.clearPattern();
                        }
                    };
                    dialogBuilder.show();

                } else if (AppUtils.AppUtilsHolder.isEqual(prefs.sharedPreferences.getString("PATTERN", ""), PatternSetup.this.pattern) && stage == 0) {
                    // old pattern confirmed, ask for the new one
                    stage = 1;
                    // Clearing is needed so the user can draw again; the next onComplete fails
                    // both stage 0 branches and reaches the stage 1 branch, even if the same old
                    // pattern is redrawn.
                    patternLockView.clearPattern();
                    patternLabel.setText(getString(R.string.drawnewpattern));
                } else if (!AppUtils.AppUtilsHolder.isEqual(prefs.sharedPreferences.getString("PATTERN", ""), PatternSetup.this.pattern) && stage == 0) {

                    // Wrong old pattern: the view plays a rubber band animation and is cleared as
                    // it starts, while stage stays 0 so the user simply tries again.
                    YoYo.with(Techniques.RubberBand)
                            .withListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    patternLockView.clearPattern();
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
                            .playOn(patternLockView);

                } else if (stage == 1) {

                    // The font is loaded from assets each time this dialog is built and is applied
                    // to the title and the content.
                    Typeface face = Typeface.createFromAsset(PatternSetup.this.getApplicationContext().getAssets(),
                            "fonts/bm.OTF");

                    MaterialDialog.Builder builder = new MaterialDialog.Builder(PatternSetup.this);

                    builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick( MaterialDialog dialog,
                                             DialogAction which) {

                            // The new pattern is not drawn a second time; pressing OK in this
                            // dialog is the only confirmation before it replaces the old one.
                            PatternSetup.this.prefs.putString("PATTERN", PatternSetup.this.pattern);
                            prefs.putBoolean("UPATTERN", true);
                            PatternSetup.this.finish();

                        }
                    });
                    builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick( MaterialDialog dialog,
                                             DialogAction which) {

                            // Stage stays 1, so the following drawing is offered in this dialog
                            // again.
                            patternLockView.clearPattern();

                        }
                    });

                    builder.title(R.string.setpatterntitle);
                    builder.content(R.string.setpatternsubtitle, true);
                    builder.positiveText("Ok");
                    builder.negativeText("Try Again");
                    builder.theme(Theme.LIGHT);
                    builder.typeface(face, face);
                    builder.titleGravity(GravityEnum.START);
                    builder.contentGravity(GravityEnum.START);
                    // The custom selector is given only to the positive button.
                    builder.btnSelector(R.drawable.md_btn_selector_custom, DialogAction.POSITIVE);
                    builder.show();
                }
            }

            @Override
            public void onCleared() {


            }
        });


    }


}

/*
 * Exit confirmation screen that inflates its layout, colors the status bar on Lollipop and later,
 * and binds its five buttons (yes, no, share, privacy policy, more apps) to listener objects that
 * each receive this activity.
 */
package photovideo.gallery.hideit.Activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import photovideo.gallery.hideit.R;

import unnamed.BaseActivity2;
import unnamed.MoreAppsClickListener;
import unnamed.NoClickListener;
import unnamed.PrivacyPolicyClickListener;
import unnamed.ShareClickListener;
import unnamed.YesClickListener;

public class ExitActivity extends BaseActivity2 {

    public LinearLayout yesButton;
    public LinearLayout noButton;
    public LinearLayout shareButton;
    public LinearLayout privacyPolicyButton;
    public LinearLayout moreAppsButton;



    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window=ExitActivity.this.getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.teal_A00));
        }






        yesButton =findViewById(R.id.btn_yes);
        noButton=findViewById(R.id.btn_no);
        shareButton=findViewById(R.id.share);
        privacyPolicyButton =findViewById(R.id.privacypolicy);
        moreAppsButton=findViewById(R.id.moreapp);



        // Each listener gets the activity, so it can start screens or finish from it.
        yesButton.setOnClickListener(new YesClickListener(ExitActivity.this));
        noButton.setOnClickListener(new NoClickListener(ExitActivity.this));
        shareButton.setOnClickListener(new ShareClickListener(ExitActivity.this));
        privacyPolicyButton.setOnClickListener(new PrivacyPolicyClickListener(ExitActivity.this));
        moreAppsButton.setOnClickListener(new MoreAppsClickListener(ExitActivity.this));

    }

}

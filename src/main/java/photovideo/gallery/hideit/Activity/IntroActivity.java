/*
 * Builds a six-slide onboarding carousel on top of IntroBaseActivity, then hands off to PIN setup
 * when the intro closes on a first run. onCreate hides the back button, shows skip, and appends
 * IntroSlideFragment instances to slideManager.fragments. Each slide is configured only through a
 * Bundle of colour, image, title, description and two permission-array keys. The fifth slide is
 * the only one that carries permission arrays; every other slide stores null for both. finish()
 * reads the "NEW" flag that MainActivity writes, so that flag decides whether PIN setup opens
 * after the intro.
 */
package photovideo.gallery.hideit.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import photovideo.gallery.hideit.R;

import unnamed.AppPrefs;
import unnamed.IntroBaseActivity;
import unnamed.IntroButtonListener;
import unnamed.IntroSlideFragment;

public class IntroActivity extends IntroBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested only below API 26 (Android O); on newer versions the orientation
        // is left unchanged here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Back is hidden while the intro is shown, and skip is handled by IntroButtonListener,
        // which receives this activity.
        backButton.setVisibility(View.GONE);
        skipButton.setVisibility(View.VISIBLE);
        skipButton.setOnClickListener(new IntroButtonListener(this));

        String title = this.getString(R.string.slide1_title);
        String description = this.getString(R.string.slide1_subtitle);
        Fragment fragment = new IntroSlideFragment();
        Bundle args = new Bundle();
        // The colour and image values stored here are resource ids (R.color, R.drawable), not ARGB
        // colours, so whatever reads these keys gets ids.
        args.putInt("background_color", R.color.colorAccent);
        args.putInt("buttons_color", R.color.red_A700);
        args.putInt("image", R.drawable.img_1);
        args.putString("title", title);
        args.putString("description", description);
        // Plain slides store null under both permission keys; only the permission slide further
        // down fills them.
        args.putStringArray("needed_permission", null);
        args.putStringArray("possible_permission", null);
        fragment.setArguments(args);
        ((ArrayList) slideManager.fragments).add(slideManager.getCount(), fragment);
        // Each slide is inserted at index slideManager.getCount(), which places it after the
        // slides already counted, so slides appear in the order built here. Each insert is
        // followed by notifyDataSetChanged on slideManager.
        slideManager.notifyDataSetChanged();

        String title1 = this.getString(R.string.slide2_title);
        String description1 = this.getString(R.string.slide2_subtitle);
        Fragment fragment1 = new IntroSlideFragment();
        Bundle args1 = new Bundle();
        args1.putInt("background_color", R.color.cyan_A700);
        args1.putInt("buttons_color", R.color.red_A700);
        args1.putInt("image", R.drawable.img_2);
        args1.putString("title", title1);
        args1.putString("description", description1);
        args1.putStringArray("needed_permission", null);
        args1.putStringArray("possible_permission", null);
        fragment1.setArguments(args1);
        ((ArrayList) slideManager.fragments).add(slideManager.getCount(), fragment1);
        slideManager.notifyDataSetChanged();

        String title2 = this.getString(R.string.slide3_title);
        String description2 = this.getString(R.string.slide3_subtitle);
        Fragment fragment2 = new IntroSlideFragment();
        Bundle args2 = new Bundle();
        args2.putInt("background_color", R.color.orange_A400);
        args2.putInt("buttons_color", R.color.teal_A700);
        args2.putInt("image", R.drawable.img_3);
        args2.putString("title", title2);
        args2.putString("description", description2);
        args2.putStringArray("needed_permission", null);
        args2.putStringArray("possible_permission", null);
        fragment2.setArguments(args2);
        ((ArrayList) slideManager.fragments).add(slideManager.getCount(), fragment2);
        slideManager.notifyDataSetChanged();

        // The fourth slide reads the slide5 string pair.
        String title3 = this.getString(R.string.slide5_title);
        String description3 = this.getString(R.string.slide5_subtitle);
        Fragment fragment3 = new IntroSlideFragment();
        Bundle args3 = new Bundle();
        args3.putInt("background_color", R.color.amber_A400);
        args3.putInt("buttons_color", R.color.teal_A700);
        args3.putInt("image", R.drawable.img_4);
        args3.putString("title", title3);
        args3.putString("description", description3);
        args3.putStringArray("needed_permission", null);
        args3.putStringArray("possible_permission", null);
        fragment3.setArguments(args3);
        ((ArrayList) slideManager.fragments).add(slideManager.getCount(), fragment3);
        slideManager.notifyDataSetChanged();

        // Both arrays hold the same three entries: read and write external storage, and camera.
        String[] possible_permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        String[] needed_permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };

        Fragment fragment4 = new IntroSlideFragment();
        Bundle args4 = new Bundle();
        args4.putInt("background_color", R.color.light_blue_200);
        args4.putInt("buttons_color", R.color.colorAccent);
        args4.putInt("image", R.drawable.img_5);
        // Unlike the other slides, this title and description are literal English text rather than
        // string resources.
        args4.putString("title", "Permissions Needed");
        args4.putString("description", "We need storage permissions to work.");
        args4.putStringArray("needed_permission", needed_permissions);
        args4.putStringArray("possible_permission", possible_permissions);
        fragment4.setArguments(args4);
        ((ArrayList) slideManager.fragments).add(slideManager.getCount(), fragment4);
        slideManager.notifyDataSetChanged();

        // The sixth and last slide reads the slide6 strings and reuses the first slide's colours.
        String title5 = this.getString(R.string.slide6_title);
        String description5 = this.getString(R.string.slide6_subtitle);
        Fragment fragment5 = new IntroSlideFragment();
        Bundle args5 = new Bundle();
        args5.putInt("background_color", R.color.colorAccent);
        args5.putInt("buttons_color", R.color.red_A700);
        args5.putInt("image", R.drawable.img_6);
        args5.putString("title", title5);
        args5.putString("description", description5);
        args5.putStringArray("needed_permission", null);
        args5.putStringArray("possible_permission", null);
        fragment5.setArguments(args5);
        ((ArrayList) slideManager.fragments).add(slideManager.getCount(), fragment5);
        slideManager.notifyDataSetChanged();
    }

    /** The intro ends, by its last slide or by skip: on first run PIN setup follows. */
    @Override
    public void finish() {
        // "NEW" defaults to false when absent, so PinSetup starts only if the flag was stored as
        // true. super.finish() runs in both cases, after the start call.
        if (new AppPrefs(this).sharedPreferences.getBoolean("NEW", false)) {
            startActivity(new Intent(this, PinSetup.class));
        }
        super.finish();
    }

    /**
     * Only forwards the result to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

// Stands in for material-intro-screen's MaterialIntroActivity (not served): a pager of intro
// slides with skip (first slide), back (later slides) and next, which reads finish on the last
// slide. A slide with permissions asks for them before the user may go on, by next or by swiping.
package unnamed;

import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import io.github.dreierf.materialintroscreen.widgets.InkPageIndicator;
import photovideo.gallery.hideit.R;

public class IntroBaseActivity extends AppCompatActivity {
    private static final int PERMISSIONS_REQUEST = 1;

    public Button backButton;
    public Button skipButton;
    public Button nextButton;
    public ViewPager pager;
    public SlidesAdapter slideManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_activity);
        backButton = findViewById(R.id.intro_back);
        skipButton = findViewById(R.id.intro_skip);
        nextButton = findViewById(R.id.intro_next);
        pager = findViewById(R.id.intro_pager);
        slideManager = new SlidesAdapter(getSupportFragmentManager());
        pager.setAdapter(slideManager);
        ((InkPageIndicator) findViewById(R.id.intro_indicator)).setViewPager(pager);
        backButton.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() - 1));
        // No click listener is set on skipButton here, so it does nothing unless a subclass sets
        // one; the library's skip moves ahead to the last slide, stopping at a slide that cannot
        // be passed yet.
        nextButton.setOnClickListener(v -> moveOn());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position > 0 && slide(position - 1).hasNeededPermissionsToGrant(IntroBaseActivity.this)) {
                    // swiped past a slide whose permissions are missing: back to it, and ask
                    pager.setCurrentItem(position - 1);
                    moveOn();
                } else {
                    showButtons(position);
                }
            }
        });
        slideManager.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                showButtons(pager.getCurrentItem());
            }
        });
    }

    private IntroSlideFragment slide(int position) {
        return (IntroSlideFragment) slideManager.getItem(position);
    }

    private void showButtons(int position) {
        backButton.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
        skipButton.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        nextButton.setText(position == slideManager.getCount() - 1 ? R.string.intro_finish : R.string.intro_next);
        // Only the buttons take the slide's colour here; the library also blends the whole
        // screen's background between the slides' background colours as the pager scrolls.
        ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(this, slide(position).buttonsColor()));
        for (Button button : new Button[]{backButton, skipButton, nextButton}) {
            ViewCompat.setBackgroundTintList(button, tint);
        }
    }

    /** Asks for the current slide's permissions if any are left; else the next slide, or done. */
    private void moveOn() {
        int position = pager.getCurrentItem();
        String[] permissions = slide(position).permissionsToAsk(this);
        if (permissions.length > 0) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST);
        } else if (position == slideManager.getCount() - 1) {
            finish();
        } else {
            pager.setCurrentItem(position + 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST && !slide(pager.getCurrentItem()).hasNeededPermissionsToGrant(this)) {
            moveOn();
        }
    }

    /** The slides, in the order they were added. */
    public static class SlidesAdapter extends FragmentStatePagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();

        SlidesAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}

/*
 * Copies PhotoShow.ListElementsArrayList when the activity is constructed, then pages through that
 * copy with a ViewPager whose pages are plain ImageViews created on demand. Each page reads and
 * decrypts its vault file through photo(), and Glide fits the result into the view. An unreadable
 * file leaves the page blank and opens a dialog whose OK goes to GalleryDialogCallback. The theme
 * is chosen from the intent before the activity is set up, and the toolbar and pager take their
 * colours from the ToolbarColor extras.
 */
package photovideo.gallery.hideit.TGallery;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.FileIOUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import photovideo.gallery.hideit.Activity.PhotoShow;
import photovideo.gallery.hideit.R;
import unnamed.AppUtils;
import unnamed.GalleryDialogCallback;
import unnamed.ToolbarColor;

/**
 * Shows the photo vault's photos one per page, decrypted, starting at "selectedImgPos". The
 * extras give the title, its colour and the page colour; "toolbarColorId" 1 takes the Night style.
 */
public class ZGalleryActivity extends AppCompatActivity {
    public ViewPager viewPager;
    /**
     * The copy is made when the activity is constructed, so later changes to the vault list do not
     * shift the pages shown here.
     */
    private final ArrayList<File> files = new ArrayList<>(PhotoShow.ListElementsArrayList);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must run before super.onCreate and setContentView so that the inflated views
        // use it; any value other than 1, including a missing extra, gives Light.
        setTheme(getIntent().getIntExtra("toolbarColorId", 0) == 1 ? R.style.Night : R.style.Light);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zgallery);
        // Both colour extras must be present, because their color fields are read without a null
        // check a few lines below.
        ToolbarColor titleColor = (ToolbarColor) getIntent().getSerializableExtra("toolbarTitleColor");
        ToolbarColor bgColor = (ToolbarColor) getIntent().getSerializableExtra("bgColor");
        Toolbar toolbar = findViewById(R.id.gallery_toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        toolbar.setTitleTextColor(titleColor.color);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);
        toolbar.getNavigationIcon().setColorFilter(titleColor.color, PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(view -> finish());
        viewPager = findViewById(R.id.gallery_pager);
        viewPager.setBackgroundColor(bgColor.color);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its own key: instantiateItem returns the ImageView it added, so
                // views are matched by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ZGalleryActivity.this);
                // Decryption happens on the main thread each time the pager creates this page,
                // including when it re-creates pages near the current one.
                byte[] bytes = photo(position);
                if (bytes != null) {
                    Glide.with(ZGalleryActivity.this).load(bytes).fitCenter().into(image);
                } else {
                    // The ImageView is still added and returned, so the pager's page count and
                    // view lookup stay consistent even without a photo.
                    new MaterialDialog.Builder(ZGalleryActivity.this).content(R.string.photo_unreadable)
                            .positiveText(android.R.string.ok).onPositive(new GalleryDialogCallback(ZGalleryActivity.this)).show();
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Passing false jumps straight to the chosen page without a scroll animation; a missing
        // extra opens the first photo.
        viewPager.setCurrentItem(getIntent().getIntExtra("selectedImgPos", 0), false);
    }

    /** The decrypted photo at the position, or null when its vault file can't be read. */
    public byte[] photo(int position) {
        try {
            return AppUtils.AppUtilsHolder.decrypt(FileIOUtils.readFile2BytesByStream(files.get(position)));
        } catch (Exception e) {
            return null;
        }
    }
}

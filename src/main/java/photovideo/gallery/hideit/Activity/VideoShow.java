package photovideo.gallery.hideit.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import photovideo.gallery.hideit.R;
import photovideo.gallery.hideit.vincentfilepicker.activity.VideoPickActivity;

/**
 * The video vault: the document vault's screen over its own folder, with the video picker, opening a
 * video in the device's player.
 */
public class VideoShow extends DocumentsShow {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The first child of noDocumentsLayout is cast to a TextView, so that child must stay a
        // TextView.
        super.onCreate(savedInstanceState);
        ((TextView) noDocumentsLayout.getChildAt(0)).setText(R.string.no_videos);
    }

    @Override
    public String vaultFolder() {
        // This is a folder of its own under appFolder, apart from the audio vault's ".audio".
        return appFolder + "/.videos";
    }

    @Override
    public Class<?> pickActivity() {
        return VideoPickActivity.class;
    }

    @Override
    public String pickResultKey() {
        // This key belongs with pickActivity, so the two change together.
        return "ResultPickVideo";
    }

    @Override
    public String mimeType() {
        return "video/*";
    }

    @Override
    public String restoreFolder() {
        return Environment.DIRECTORY_MOVIES;
    }
}

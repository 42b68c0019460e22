package photovideo.gallery.hideit.Activity;

import android.os.Environment;

import photovideo.gallery.hideit.vincentfilepicker.activity.VideoPickActivity;

/**
 * The video vault: the document vault's screen over its own folder, with the video picker, opening a
 * video in the device's player.
 */
public class VideoShow extends DocumentsShow {

    @Override
    public String vaultFolder() {
        return appFolder + "/.videos";
    }

    @Override
    public Class<?> pickActivity() {
        return VideoPickActivity.class;
    }

    @Override
    public String pickResultKey() {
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

package photovideo.gallery.hideit.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import photovideo.gallery.hideit.R;

/**
 * The audio vault: the document vault's screen over its own folder, picking audio files by their
 * suffixes and opening one in the device's player.
 */
public class AudioShow extends DocumentsShow {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The first child of noDocumentsLayout is cast to a TextView, so that child must stay a
        // TextView.
        super.onCreate(savedInstanceState);
        ((TextView) noDocumentsLayout.getChildAt(0)).setText(R.string.no_audio);
    }

    @Override
    public String vaultFolder() {
        // The leading dot hides the folder from ordinary listings.
        return appFolder + "/.audio";
    }

    @Override
    public String[] suffixes() {
        // The suffixes are given without their dot.
        return new String[]{"mp3", "wav", "m4a", "aac", "ogg", "flac", "amr"};
    }

    @Override
    public String mimeType() {
        return "audio/*";
    }

    @Override
    public String restoreFolder() {
        // This is a standard folder name, not a path.
        return Environment.DIRECTORY_MUSIC;
    }
}

package com.google.firebase.database;

import android.content.ContentResolver;
import android.provider.MediaStore;

import java.io.File;
import java.util.List;

import photovideo.gallery.hideit.patternlockview.PatternLockView;

/**
 * The app's helpers for the stored pattern text and for deleting a file from the device.
 */
public class Transaction {

    /** The drawn dots as the text stored under "PATTERN": each dot's id (row * 3 + column) in order. */
    public static String patternToString(PatternLockView view, List<PatternLockView.Dot> pattern) {
        // Each id is one digit from 0 to 8, so the text has one character per dot, and an empty
        // pattern gives the empty string.
        StringBuilder text = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            text.append(dot.id);
        }
        return text.toString();
    }

    /** Deletes the file and its media-store entry, so the gallery no longer lists it. */
    public static void deleteWithMediaEntry(ContentResolver resolver, File file) {
        // The result is not checked, so the media-store row matching the path is removed even when
        // the file is already gone.
        file.delete();
        resolver.delete(MediaStore.Files.getContentUri("external"), MediaStore.MediaColumns.DATA + "=?",
                new String[]{file.getAbsolutePath()});
    }
}

package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.File;

/** Base of the vault screens: the vault folders under the app's storage, and the toolbar setup. */
public class BaseActivity extends AppCompatActivity {
    /** The app's folder; the vault folders below lie inside it. */
    public static String appFolder;
    /** Hidden photos. */
    public static String storageDir;
    /** Hidden documents. */
    public static String vaultDir;
    /** Photos taken of whoever enters a wrong PIN or pattern. */
    public static String intruderDirectory;
    /** Decrypted copies of documents while another app shows them. */
    public static String tempDir;

    /**
     * The static paths are null until a BaseActivity has been created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app-specific external folder needs no storage permission and is removed with the
        // app.
        File root = getExternalFilesDir(null);
        appFolder = new File(root, "HideIt").getPath();
        // The leading dot hides these folders from most galleries and file lists.
        storageDir = appFolder + "/.photos";
        vaultDir = appFolder + "/.documents";
        intruderDirectory = appFolder + "/.intruders";
        tempDir = appFolder + "/.temp";
        // Runs on every screen creation; existing folders are left as they are and a failed mkdirs
        // is ignored.
        for (String dir : new String[]{storageDir, vaultDir, intruderDirectory, tempDir}) {
            new File(dir).mkdirs();
        }
    }

    /** Makes the screen's toolbar its action bar. */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}

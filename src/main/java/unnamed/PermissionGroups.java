package unnamed;

import android.Manifest;

/** The permissions each screen asks for. */
public final class PermissionGroups {
    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** The vault screens: their media lies on the storage. */
    public static final String[] MEDIA_GROUP = STORAGE;
    /** Intruder photos, taken from the lock screen. */
    public static final String[] EXTRA_GROUP = {Manifest.permission.CAMERA};
    /** The photo vault. */
    public static final String[] requiredPermissions = STORAGE;
    /** Everything the app uses, asked for when the first PIN is set. */
    public static final String[] appPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /** Intruder alerts: the camera, and the storage the photos go to. */
    public static final String[] group1 = EXTRA_GROUP;
    public static final String[] group2 = STORAGE;
}

/*
 * Keeps a content query in public fields and hands them to CursorLoader at the start of each
 * background load.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.loader.content.CursorLoader;

/** A CursorLoader whose subclasses set the query in their constructors. */
public class CursorLoaderBase extends CursorLoader {

    public Uri uri;
    public String[] projection;
    public String selection;
    public String[] selectionArgs;
    public String sortOrder;

    public CursorLoaderBase(Context context) {
        super(context);
    }

    @Override
    public Cursor loadInBackground() {
        // Set here and not in the constructor, because subclasses fill the fields only after
        // super(context) returns.
        setUri(uri);
        setProjection(projection);
        setSelection(selection);
        setSelectionArgs(selectionArgs);
        setSortOrder(sortOrder);
        return super.loadInBackground();
    }
}

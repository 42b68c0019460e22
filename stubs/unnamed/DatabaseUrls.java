// Stands in for firebase-database's URL parsing (Utilities.parseUrl, not served).
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

public final class DatabaseUrls {

    private DatabaseUrls() {
    }

    public static ParsedDatabaseUrl parse(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || TextUtils.isEmpty(uri.getHost())) {
            throw new DatabaseAccessException("Invalid Firebase Database url specified: " + url);
        }
        String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/+|/+$", "");
        // Unlike the library, this ignores the ns query parameter.
        return new ParsedDatabaseUrl(uri.getScheme() + "://" + uri.getAuthority(), path);
    }
}

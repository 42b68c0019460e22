// Stands in for firebase-database's ParsedUrl (not served): a database URL split into the
// database's root (repoInfo) and the path below it.
package unnamed;

public class ParsedDatabaseUrl {
    /** Scheme and host of the database, e.g. https://name.firebaseio.com. */
    public final String repoInfo;
    /** The path after the host, without leading or trailing slashes; empty for the root. */
    public final String path;

    public ParsedDatabaseUrl(String repoInfo, String path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}

// Stands in for firebase-database's DatabaseException (not served): a failure to reach or use the
// Realtime Database.
package unnamed;

public class DatabaseAccessException extends RuntimeException {

    public DatabaseAccessException(String message) {
        super(message);
    }

    public DatabaseAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}

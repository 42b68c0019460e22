package photovideo.gallery.hideit;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the vault tests share: the device's media store, files on the device, waiting for background loads. */
final class VaultFixtures {

    /** The device's media store: the video table holds the .mp4 files, the files table all of them. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Static, so every provider instance reads the one list the tests fill; row order follows
         * list order.
         */
        static final List<File> files = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < files.size(); i++) {
                File f = files.get(i);
                // A URI path containing "video" yields only .mp4 files; any other URI yields every
                // file.
                if (uri.getPath().contains("video") && !f.getName().endsWith(".mp4")) {
                    continue;
                }
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    switch (projection[c]) {
                        // Ids come from the index in the whole list, so skipped files leave gaps:
                        // with a.jpg then b.mp4, the video query gives b.mp4 id 2.
                        case "_id": row[c] = i + 1; break;
                        case "_data": row[c] = f.getPath(); break;
                        case "_size": row[c] = f.length(); break;
                        // Falls as the index rises (index 0 gives 1000, index 2 gives 998), so a
                        // descending sort keeps list order.
                        case "date_added": case "duration": row[c] = 1000 - i; break;
                        default: row[c] = f.getName(); // title, bucket, mime type
                    }
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static File write(File file, byte[] bytes) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** Lets the main looper and the loaders' worker threads run until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Sleeping lets worker threads finish and post; idling then runs those posts on the main
        // looper, for at most 3000 rounds.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }
}

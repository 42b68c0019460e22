/*
 * Robolectric tests that import picked files into the video and audio vault screens and check what
 * ends up on disk. Each stored file differs from its source, decrypts back with
 * AppUtilsHolder.decrypt, is listed by the screen's adapter, reaches the player as its original
 * bytes, and can be moved out again. setUp writes three small files under DCIM and Downloads and
 * lists them in a media content provider fixture. importAll runs a whole import: tap import, open
 * the picker from the started intent, select every row, pass the result through a parcel, answer
 * Later, and wait for the adapter.
 */
package photovideo.gallery.hideit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import photovideo.gallery.hideit.Activity.AudioShow;
import photovideo.gallery.hideit.Activity.DocumentsShow;
import photovideo.gallery.hideit.Activity.VideoShow;
import photovideo.gallery.hideit.vincentfilepicker.activity.NormalFilePickActivity;
import photovideo.gallery.hideit.vincentfilepicker.activity.VideoPickActivity;
import unnamed.AppUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static photovideo.gallery.hideit.VaultFixtures.waitFor;
import static photovideo.gallery.hideit.VaultFixtures.write;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MediaVaultTest {

    /**
     * The three payloads are distinct, so after decryption each stored file matches exactly one
     * source by its bytes.
     */
    private static final byte[] CLIP = "clip one frames".getBytes(StandardCharsets.UTF_8);
    private static final byte[] MOVIE = "movie two frames".getBytes(StandardCharsets.UTF_8);
    private static final byte[] SONG = "ID3 song samples".getBytes(StandardCharsets.UTF_8);
    /**
     * This is the vault root under the app's external files folder; each vault keeps its own
     * subfolder in it.
     */
    private File hideIt;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The fixture's file list is static, so it is cleared before each test to keep files from
        // an earlier test out.
        VaultFixtures.FakeMedia.files.clear();
        VaultFixtures.FakeMedia.files.addAll(Arrays.asList(write(new File(dcim, "clip.mp4"), CLIP),
                write(new File(downloads, "song.mp3"), SONG), write(new File(dcim, "movie.mp4"), MOVIE)));
        // Registers the fixture under the authority "media", the MediaStore authority, so the
        // pickers' media queries reach it.
        Robolectric.setupContentProvider(VaultFixtures.FakeMedia.class, "media");
        hideIt = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "HideIt");
    }

    private static File[] filesIn(File folder) {
        File[] files = folder.listFiles();
        // listFiles returns null when the folder does not exist yet; an empty array keeps the
        // length checks and loops working.
        return files == null ? new File[0] : files;
    }

    /**
     * Opens the vault screen, picks every item its picker lists, answers "Later" to deleting the
     * originals, and waits until the vault's files are listed.
     */
    @SuppressWarnings("unchecked")
    private <T extends DocumentsShow> T importAll(Class<T> screen, Class<?> pickerClass, int count) throws Exception {
        T vault = Robolectric.buildActivity(screen).setup().get();
        vault.findViewById(R.id.import_document).performClick();
        // The import tap only records the picker intent under Robolectric, so the test builds the
        // picker itself from that intent.
        Intent pick = shadowOf(vault).getNextStartedActivity();
        assertEquals(pickerClass.getName(), pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity((Class<Activity>) pickerClass, pick).setup().get();
        ListView list = picker.findViewById(R.id.lv_pick);
        // The picker fills its list after loading media, so the adapter may still be null right
        // after setup.
        waitFor(() -> list.getAdapter() != null);
        // Every file of that kind must be listed: two videos, or the one MP3 for the audio picker.
        assertEquals(count, list.getAdapter().getCount());
        for (int i = 0; i < count; i++) {
            shadowOf(list).performItemClick(i);
        }
        picker.findViewById(R.id.tv_done).performClick();
        Parcel parcel = Parcel.obtain(); // the picks cross to the vault screen as the system hands them over
        // Writing the result to a parcel and reading it back marshals the Parcelable picks.
        // setExtrasClassLoader lets the vault screen unmarshal them with the app's classes.
        shadowOf(picker).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        result.setExtrasClassLoader(vault.getClassLoader());
        // receiveResult delivers the result to the vault screen's onActivityResult, paired with
        // the original request intent.
        shadowOf(vault).receiveResult(pick, Activity.RESULT_OK, result);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        // The == checks require the adapter to hold the very static lists DocumentsShow fills, not
        // an earlier list, before the count is trusted.
        waitFor(() -> vault.adapter.files == DocumentsShow.documentFiles
                && vault.adapter.items == DocumentsShow.documentBytes && vault.adapter.getItemCount() == count);
        return vault;
    }

    private static RecyclerView.ViewHolder row(DocumentsShow vault, int position) throws InterruptedException {
        // A view holder exists only once the recycler has laid out that position, so the lookup
        // waits for it.
        waitFor(() -> vault.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return vault.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void twoPickedVideosAreEncryptedInTheVideoVaultAndListed() throws Exception {
        VideoShow videos = importAll(VideoShow.class, VideoPickActivity.class, 2);
        assertEquals("Videos", videos.toolbar.getTitle());
        // Videos are stored in the .videos subfolder of the vault root.
        File folder = new File(hideIt, ".videos");
        HashSet<String> plain = new HashSet<>();
        for (File file : filesIn(folder)) {
            byte[] bytes = Files.readAllBytes(file.toPath());
            // No stored file may equal either source byte for byte.
            assertFalse(Arrays.equals(CLIP, bytes) || Arrays.equals(MOVIE, bytes));
            // The decrypted texts go into a set because the order of stored files is not fixed.
            plain.add(new String(AppUtils.AppUtilsHolder.decrypt(bytes), StandardCharsets.UTF_8));
        }
        assertEquals(new HashSet<>(Arrays.asList(new String(CLIP, StandardCharsets.UTF_8),
                new String(MOVIE, StandardCharsets.UTF_8))), plain);
        assertEquals(folder, videos.adapter.getFile(0).getParentFile());
        assertEquals(folder, videos.adapter.getFile(1).getParentFile());
    }

    @Test
    public void anEmptyVaultOpenedAfterAnotherListsNothingAndShowsItsEmptyText() throws Exception {
        // The video import fills the static document lists first, so the audio screen is opened
        // while they still hold two files and must still list none.
        importAll(VideoShow.class, VideoPickActivity.class, 2);
        AudioShow audio = Robolectric.buildActivity(AudioShow.class).setup().get();
        waitFor(() -> audio.noDocumentsLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, audio.adapter.getItemCount());
        assertEquals("Audio", audio.toolbar.getTitle());
    }

    @Test
    public void openingAVideoHandsThePlayerItsOriginalBytes() throws Exception {
        VideoShow videos = importAll(VideoShow.class, VideoPickActivity.class, 2);
        row(videos, 0).itemView.performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        // The player receives a readable file path whose bytes are one of the originals; which one
        // depends on the unfixed row order.
        byte[] handed = Files.readAllBytes(new File(play.getData().getPath()).toPath());
        assertTrue(Arrays.equals(CLIP, handed) || Arrays.equals(MOVIE, handed));
    }

    @Test
    public void pickedAudioIsEncryptedInTheAudioVaultAndMovingItBackRestoresIt() throws Exception {
        // Only song.mp3 of the three setUp files is audio, so the general file picker lists one
        // row.
        AudioShow audio = importAll(AudioShow.class, NormalFilePickActivity.class, 1);
        File folder = new File(hideIt, ".audio");
        File[] stored = filesIn(folder);
        assertEquals(1, stored.length);
        assertArrayEquals(SONG, AppUtils.AppUtilsHolder.decrypt(Files.readAllBytes(stored[0].toPath())));
        assertEquals(stored[0], audio.adapter.getFile(0));

        // A long click selects the row and opens the contextual toolbar that holds the move item.
        row(audio, 0).itemView.performLongClick();
        audio.cab.getToolbar().getMenu().performIdentifierAction(R.id.moveToGallery, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> audio.noDocumentsLayout.getVisibility() == View.VISIBLE && audio.adapter.getItemCount() == 0);
        assertEquals(0, filesIn(folder).length);
        // The moved file goes to the public Music folder under the stored file's name, with its
        // original bytes.
        File restored = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), stored[0].getName());
        assertArrayEquals(SONG, Files.readAllBytes(restored.toPath()));
    }
}

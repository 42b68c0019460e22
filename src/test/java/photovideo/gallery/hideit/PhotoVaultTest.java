/*
 * Robolectric tests of the photo vault screen. Before each test, importTwoPhotos resets the static
 * PhotoShow.ListElementsArrayList and opens PhotoShow on an empty vault. It then taps import,
 * hands two written picture files straight to the album picker's static result callback, accepts
 * deleting the originals, and waits until the grid shows two cells. The tests check the encrypted
 * .bin files under HideIt/.photos, opening a cell in ZGalleryActivity at its position, moving one
 * photo back to Pictures, and deleting both.
 */
package photovideo.gallery.hideit;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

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
import java.util.ArrayList;

import photovideo.gallery.hideit.Activity.PhotoShow;
import photovideo.gallery.hideit.TGallery.ZGalleryActivity;
import unnamed.AppUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static photovideo.gallery.hideit.VaultFixtures.waitFor;
import static photovideo.gallery.hideit.VaultFixtures.write;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoVaultTest {
    /**
     * Both payloads contain the text "photo", which the stored bytes are checked not to show.
     */
    private static final byte[] BEACH = "beach photo".getBytes(StandardCharsets.UTF_8);
    private static final byte[] PARTY = "party photo".getBytes(StandardCharsets.UTF_8);
    private File pictures;
    private File vault;
    private PhotoShow photos;
    private RecyclerView grid;

    /**
     * Writes the picture file and wraps its path in an AlbumFile, the type the album picker
     * returns.
     */
    private static AlbumFile picked(File file, byte[] bytes) throws Exception {
        write(file, bytes);
        AlbumFile albumFile = new AlbumFile();
        albumFile.setPath(file.getPath());
        return albumFile;
    }

    private File[] vaultFiles() {
        File[] files = vault.listFiles();
        // listFiles returns null while the vault folder does not exist, so the empty array stands
        // in for it.
        return files == null ? new File[0] : files;
    }

    private void clickDialog(DialogAction action) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(action).performClick();
    }

    private void waitForCells(int count) throws InterruptedException {
        // Both the adapter count and the laid-out children must match, so the cells are bound
        // before tests click them.
        waitFor(() -> grid.getAdapter().getItemCount() == count && grid.getChildCount() == count);
    }

    /**
     * Opens the empty vault, taps import, hands the album picker's result (both photos) to the
     * action PhotoShow gave the picker, and deletes the originals from the phone when asked.
     */
    @Before
    public void importTwoPhotos() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The list is static, so a new one keeps entries from an earlier test out of this vault.
        PhotoShow.ListElementsArrayList = new ArrayList<>();
        photos = Robolectric.buildActivity(PhotoShow.class).setup().get();
        vault = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "HideIt/.photos");
        grid = photos.findViewById(R.id.image_recycler);
        View noPhotos = photos.findViewById(R.id.noPhotosFound);
        // The empty text confirms the vault starts with no photos before the import.
        waitFor(() -> noPhotos.getVisibility() == View.VISIBLE);

        photos.findViewById(R.id.import_img).performClick();
        Intent picker = shadowOf(photos).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), picker.getComponent().getClassName());
        pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ArrayList<AlbumFile> chosen = new ArrayList<>();
        chosen.add(picked(new File(pictures, "beach.jpg"), BEACH));
        chosen.add(picked(new File(pictures, "party.jpg"), PARTY));
        // Calls the result callback that PhotoShow gave the picker directly, so AlbumActivity
        // itself never runs.
        AlbumActivity.sResult.onAction(chosen);
        // The positive answer deletes the originals from Pictures.
        clickDialog(DialogAction.POSITIVE);
        waitForCells(2);
    }

    private static byte[] original(File vaultFile) {
        // Vault names are the original name plus ".bin", so a name ending in beach.jpg.bin maps to
        // BEACH and any other to PARTY.
        return vaultFile.getName().endsWith("beach.jpg.bin") ? BEACH : PARTY;
    }

    @Test
    public void pickedPhotosAreEncryptedIntoTheVaultAndShown() throws Exception {
        File[] stored = vaultFiles();
        assertEquals(2, stored.length);
        for (File file : stored) {
            assertTrue(file.getName().endsWith(".bin"));
            byte[] bytes = Files.readAllBytes(file.toPath());
            // ISO-8859-1 maps every byte to one character, so any content decodes, and "photo"
            // appears only if those plain bytes are stored as they are.
            assertFalse(new String(bytes, StandardCharsets.ISO_8859_1).contains("photo"));
            assertArrayEquals(original(file), AppUtils.AppUtilsHolder.decrypt(bytes));
        }
        assertFalse(new File(pictures, "beach.jpg").exists());
        assertFalse(new File(pictures, "party.jpg").exists());
        assertEquals(View.GONE, photos.findViewById(R.id.noPhotosFound).getVisibility());
    }

    @Test
    public void tappingACellOpensTheViewerOnThatPhoto() throws Exception {
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(photos).getNextStartedActivity();
        assertEquals(ZGalleryActivity.class.getName(), intent.getComponent().getClassName());
        ZGalleryActivity gallery = Robolectric.buildActivity(ZGalleryActivity.class, intent).setup().get();
        assertEquals(1, gallery.viewPager.getCurrentItem());
        // The viewer opens at the tapped position and shows the decrypted bytes of that list
        // entry.
        assertArrayEquals(original(PhotoShow.ListElementsArrayList.get(1)), gallery.photo(1));
    }

    @Test
    public void movingOneBackRestoresItsBytesToPictures() throws Exception {
        // The file is read before the move because the static list changes afterwards.
        File moved = PhotoShow.ListElementsArrayList.get(0);
        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        photos.cab.getToolbar().getMenu().performIdentifierAction(R.id.moveToGallery, 0);
        clickDialog(DialogAction.POSITIVE);
        waitForCells(1);
        assertEquals(1, vaultFiles().length);
        // == compares references, which works because original returns one of the two constant
        // arrays.
        String name = original(moved) == BEACH ? "beach.jpg" : "party.jpg";
        assertArrayEquals(original(moved), Files.readAllBytes(new File(pictures, name).toPath()));
    }

    @Test
    public void deletingTheLastPhotosShowsNoPhotos() throws Exception {
        // The long click selects cell 0 and opens selection mode; the plain click then adds cell
        // 1, so the delete removes both.
        grid.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        photos.cab.getToolbar().getMenu().performIdentifierAction(R.id.delete, 0);
        clickDialog(DialogAction.POSITIVE);
        waitFor(() -> photos.findViewById(R.id.noPhotosFound).getVisibility() == View.VISIBLE);
        assertEquals(0, vaultFiles().length);
        assertEquals(0, grid.getChildCount());
    }
}

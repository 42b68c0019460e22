/*
 * Robolectric tests of the document vault, from picking files to storing, opening, deleting and
 * restoring them. setUp writes a PDF, a text file and a JPEG into the public Downloads folder and
 * has a fake media provider list them. The picker tests build NormalFilePickActivity directly and
 * read its ListView. The vault tests either go through DocumentsShow's import button and pass the
 * picker's result back, or write encrypted copies themselves with openVaultWith. Assertions then
 * read the vault directory on disk, decrypt it with AppUtils.AppUtilsHolder and check the
 * originals, waiting on conditions rather than assuming work is done when a click returns.
 */
package photovideo.gallery.hideit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import photovideo.gallery.hideit.Activity.DocumentsShow;
import photovideo.gallery.hideit.vincentfilepicker.activity.NormalFilePickActivity;
import unnamed.AppUtils;
import unnamed.PickedFile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static photovideo.gallery.hideit.VaultFixtures.waitFor;
import static photovideo.gallery.hideit.VaultFixtures.write;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocumentVaultTest {

    /**
     * Known plaintext contents: stored vault bytes must differ from these, and must equal them
     * again after decryption.
     */
    private static final byte[] PDF = "%PDF-1.4 report".getBytes(StandardCharsets.UTF_8);
    private static final byte[] TXT = "meeting notes".getBytes(StandardCharsets.UTF_8);
    /**
     * The originals in Downloads, recreated before each test so deletion checks start from
     * existing files.
     */
    private File pdf;
    private File txt;
    /**
     * Vault directory under the app's external files dir; setUp only names it, and tests create
     * it, fill it or block it with a plain file.
     */
    private File vault;

    @Before
    public void setUp() throws Exception {
        // Granting these up front means the activities under test find the permissions already
        // held instead of stopping at a runtime request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Creates Downloads first so the three files written below have a parent directory.
        downloads.mkdirs();
        pdf = write(new File(downloads, "report.pdf"), PDF);
        txt = write(new File(downloads, "notes.txt"), TXT);
        // The JPEG is not a document; it lets the suffix tests show that filtering excludes it.
        File jpg = write(new File(downloads, "photo.jpg"), new byte[]{1, 2, 3});
        // files is a static list, so it is cleared before refilling or entries from earlier tests
        // would pile up. Its order pdf, jpg, txt is the order the unfiltered picker test expects.
        VaultFixtures.FakeMedia.files.clear();
        VaultFixtures.FakeMedia.files.addAll(Arrays.asList(pdf, jpg, txt));
        // Registers the fake under the "media" authority, which is MediaStore's, so the picker's
        // media queries reach these three files.
        Robolectric.setupContentProvider(VaultFixtures.FakeMedia.class, "media");
        vault = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "HideIt/.documents");
    }

    /**
     * setup() drives the activity through create, start and resume. The list adapter is only
     * present once loading finishes, so this waits for it before any test reads rows.
     */
    private static NormalFilePickActivity picker(Intent intent) throws InterruptedException {
        NormalFilePickActivity picker = Robolectric.buildActivity(NormalFilePickActivity.class, intent).setup().get();
        ListView list = picker.findViewById(R.id.lv_pick);
        waitFor(() -> list.getAdapter() != null);
        return picker;
    }

    /**
     * Each adapter item is read as a String, the listed file name, in adapter order.
     */
    private static List<String> listed(NormalFilePickActivity picker) {
        ListView list = picker.findViewById(R.id.lv_pick);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add((String) list.getAdapter().getItem(i));
        }
        return names;
    }

    /**
     * listFiles returns null when the directory is missing or is not a directory, so this returns
     * an empty array and tests can simply assert a length of 0.
     */
    private static File[] vaultFiles(File vault) {
        File[] files = vault.listFiles();
        return files == null ? new File[0] : files;
    }

    /** Opens the vault, picks both documents in the picker it starts, and waits for the import's dialog. */
    private DocumentsShow importBoth() throws Exception {
        DocumentsShow docs = Robolectric.buildActivity(DocumentsShow.class).setup().get();
        docs.findViewById(R.id.import_document).performClick();
        // The intent that the import button started. The same object is handed back to
        // receiveResult below so the result is matched to this request.
        Intent pick = shadowOf(docs).getNextStartedActivity();
        assertEquals(NormalFilePickActivity.class.getName(), pick.getComponent().getClassName());
        NormalFilePickActivity picker = picker(pick);
        ListView list = picker.findViewById(R.id.lv_pick);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Selects every row the picker offers, which here means both documents, since the
            // tests then expect two vault files.
            shadowOf(list).performItemClick(i);
        }
        picker.findViewById(R.id.tv_done).performClick();
        // Delivers the picker's result intent to DocumentsShow as an RESULT_OK activity result,
        // which starts the import.
        shadowOf(docs).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The import ends with a MaterialDialog. Callers press POSITIVE to delete the originals or
        // NEGATIVE to keep them.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        return docs;
    }

    /** Puts the documents into the vault as the import does, then opens the vault. */
    private DocumentsShow openVaultWith(File... originals) throws Exception {
        vault.mkdirs();
        for (File original : originals) {
            // Writes under the name "1_" plus the original name, with encrypted contents, e.g.
            // report.pdf becomes 1_report.pdf.
            write(new File(vault, "1_" + original.getName()),
                    AppUtils.AppUtilsHolder.encrypt(Files.readAllBytes(original.toPath())));
        }
        DocumentsShow docs = Robolectric.buildActivity(DocumentsShow.class).setup().get();
        // The identity check waits until the adapter has switched to the shared static
        // documentBytes list. The count then needs one row per original, e.g. 2 for (pdf, txt).
        waitFor(() -> docs.adapter.items == DocumentsShow.documentBytes && docs.adapter.getItemCount() == originals.length);
        return docs;
    }

    /**
     * Keeps the last position whose file name ends with the suffix, or -1 if none does, then waits
     * until the RecyclerView has laid out a holder there so its itemView can be clicked.
     */
    private static RecyclerView.ViewHolder row(DocumentsShow docs, String suffix) throws InterruptedException {
        int position = -1;
        for (int i = 0; i < docs.adapter.getItemCount(); i++) {
            if (docs.adapter.getFile(i).getName().endsWith(suffix)) {
                position = i;
            }
        }
        // Copies the position into an effectively final local, which the lambda requires.
        int found = position;
        waitFor(() -> docs.recyclerView.findViewHolderForAdapterPosition(found) != null);
        return docs.recyclerView.findViewHolderForAdapterPosition(found);
    }

    @Test
    public void pickerListsOnlyFilesWithTheGivenSuffixes() throws Exception {
        // With "Suffix" set to pdf and txt, only those two files are listed, in provider order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalFilePickActivity.class)
                .putExtra("Suffix", new String[]{"pdf", "txt"});
        assertEquals(Arrays.asList("report.pdf", "notes.txt"), listed(picker(intent)));
        // The same intent is reused, and putExtra replaces the previous Suffix array.
        intent.putExtra("Suffix", new String[]{"jpg"});
        assertEquals(Arrays.asList("photo.jpg"), listed(picker(intent)));
        // Without the extra nothing is filtered, so all three files appear in the order setUp gave
        // the provider.
        intent.removeExtra("Suffix");
        assertEquals(Arrays.asList("report.pdf", "photo.jpg", "notes.txt"), listed(picker(intent)));
    }

    @Test
    public void pickerReturnsNoMoreThanMaxNumber() throws Exception {
        NormalFilePickActivity picker = picker(new Intent(RuntimeEnvironment.getApplication(), NormalFilePickActivity.class)
                .putExtra("Suffix", new String[]{"pdf", "txt"}).putExtra("MaxNumber", 1));
        ListView list = picker.findViewById(R.id.lv_pick);
        shadowOf(list).performItemClick(0);
        shadowOf(list).performItemClick(1);
        // With MaxNumber 1 the second click does not check its row, because one item is already
        // chosen.
        assertFalse(list.isItemChecked(1));
        picker.findViewById(R.id.tv_done).performClick();
        // The result travels as a parcelable list under "ResultPickFILE". It holds just the first
        // pick, the PDF.
        ArrayList<PickedFile> chosen = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("ResultPickFILE");
        assertEquals(1, chosen.size());
        assertEquals(pdf.getPath(), chosen.get(0).path);
    }

    @Test
    public void pickedDocumentsAreEncryptedInTheVaultAndListed() throws Exception {
        DocumentsShow docs = importBoth();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        // Waits until the adapter uses both static lists and shows two rows before the disk is
        // read.
        waitFor(() -> docs.adapter.files == DocumentsShow.documentFiles
                && docs.adapter.items == DocumentsShow.documentBytes && docs.adapter.getItemCount() == 2);
        File[] stored = vaultFiles(vault);
        assertEquals(2, stored.length);
        HashSet<String> plain = new HashSet<>();
        for (File file : stored) {
            byte[] bytes = Files.readAllBytes(file.toPath());
            // Neither stored file may equal either plaintext, so the vault never holds a readable
            // copy.
            assertFalse(Arrays.equals(PDF, bytes) || Arrays.equals(TXT, bytes));
            // Decrypting each stored file must give back exactly the two original texts, checked
            // as a set because listFiles order is not fixed.
            plain.add(new String(AppUtils.AppUtilsHolder.decrypt(bytes), StandardCharsets.UTF_8));
        }
        assertEquals(new HashSet<>(Arrays.asList(new String(PDF, StandardCharsets.UTF_8),
                new String(TXT, StandardCharsets.UTF_8))), plain);
        assertTrue(docs.adapter.getFile(0).getParentFile().equals(vault) && docs.adapter.getFile(1).getParentFile().equals(vault));
        // After NEGATIVE both originals still exist.
        assertTrue(pdf.exists() && txt.exists());
    }

    @Test
    public void deletePermanentlyRemovesThePickedOriginals() throws Exception {
        importBoth();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // POSITIVE deletes each original once its vault copy is written.
        assertFalse(pdf.exists());
        assertFalse(txt.exists());
        // The two encrypted copies remain.
        assertEquals(2, vaultFiles(vault).length);
    }

    @Test
    public void deletePermanentlyKeepsOriginalsThatTheVaultCouldNotStore() throws Exception {
        // a file where the vault folder should be: no copy can be written
        write(vault, new byte[0]);
        importBoth();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Even after POSITIVE both originals remain, because with no encrypted copy written,
        // deleting them would lose the data.
        assertTrue(pdf.exists() && txt.exists());
    }

    @Test
    public void openingTheTxtHandsTheViewerItsOriginalBytes() throws Exception {
        DocumentsShow docs = openVaultWith(pdf, txt);
        // Tapping a row outside selection mode opens the document.
        row(docs, ".txt").itemView.performClick();
        Intent view = shadowOf(docs).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer intent's data path names a file holding the decrypted bytes, so the read
        // equals TXT exactly.
        assertArrayEquals(TXT, Files.readAllBytes(new File(view.getData().getPath()).toPath()));
    }

    @Test
    public void aVaultFileThatDoesNotDecryptIsNotListedInAnotherOnesPlace() throws Exception {
        // Three bytes named like a vault entry that will not decrypt, written before openVaultWith
        // adds the valid text file.
        write(new File(vault, "1_broken.pdf"), new byte[]{1, 2, 3});
        DocumentsShow docs = openVaultWith(txt);
        // Only the text file is listed, so the broken entry gets no row.
        assertEquals(1, DocumentsShow.documentFiles.size());
        row(docs, ".txt").itemView.performClick();
        // Tapping the txt row still opens TXT's own bytes, which shows the file list and the
        // decrypted-bytes list stayed aligned after the broken entry was dropped.
        assertArrayEquals(TXT, Files.readAllBytes(new File(shadowOf(docs).getNextStartedActivity().getData().getPath()).toPath()));
    }

    @Test
    public void deletingEveryDocumentEmptiesTheVaultAndShowsNoDocuments() throws Exception {
        DocumentsShow docs = openVaultWith(pdf, txt);
        // A long click starts selection mode with the PDF selected.
        row(docs, ".pdf").itemView.performLongClick();
        // In selection mode a plain click adds the text file to the selection instead of opening
        // it.
        row(docs, ".txt").itemView.performClick();
        // Runs the delete action from the contextual action bar, and the next line confirms it.
        docs.cab.getToolbar().getMenu().performIdentifierAction(R.id.delete, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The empty-vault layout appears once the list has no rows.
        waitFor(() -> docs.noDocumentsLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, vaultFiles(vault).length);
        // The originals in Downloads are untouched, because openVaultWith made the vault copies
        // without removing them.
        assertTrue(pdf.exists() && txt.exists());
    }

    @Test
    public void movingOneBackRestoresItAndLeavesOneInTheVault() throws Exception {
        DocumentsShow docs = openVaultWith(pdf, txt);
        row(docs, ".pdf").itemView.performLongClick();
        // moveToGallery restores only the selected PDF.
        docs.cab.getToolbar().getMenu().performIdentifierAction(R.id.moveToGallery, 0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Waits for the list to drop to the one remaining row.
        waitFor(() -> docs.adapter.items == DocumentsShow.documentBytes && docs.adapter.getItemCount() == 1);
        File[] left = vaultFiles(vault);
        assertEquals(1, left.length);
        assertTrue(left[0].getName().endsWith(".txt"));
        // The restored file lands in the public Documents folder under its vault name, "1_" prefix
        // included, decrypted back to the PDF bytes.
        File restored = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "1_report.pdf");
        assertArrayEquals(PDF, Files.readAllBytes(restored.toPath()));
    }
}

/*
 * Checks saving and copying on both result screens. The save option asks for the write permission
 * with request code 1 for Word and 2 for PDF. A granted result opens a file-name dialog, and
 * saving inserts a download whose bytes are read back as a document. Too short a name or content
 * writes nothing, the API 23 path writes into the public Downloads folder, and copy puts the text
 * on the clipboard.
 */
package com.pelnetia.summarizer;

import static com.pelnetia.summarizer.Screens.open;
import static com.pelnetia.summarizer.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SaveAndCopyTest {
    static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Long enough to pass the content-size check that the 19-character text used further down
     * fails.
     */
    static final String TEXT = "Bees make honey in the hive, and the hive holds the honey.";

    /**
     * Opens both result screens fresh and fills each one's result field with TEXT.
     */
    static List<Activity> screens() {
        List<Activity> screens = List.of(open(ResultActivity.class, null), open(AdvancedSumResultActivity.class, null));
        screens.forEach(screen -> field(screen).setText(TEXT));
        return screens;
    }

    @Test
    public void saveFileAsksForTheWritePermissionThenAName() {
        for (Activity screen : screens()) {
            for (int code : new int[] {1, 2}) {
                Dialog dialog = saveDialog(screen);
                // Code 1 picks Word and code 2 PDF; either choice closes the dialog and requests
                // WRITE with that code.
                dialog.findViewById(code == 1 ? R.id.saveFile_word_ll : R.id.saveFile_pdf_ll).performClick();
                assertFalse(dialog.isShowing());
                assertEquals(code, shadowOf(screen).getLastRequestedPermission().requestCode);
                // -1 is a denied result and 0 a granted one; only the granted result opens the
                // name dialog.
                screen.onRequestPermissionsResult(code, new String[] {WRITE}, new int[] {-1});
                assertEquals("Permission denied", toast());
                screen.onRequestPermissionsResult(code, new String[] {WRITE}, new int[] {0});
                assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.diag_fileName_et) != null);
            }
        }
    }

    @Test
    public void onApi23TheWritePermissionIsAskedAndTheFileGoesIntoDownloads() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field shared by every test, so it is forced to 23 here and restored
        // in finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            downloads.mkdirs();
            for (Activity screen : screens()) {
                saveDialog(screen).findViewById(R.id.saveFile_word_ll).performClick();
                assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
                Dialog names = nameDialog(screen, 1);
                ((EditText) names.findViewById(R.id.diag_fileName_et)).setText(screen.getLocalClassName());
                names.findViewById(R.id.diag_fileName_save_tv).performClick();
                assertEquals("Word file saved in download directory", toast());
                // On API 23 the file lands in the public Downloads folder as the typed name plus
                // .docx.
                File file = new File(downloads, screen.getLocalClassName() + ".docx");
                assertEquals(TEXT, new XWPFWordExtractor(new XWPFDocument(new FileInputStream(file))).getText().trim());
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void tooSmallContentOrNameWritesNothing() {
        for (Activity screen : screens()) {
            Dialog names = nameDialog(screen, 1);
            ((EditText) names.findViewById(R.id.diag_fileName_et)).setText("abcd");
            // A 4-character name is rejected and the dialog closes.
            names.findViewById(R.id.diag_fileName_save_tv).performClick();
            assertEquals("Enter valid file name", toast());
            assertFalse(names.isShowing());
            field(screen).setText("nineteen characters");
            // After the reset, any dialog seen could only come from this granted result, and none
            // appears because 19 characters of content is too small.
            ShadowDialog.reset();
            screen.onRequestPermissionsResult(2, new String[] {WRITE}, new int[] {0});
            assertEquals("Content is too small", toast());
            assertEquals(null, ShadowDialog.getLatestDialog());
        }
        // Neither rejection inserted a download.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().isEmpty());
    }

    @Test
    public void wordFileHoldsTheText() throws Exception {
        for (Activity screen : screens()) {
            // Code 1 writes a .docx whose extracted text is TEXT.
            byte[] file = save(screen, 1, "summary", ".docx");
            assertEquals("Word file saved in download directory", toast());
            assertEquals(TEXT, new XWPFWordExtractor(new XWPFDocument(new ByteArrayInputStream(file))).getText().trim());
        }
    }

    @Test
    public void pdfFileHoldsTheTextAndAuthor() throws Exception {
        for (Activity screen : screens()) {
            PdfReader pdf = new PdfReader(save(screen, 2, "summary", ".pdf"));
            assertEquals("File saved in download directory", toast());
            assertTrue(new PdfTextExtractor(pdf).getTextFromPage(1).contains("Bees make honey"));
            // The PDF's first page holds the text, and its Author entry is filled.
            assertFalse(pdf.getInfo().get("Author").isEmpty());
        }
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        for (Activity screen : screens()) {
            screen.findViewById(R.id.result_copy_file_tv).performClick();
            ClipData clip = ((ClipboardManager) screen.getSystemService(Activity.CLIPBOARD_SERVICE)).getPrimaryClip();
            // Copy sets a labelled clip whose first item is the field's text, and confirms with a
            // toast.
            assertEquals("text summarizer result", clip.getDescription().getLabel().toString());
            assertEquals(TEXT, clip.getItemAt(0).getText().toString());
            assertEquals("Text copy", toast());
        }
    }

    /**
     * The result text field; both screens use the same view id.
     */
    static EditText field(Activity screen) {
        return screen.findViewById(R.id.result_content_et);
    }

    /**
     * Clicks save and returns the format-choice dialog it opens.
     */
    static Dialog saveDialog(Activity screen) {
        screen.findViewById(R.id.result_save_file_tv).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Simulates a granted WRITE result for code, which opens the file-name dialog.
     */
    static Dialog nameDialog(Activity screen, int code) {
        screen.onRequestPermissionsResult(code, new String[] {WRITE}, new int[] {0});
        return ShadowDialog.getLatestDialog();
    }

    /** Saves under the name and reads back the bytes written for the inserted download. */
    static byte[] save(Activity screen, int code, String name, String extension) {
        var resolver = shadowOf(screen.getContentResolver());
        // The next insert is expected at the Downloads URI numbered one past this count, so the
        // stream is registered there before saving and the written bytes land in out.
        int inserts = resolver.getInsertStatements().size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.parse(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/" + (inserts + 1)), out);
        Dialog names = nameDialog(screen, code);
        ((EditText) names.findViewById(R.id.diag_fileName_et)).setText(name);
        names.findViewById(R.id.diag_fileName_save_tv).performClick();
        // The new insert names the file with the extension for code and places it under
        // Download/Text summarizer/.
        ContentValues values = resolver.getInsertStatements().get(inserts).getContentValues();
        assertEquals(name + extension, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("Download/Text summarizer/", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        return out.toByteArray();
    }
}

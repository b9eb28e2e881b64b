/*
 * Robolectric tests of the file upload flow on MainActivity and AdvancedSumActivity, which share
 * the view ids used here. Clicking upload shows a dialog whose Word and PDF rows request the read
 * permission with codes 1 and 2. A granted result starts the document picker, and the picked file
 * is read while the progress bar shows, with its text landing in the content field. Test files are
 * built in memory with POI and the com.lowagie PDF writer, then served through Robolectric's
 * content resolver.
 */
package com.pelnetia.summarizer;

import static com.pelnetia.summarizer.Screens.await;
import static com.pelnetia.summarizer.Screens.next;
import static com.pelnetia.summarizer.Screens.open;
import static com.pelnetia.summarizer.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;

    @Test
    public void uploadDialogAsksForTheReadPermissionThenPicks() {
        for (Activity screen : List.of(open(MainActivity.class, null), open(AdvancedSumActivity.class, null))) {
            // Each row must request the permission under its own code and close the dialog. A
            // denied result (-1) only toasts, while a granted one (0) starts ACTION_OPEN_DOCUMENT.
            for (int code : new int[] {1, 2}) {
                Dialog dialog = upload(screen);
                dialog.findViewById(code == 1 ? R.id.uploadFile_word_ll : R.id.uploadFile_pdf_ll).performClick();
                assertEquals(code, shadowOf(screen).getLastRequestedPermission().requestCode);
                assertFalse(dialog.isShowing());
                screen.onRequestPermissionsResult(code, new String[] {READ}, new int[] {-1});
                assertEquals("Permission denied", toast());
                screen.onRequestPermissionsResult(code, new String[] {READ}, new int[] {0});
                assertEquals(Intent.ACTION_OPEN_DOCUMENT, next(screen).getAction());
            }
            // With the permission already granted, the PDF row goes straight to a picker typed
            // application/pdf. Denying the permission again gives the next screen the same
            // starting state.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
            upload(screen).findViewById(R.id.uploadFile_pdf_ll).performClick();
            assertEquals("application/pdf", next(screen).getType());
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(READ);
        }
    }

    @Test
    public void pickedWordFileFillsTheField() throws Exception {
        XWPFDocument document = new XWPFDocument();
        document.createParagraph().createRun().setText("Bees make honey in the hive.");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The .docx bytes are written once and served to both screens.
        document.write(out);
        for (Activity screen : List.of(open(MainActivity.class, null), open(AdvancedSumActivity.class, null))) {
            pick(screen, 1, out.toByteArray(), "doc.docx");
            assertEquals("Bees make honey in the hive.", field(screen).getText().toString().trim());
            // The sentence has six words; only the part of the counter before the limit is
            // checked.
            assertTrue(((TextView) screen.findViewById(R.id.main_word_count_tv)).getText().toString().startsWith("Words: 6/"));
        }
    }

    @Test
    public void pickedPdfFillsTheFieldWithEveryPage() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document();
        PdfWriter.getInstance(document, out);
        document.open();
        document.add(new Paragraph("First page text."));
        document.newPage();
        document.add(new Paragraph("Second page text."));
        document.close();
        for (Activity screen : List.of(open(MainActivity.class, null), open(AdvancedSumActivity.class, null))) {
            pick(screen, 2, out.toByteArray(), "doc.pdf");
            String text = field(screen).getText().toString();
            assertTrue(text, text.contains("First page text.") && text.contains("Second page text."));
            // Bytes that are not a PDF must toast the read error and leave the earlier text in
            // place.
            pick(screen, 2, "not a pdf".getBytes(), "bad.pdf");
            assertEquals("File could not be read", toast());
            assertEquals(text, field(screen).getText().toString());
        }
    }

    @Test
    public void cancelledOrEmptyPickLeavesTheScreen() {
        for (Activity screen : List.of(open(MainActivity.class, null), open(AdvancedSumActivity.class, null))) {
            for (int code : new int[] {1, 2}) {
                screen.onRequestPermissionsResult(code, new String[] {READ}, new int[] {0});
                Intent picker = next(screen);
                // getNextStartedActivity removes the intent it returns, so the permission result
                // is sent again to get a fresh picker intent for the second answer.
                shadowOf(screen).receiveResult(picker, Activity.RESULT_CANCELED, null);
                screen.onRequestPermissionsResult(code, new String[] {READ}, new int[] {0});
                // A cancelled pick and an OK result carrying no URI must both leave the field
                // empty and the progress bar hidden.
                shadowOf(screen).receiveResult(next(screen), Activity.RESULT_OK, new Intent());
                assertEquals("", field(screen).getText().toString());
                assertEquals(View.INVISIBLE, ((ProgressBar) screen.findViewById(R.id.main_pb)).getVisibility());
            }
        }
    }

    static Dialog upload(Activity screen) {
        screen.findViewById(R.id.main_upload_tv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static EditText field(Activity screen) {
        return screen.findViewById(R.id.main_content_et);
    }

    /** Answers the picker as Android would, with the content URI of a file the test made. */
    static void pick(Activity screen, int code, byte[] file, String name) {
        Uri uri = Uri.parse("content://com.android.providers.downloads.documents/" + name);
        // Robolectric's content resolver hands back this stream when the app opens the URI.
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(file));
        screen.onRequestPermissionsResult(code, new String[] {READ}, new int[] {0});
        shadowOf(screen).receiveResult(next(screen), Activity.RESULT_OK, new Intent().setData(uri));
        ProgressBar progress = screen.findViewById(R.id.main_pb);
        // The bar shows right after the result and hides once the file has been read, so waiting
        // for INVISIBLE waits for the reader. No other activity may start.
        assertEquals(View.VISIBLE, progress.getVisibility());
        await(() -> progress.getVisibility() == View.INVISIBLE);
        assertNull(next(screen));
    }
}

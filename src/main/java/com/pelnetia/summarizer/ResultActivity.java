/*
 * Result screen. Started with a "content" extra, it runs ResultRequestTask with that text on a
 * background thread and lets the user copy or save the text in contentEditText. Saving goes
 * through a Word/PDF choice dialog and then the file-name dialog from showSaveDialog, and saveFile
 * writes the text as .docx through XWPFDocument or as .pdf through PdfWriter into a Text
 * summarizer folder under Downloads. onRequestPermissionsResult reopens the matching save dialog
 * after a grant. Non-premium users get banner and interstitial ads, and the interstitial is shown
 * on back instead of leaving while it is non-null.
 */
package com.pelnetia.summarizer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.ResultAdLoadCallback;
import app.handlers.ResultInitCallback;
import handlers.ResultPdfSaveClickListener;
import app.handlers.ResultRequestTask;
import app.handlers.ResultSaveClickListener;
import app.handlers.ResultWordCountWatcher;
import handlers.ResultWordSaveClickListener;

import helpers.AdLoader;
import helpers.CoinManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

public class ResultActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int defaultCode = 0;
    public TextView wordCounter;

    public EditText contentEditText;

    public InterstitialAd interstitialAd;
    public ProgressBar progressBar;

    static {
        // Loaded when the class is initialized; if native-lib is missing, this throws
        // UnsatisfiedLinkError and the activity can't start.
        System.loadLibrary("native-lib");
    }

    // Writes the result text to a .docx or .pdf file in the Downloads folder
    public static void saveFile(ResultActivity activity, EditText fileNameEditText, String fileType, AlertDialog dialog) {
        // Names shorter than 5 characters are rejected, e.g. "note" (4) fails and "notes" passes;
        // the extension is added later and does not count. The dialog passed in is dismissed on
        // every path, including this rejection.
        if (fileNameEditText.getText().toString().length() < 5) {
            activity.showToast("Enter valid file name");
        } else {
            // Any fileType other than "word" takes the PDF branch.
            boolean isWord = fileType.equals("word");
            Uri uri = null;
            String fileName = fileNameEditText.getText().toString();
            if (isWord) {
                ContentResolver contentResolver = activity.getContentResolver();
                ContentValues values = new ContentValues();
                values.put("_display_name", fileName.concat(".docx"));
                // On API 29 and later the file goes through MediaStore into Download/Text
                // summarizer/ ("_display_name" and "relative_path" are the MediaStore column
                // names). Below that, the URI points straight at a file in the public Downloads
                // directory, without the subfolder.
                if (Build.VERSION.SDK_INT >= 29) {
                    values.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/Text summarizer/");
                    uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                } else {
                    uri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName.concat(".docx")));
                }
                XWPFDocument document = new XWPFDocument();
                // insert returns null when MediaStore refuses the row; then nothing is written and
                // no toast appears, only the dismissal.
                if (uri != null) {
                    // "wa" opens the stream in write-append mode; try-with-resources closes it
                    // after the write or an IOException, and a failure shows the not-saved toast.
                    try (OutputStream stream = contentResolver.openOutputStream(uri, "wa")) {
                        // The whole text becomes a single paragraph with a single run.
                        document.createParagraph().createRun().setText(activity.contentEditText.getText().toString());
                        document.write(stream);
                        activity.showToast("Word file saved in download directory");
                    } catch (IOException ex) {
                        ex.printStackTrace();
                        activity.showToast("Word file not saved");
                    }
                }
            } else {
                Document document = new Document();
                ContentResolver contentResolver = activity.getContentResolver();
                ContentValues values = new ContentValues();
                values.put("_display_name", fileName.concat(".pdf"));
                if (Build.VERSION.SDK_INT >= 29) {
                    values.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/Text summarizer/");
                    uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                } else {
                    uri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName.concat(".pdf")));
                }
                if (uri != null) {
                    try {
                        // The writer is bound to the stream before open(), then the text is added
                        // as one paragraph and close() finishes the file.
                        PdfWriter.getInstance(document, contentResolver.openOutputStream(uri, "wa"));
                        document.open();
                        document.addAuthor("examplesoft");
                        document.add(new Paragraph(activity.contentEditText.getText().toString()));
                        document.close();
                        activity.showToast("File saved in download directory");
                    } catch (FileNotFoundException | DocumentException ex) {
                        ex.printStackTrace();
                        document.close();
                        activity.showToast("File not saved");
                    }
                }
            }
        }
        dialog.dismiss();
    }

    public final void showSaveDialog(final String mimeType) {
        // Content under 20 characters only triggers a toast. Otherwise the name dialog opens, and
        // ResultSaveClickListener receives mimeType, the name EditText and the dialog.
        if (contentEditText.getText().toString().length() < 20) {
            String msg = "Content is too small";
            showToast(msg);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View xmlView = inflater.inflate(R.layout.diag_file_name, null);
            builder.setView(xmlView);
            TextView saveTextView = xmlView.findViewById(R.id.diag_fileName_save_tv);
            final EditText fileNameEditText = xmlView.findViewById(R.id.diag_fileName_et);
            AlertDialog saveDialog = builder.create();
            // Color 0 is transparent, leaving only the layout's own background.
            saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            saveTextView.setOnClickListener(new ResultSaveClickListener(this,fileNameEditText, mimeType, saveDialog));
            saveDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.result_back_iv == id) {
            onBackPressed();
        } else if (R.id.result_save_file_tv == id) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View wordPdfView = inflater.inflate(R.layout.diag_word_or_pdf, null);
            builder.setView(wordPdfView);
            LinearLayout wordLl = wordPdfView.findViewById(R.id.saveFile_word_ll);
            final LinearLayout pdfLl = wordPdfView.findViewById(R.id.saveFile_pdf_ll);
            AlertDialog wordPdfDialog = builder.create();
            wordPdfDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            wordLl.setOnClickListener(new ResultWordSaveClickListener(this, wordPdfDialog, 1));
            pdfLl.setOnClickListener(new ResultPdfSaveClickListener(this, wordPdfDialog, 1));
            wordPdfDialog.show();
        } else if (R.id.result_copy_file_tv == id) {
            String text = contentEditText.getText().toString();
            // The clip is plain text labeled "text summarizer result" and replaces the current
            // primary clip.
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text summarizer result", text);
            clipboardManager.setPrimaryClip(clip);
            Toast.makeText(this, "Text copy", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        View backImageView = findViewById(R.id.result_back_iv);
        backImageView.setOnClickListener(this);
        View saveFileView = findViewById(R.id.result_save_file_tv);
        saveFileView.setOnClickListener(this);
        final View copyTextView = findViewById(R.id.result_copy_file_tv);
        copyTextView.setOnClickListener(this);
        contentEditText = findViewById(R.id.result_content_et);
        wordCounter = findViewById(R.id.result_word_counter_tv);
        progressBar = findViewById(R.id.result_pb);
        contentEditText.addTextChangedListener(new ResultWordCountWatcher(this));
        // MainActivity supplies this extra; without it the screen shows no progress and starts no
        // task.
        if (getIntent().hasExtra("content")) {
            String content = getIntent().getStringExtra("content");
            progressBar.setVisibility(View.VISIBLE);
            // Runs off the UI thread, and the progress bar is made visible just before.
            new Thread(new ResultRequestTask(this,content)).start();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout adContainer = findViewById(R.id.result_ad_view_container);
        CoinManager coinManager = CoinManager.get(this);
        // CoinManager is read on every resume, so a premium change made elsewhere hides the ad
        // container the next time this screen resumes.
        if (!coinManager.isPremium()) {
            MobileAds.initialize(this, ResultInitCallback.INSTANCE);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            InterstitialAd.load(this,
                    getString(R.string.interstitial_ads),
                    adRequest, new ResultAdLoadCallback(this));
            AdLoader.get(this).loadBanner(adContainer);
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    public final void showToast(String msg) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        // 17 is Gravity.CENTER, so the toast appears mid-screen.
        toast.setGravity(17, 0, 0);
        toast.show();
    }
    @Override
    public final void onBackPressed() {
        // While interstitialAd is non-null, back shows the ad and stays on this screen.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After a grant (0 is PERMISSION_GRANTED), code 1 reopens the Word save dialog and code 2
        // the PDF one. Unknown codes return silently, and a denied or empty result for 1 or 2
        // shows the toast.
        if (requestCode != 1) {
            if (requestCode != 2) {
                return;
            }
            if ((grantResults.length >= 1) && (grantResults[0] == 0)) {
                showSaveDialog("pdf");
                return;
            }
        } else if ((grantResults.length >= 1) && (grantResults[0] == 0)) {
            // Exceptions on the Word path are printed and swallowed, and this path returns before
            // the denied toast either way.
            try {
                showSaveDialog("word");
                return;

            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT)
                .show();
    }
}

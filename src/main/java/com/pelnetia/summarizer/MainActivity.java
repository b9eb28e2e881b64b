/*
 * Text entry screen that counts words, lets the user type text or pick a Word or PDF file, and
 * hands the text to ResultActivity for summarizing. onClick opens a Word/PDF chooser dialog,
 * enforces a 500-character minimum and the CoinManager word limit, and handles back. pickPdfFile
 * and pickWordFile launch document pickers through filePickerLauncher, each with its own result
 * handler, and onRequestPermissionsResult reopens the matching picker once a permission is
 * granted. Non-premium users get banner and interstitial ads, and the interstitial is shown
 * instead of leaving whenever interstitialAd is non-null.
 */
package com.pelnetia.summarizer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import bindings.ActivityMainBinding;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.handlers.MainAdLoadCallback;
import app.handlers.MainInitCallback;
import app.handlers.MainPdfPickHandler;
import app.handlers.MainWordCountWatcher;
import app.handlers.MainWordPickHandler;
import handlers.PdfUploadClickListener;
import app.handlers.StoragePermissionClickListener;

import helpers.AdLoader;
import helpers.CoinManager;
import helpers.FileLauncher;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class MainActivity extends AppCompatActivity
        implements View.OnClickListener {
    static {
        // The static initializer runs once, when the class is first initialized, and sets
        // process-wide system properties that point these POI-prefixed StAX factory keys at the
        // Aalto implementations before any document import in this activity.
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory",
                "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory",
                "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory",
                "com.fasterxml.aalto.stax.EventFactoryImpl");

    }

    public CoinManager coinPrefs;
    public TextView wordCounter;
    public ActivityMainBinding binding;
    public EditText contentEditText;
    /**
     * Created in the constructor rather than in onCreate, so it exists before any lifecycle
     * callback runs; a result handler is supplied with each launch.
     */
    public final FileLauncher<Intent, ActivityResult> filePickerLauncher;
    public InterstitialAd interstitialAd;
    public ProgressBar progressBar;

    public MainActivity() {
        StartActivityForResult contract = new StartActivityForResult();
        this.filePickerLauncher = new FileLauncher<>(this, contract);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.main_upload_tv) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = LayoutInflater.from(this);
                View wordPdfView = inflater.inflate(R.layout.diag_upload_file, null);
                builder.setView(wordPdfView);
                LinearLayout wordLl = wordPdfView.findViewById(R.id.uploadFile_word_ll);
                final LinearLayout pdfLl = wordPdfView.findViewById(R.id.uploadFile_pdf_ll);
                AlertDialog wordPdfDialog = builder.create();
                // Color 0 is fully transparent, so only the inflated layout's own background
                // shows.
                wordPdfDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                wordLl.setOnClickListener(new StoragePermissionClickListener(this, wordPdfDialog));
                pdfLl.setOnClickListener(new PdfUploadClickListener(this, wordPdfDialog));
                wordPdfDialog.show();
            } catch (NullPointerException ex) {
                Log.d("MainActivity", "callWordLimitOutDialog: " + ex.getMessage());
            }
        } else if (id == R.id.main_summarize_tv) {
            // The checks run in order, characters first and then words. Example: 600 characters of
            // 120 words with a limit of 100 fail the second check, while exactly the limit passes
            // because of <=.
            if (contentEditText.getText().toString().length() < 500) {
                String msg = "Enter at least 500 characters";
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            } else if (countWords() <= coinPrefs.getWordLimit()) {
                Intent i = new Intent(this, ResultActivity.class);
                // ResultActivity starts summarizing only when this "content" extra is present.
                i.putExtra("content", contentEditText.getText().toString());
                startActivity(i);
            } else {
                String msg = "Exceed from word limit";
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        } else if (R.id.main_back_iv == id) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        coinPrefs = CoinManager.get(this);
        wordCounter = binding.wordCountView;
        contentEditText = binding.contentEditText;
        progressBar = binding.progressBar;
        binding.uploadTextView.setOnClickListener(this);
        binding.summarizeTextView.setOnClickListener(this);
        binding.backImageView.setOnClickListener(this);
        // Sets only the initial label; MainWordCountWatcher is attached below for later edits.
        wordCounter.setText("Words: " + countWords() + "/" + coinPrefs.getWordLimit());
        if (!coinPrefs.isPremium()) {
            // Ads are set up only for non-premium users: the SDK is initialized, an interstitial
            // is loaded with MainAdLoadCallback, and a banner goes into adContainer.
            MobileAds.initialize(this, MainInitCallback.INSTANCE);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            InterstitialAd.load(this, getString(R.string.interstitial_ads),
                    adRequest, new MainAdLoadCallback(this));
            AdLoader.get(this).loadBanner(binding.adContainer);
        }
        binding.setPremium(coinPrefs.isPremium());
        contentEditText.addTextChangedListener(new MainWordCountWatcher(this));
    }

    public final void pickPdfFile() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits results to files that can be opened
        // as streams.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        this.filePickerLauncher.launch(intent, new MainPdfPickHandler(this));
    }

    public final void pickWordFile() {
        Intent i2 = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        i2.addCategory(Intent.CATEGORY_OPENABLE);
        // The picker's type must be the wildcard so that EXTRA_MIME_TYPES can narrow it to the two
        // Word formats, .docx and .doc.
        i2.setType("*/*");
        String[] mimeTypes = new String[]{"application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword"};
        i2.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        this.filePickerLauncher.launch(i2, new MainWordPickHandler(this));
    }

    public final int countWords() {
        // Trimming first and returning 0 for empty input matter because splitting an empty string
        // yields one empty element. Example: "  a  b\nc " trims to "a  b\nc" and splits on
        // whitespace runs into 3 words.
        String input = contentEditText.getText().toString().trim();
        if (input.isEmpty()) {
            return 0;
        }
        String[] words = input.split("\\s+");
        return words.length;
    }

    @Override
    public final void onBackPressed() {
        // While interstitialAd is non-null, back shows the ad and does not leave; the screen
        // closes only once it is null.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 reopens the Word picker and code 2 the PDF picker; a grantResults value of 0 is
        // PackageManager.PERMISSION_GRANTED. Any other code returns silently, and an empty or
        // denied result for 1 or 2 falls through to the toast.
        if (requestCode != 1) {
            if (requestCode != 2) {
                return;
            }
            if ((grantResults.length >= 1) && (grantResults[0] == 0)) {
                pickPdfFile();
                return;
            }
        } else if ((grantResults.length >= 1) && (grantResults[0] == 0)) {
            pickWordFile();
            return;
        }
        Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT)
                .show();
    }
}

/*
 * Shows the summary of text passed in by AdvancedSumActivity and lets the user copy it or save it
 * as .docx or .pdf. onCreate starts a background SummaryRunnable on the received content with a
 * summarizing instruction appended. The EditText is the source for copying, the word counter and
 * saving. Saving goes through a format chooser and then showFileNameDialog, and saveFile takes the
 * name field, type and dialog and writes the file. onResume loads ads for non-premium users, and
 * back may first show an interstitial.
 */
package com.pelnetia.summarizer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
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

import app.handlers.AdvancedSumEmptyListener;
import app.handlers.AdvancedSumPdfExportListener;
import app.handlers.AdvancedSumResultCallback;
import app.handlers.AdvancedSumSaveClickListener;
import app.handlers.AdvancedSumWordExportListener;
import app.handlers.SummaryRunnable;
import app.handlers.WordCountWatcher;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import helpers.AdLoader;
import helpers.CoinManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import org.apache.poi.xwpf.usermodel.XWPFDocument;


public class AdvancedSumResultActivity extends AppCompatActivity implements View.OnClickListener 
{
	public static final int DEFAULT_FLAG = 0;
	public EditText contentText;
	public String summaryKey;
	public AdvancedSumResultActivity activityRef;
	public TextView wordCounter;
	public InterstitialAd interstitialAd;

	static
	{
		// Loaded when the class is initialized; if native-lib is not packaged with the app,
		// initialization fails with UnsatisfiedLinkError.
		System.loadLibrary("native-lib");
	}

	/**
	 * Saves the content as a Word or PDF file in the downloads directory.
	 * @param fileType "word" for a Word file, anything else for PDF
	 */
	public static void saveFile(AdvancedSumResultActivity activity, EditText fileNameET, String fileType, AlertDialog dialog)
	{
		// Names under 5 characters are refused with a toast, but the dialog is still dismissed at
		// the end. Example: "notes" (5) passes and "note" does not.
		if (fileNameET.getText().toString().length() < 5)
		{
			activity.showToast("Enter valid file name");
		}
		else
		{
			// Only the exact string "word" selects Word; any other value, including "pdf", writes
			// a PDF.
			boolean isWord = fileType.equals("word");
			Uri uri = null;
			String fileName = fileNameET.getText().toString();
			if (isWord)
			{
				ContentResolver resolver = activity.getContentResolver();
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName.concat(".docx"));
				// RELATIVE_PATH and MediaStore.Downloads exist from API 29. Below it the file is
				// written straight into the Downloads folder.
				if (Build.VERSION.SDK_INT >= 29)
				{
					// The file goes to Download/Text summarizer/ through MediaStore. insert can
					// return null, and then nothing is written and no toast appears.
					values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/Text summarizer/");
					uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
				}
				else
				{
					// A file Uri in the public Downloads folder, without the Text summarizer
					// subfolder.
					uri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName.concat(".docx")));
				}
				XWPFDocument document = new XWPFDocument();
				if (uri != null)
				{
					// Mode "wa" opens for writing in append mode, and try-with-resources closes
					// the stream after the document is written.
					try (OutputStream stream = resolver.openOutputStream(uri, "wa"))
					{
						// The whole summary becomes a single run in a single paragraph.
						document.createParagraph().createRun().setText(activity.contentText.getText().toString());
						document.write(stream);
						activity.showToast("Word file saved in download directory");
					}
					catch (IOException ex)
					{
						ex.printStackTrace();
						activity.showToast("Word file not saved");
					}
				}
			}
			else
			{
				// PdfWriter.getInstance binds the document to the output stream, open must come
				// before add, and close finishes the file.
				Document pdfDocument = new Document();
				ContentResolver resolver = activity.getContentResolver();
				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName.concat(".pdf"));
				if (Build.VERSION.SDK_INT >= 29)
				{
					values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/Text summarizer/");
					uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
				}
				else
				{
					uri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName.concat(".pdf")));
				}
				if (uri != null)
				{
					try
					{
						PdfWriter.getInstance(pdfDocument, resolver.openOutputStream(uri, "wa"));
						pdfDocument.open();
						pdfDocument.addAuthor("sampleauthor");
						pdfDocument.add(new Paragraph(activity.contentText.getText().toString()));
						pdfDocument.close();
						activity.showToast("File saved in download directory");
					}
					catch (FileNotFoundException | DocumentException ex)
					{
						ex.printStackTrace();
						// The document is closed on failure too, whether opening the stream or
						// adding text failed.
						pdfDocument.close();
						activity.showToast("File not saved");
					}
				}
			}
		}
		// Runs on every path, including an invalid name or a null uri, so the name dialog always
		// closes.
		dialog.dismiss();
	}

	@Override
	public void onClick(View v) 
	{
		if (v.getId() == R.id.result_back_iv) 
		{
			onBackPressed();
		}
		else if (v.getId() == R.id.result_save_file_tv) 
		{
			AlertDialog.Builder b = 
				new AlertDialog.Builder(this);
			LayoutInflater li = LayoutInflater.from(AdvancedSumResultActivity.this);
			View dialogView = 
				li.inflate(R.layout.diag_word_or_pdf, null);
			b.setView(dialogView);

			LinearLayout word = dialogView.findViewById(R.id.saveFile_word_ll);
			LinearLayout pdf = dialogView.findViewById(R.id.saveFile_pdf_ll);
			
			final AlertDialog create = b.create();
			// A transparent background leaves only the inflated layout visible.
			create.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
			// Each format row's listener receives this activity and the chooser dialog.
			word.setOnClickListener(
				new AdvancedSumWordExportListener(
					this, 
					create));
			pdf.setOnClickListener(
				new AdvancedSumPdfExportListener(
					this, 
					create));

			create.show();
		}
		else if (v.getId() == R.id.result_copy_file_tv) 
		{
			final String content = contentText.getText().toString();
			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			// The whole field, including any edits the user made, is copied as plain text under
			// this label.
			ClipData clip = ClipData.newPlainText("text summarizer result", content);
			clipboard.setPrimaryClip(clip);
			Toast.makeText(AdvancedSumResultActivity.this, "Text copy", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		activityRef = this;

		findViewById(R.id.result_back_iv).setOnClickListener(this);
		findViewById(R.id.result_save_file_tv).setOnClickListener(this);
		findViewById(R.id.result_copy_file_tv).setOnClickListener(this);
		
		contentText = findViewById(R.id.result_content_et);
		wordCounter = findViewById(R.id.result_word_counter_tv);
		final ProgressBar progressBar = findViewById(R.id.result_pb);
		
		// The watcher is attached before the summary thread starts.
		contentText.addTextChangedListener(
			new WordCountWatcher(
				this));

		if (getIntent().hasExtra("content")) 
		{
			final String content = getIntent().getStringExtra("content");
			summaryKey = getIntent().getStringExtra("key");
			// Summarizing runs on a new thread so onCreate returns at once. The runnable gets this
			// activity, the content with "\nSummarize above content" appended, and 0. Without a
			// "content" extra nothing is requested and summaryKey stays null.
			new Thread(
				new SummaryRunnable(
					this,
					content + "\nSummarize above content", 
					0)).start();
		}
	}

	@Override
	public final void onResume() 
	{
		super.onResume();
		FrameLayout frameLayout = findViewById(R.id.result_ad_view_container);
		// Runs on every resume, so a new interstitial and banner are requested each time the
		// screen comes back to the foreground; for premium users the ad container is hidden
		// instead.
		if (!CoinManager.get(this).isPremium()) 
		{
			MobileAds.initialize(
				this, 
				AdvancedSumEmptyListener.INSTANCE);
			AdRequest.Builder adReqBuilder = new AdRequest.Builder();
			AdRequest adReq = new AdRequest(adReqBuilder);
			InterstitialAd.load(
				this,
				getString(R.string.interstitial_ads),
				adReq,
				new AdvancedSumResultCallback(
					this));
			AdLoader.get(this).loadBanner(frameLayout);
		}
		else 
		{
			frameLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * @param text
	 */
	public final void showToast(final String text)
	{
		Toast toast = Toast.makeText(AdvancedSumResultActivity.this, text, Toast.LENGTH_SHORT);
		// Centered so the message appears mid-screen rather than at the default position.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * Shows a dialogue box asking user to enter file name
	 * @param fileType define the file type word or pdf
	 */
	public final void showFileNameDialog(final String fileType) 
	{
		// Fewer than 20 characters in the result field counts as too little to save.
		if (contentText.getText().toString().length() < 20) 
		{
			showToast("Content is too small");
		}
		else 
		{
			AlertDialog.Builder b = new AlertDialog.Builder(this);
			final AlertDialog create;
			final LayoutInflater li = 
				LayoutInflater.from(
					AdvancedSumResultActivity.this);
			View dialogView = li.inflate(R.layout.diag_file_name, null);
			TextView save = dialogView.findViewById(R.id.diag_fileName_save_tv);
			EditText fileNameET = dialogView.findViewById(R.id.diag_fileName_et);
			b.setView(dialogView);
			create = b.create();
			create.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			 
			// The save button's listener receives this activity, the name field, the chosen type
			// and this dialog.
			save.setOnClickListener(new AdvancedSumSaveClickListener(AdvancedSumResultActivity.this, fileNameET, fileType, create));
			create.show();
		}
	}

	@Override
	public final void onBackPressed() {
		// While an interstitial is held, back shows it instead of leaving the screen.
		if (interstitialAd != null) {
			interstitialAd.show(AdvancedSumResultActivity.this);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) 
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Code 1 leads to the Word name dialog and code 2 to the PDF one, and exceptions on the
		// Word path are printed and swallowed. A denied or empty result for either code shows a
		// toast, and other codes are ignored.
		if (requestCode == 1 && grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			// Permission granted: ask for the Word file name
			try {
				showFileNameDialog("word");
			}
			catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		else if (requestCode == 2 && grantResults.length >= 1 &&
			grantResults[0] == PackageManager.PERMISSION_GRANTED)
			showFileNameDialog("pdf");
		else if (requestCode == 1 || requestCode == 2)
			Toast.makeText(AdvancedSumResultActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
	}
}

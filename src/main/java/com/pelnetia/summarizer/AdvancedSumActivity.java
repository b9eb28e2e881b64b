/*
 * Collects text for summarizing and hands it to AdvancedSumResultActivity. The text is either
 * typed or loaded from a Word or PDF file the user picks. onClick routes three buttons. Upload
 * opens a dialog with Word and PDF rows, while pickWordFile and pickPdfFile start the document
 * pickers through fileLauncher and pass each result to a pick handler. Summarize checks the text's
 * length and the CoinManager word limit before starting the result screen and recording usage.
 * Back may first show an interstitial. countWords feeds both the limit check and the "Words:
 * n/limit" counter, and ads load only for non-premium users.
 */
package com.pelnetia.summarizer;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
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

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import bindings.ActivityMainBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.AdvancedSumAdLoadCallback;
import app.handlers.AdvancedSumInitCallback;
import app.handlers.AdvancedSumPdfPickHandler;
import handlers.AdvancedSumUploadPdfListener;
import handlers.AdvancedSumUploadWordListener;
import app.handlers.AdvancedSumWordCountWatcher;
import app.handlers.AdvancedSumWordPickHandler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import androidx.activity.result.ActivityResult;

import helpers.AdLoader;
import helpers.CoinManager;
import helpers.FileLauncher;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdvancedSumActivity extends AppCompatActivity implements View.OnClickListener 
{
	public CoinManager usageTracker;
	public EditText inputText;
	
	public InterstitialAd interstitialAd;
	public ProgressBar progressBar;
	public TextView wordCounter;
	public ActivityMainBinding binding;

	// Launches the file pickers.
	public final FileLauncher<Intent, ActivityResult> fileLauncher;
	
	static 
	{
		// Runs once when the class is initialized, before any instance exists, so POI's XML stream
		// factory lookups resolve to the Aalto implementations named here.
		System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
		System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
		System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");
		    
	}
	
	/**
	 * Sets the final fileLauncher field in the constructor, so it exists before any lifecycle
	 * callback runs; it is given this activity and a StartActivityForResult contract.
	 */
	public AdvancedSumActivity() 
	{
		final StartActivityForResult contract = 
			new StartActivityForResult();
		fileLauncher =
			new FileLauncher<Intent, ActivityResult>(
				this, 
				contract);
	}

	@Override
	public void onClick(View v) 
	{
		switch (v.getId())
		{
		case R.id.main_upload_tv:
			try 
			{
				AlertDialog.Builder b = 
					new AlertDialog.Builder(this);
				LayoutInflater li = LayoutInflater.from(AdvancedSumActivity.this);
				View dialogView = li.inflate(R.layout.diag_upload_file, null);
				b.setView(dialogView);

				LinearLayout word = dialogView.findViewById(R.id.uploadFile_word_ll);
				LinearLayout pdf = dialogView.findViewById(R.id.uploadFile_pdf_ll);
				
				final AlertDialog create = b.create();
				// A transparent window background leaves only the inflated layout's own drawing
				// visible.
				create.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				// Each row listener receives this activity, the dialog and the value 0.
				word.setOnClickListener(new AdvancedSumUploadWordListener(this, create, 0));
				pdf.setOnClickListener(new AdvancedSumUploadPdfListener(this, create, 0));

				create.show();

			}
			catch (NullPointerException e)
			{
				// A null view from findViewById or a null window ends up here; the error is only
				// logged and no dialog is shown.
				Log.d("MainActivity", "callWordLimitOutDialog: " + e.getMessage());
			}
			break;

		case R.id.main_summarize_tv:
			// Length is counted in characters, not words, so 499 characters are refused however
			// few words they hold.
			if (inputText.getText().toString().length() < 500) 
			{
				Toast.makeText(AdvancedSumActivity.this, "Enter at least 500 characters", Toast.LENGTH_SHORT).show();
				return;
			}
			else 
			{
				// Checking if the word limit exceeded or not.
				if (countWords() <= usageTracker.getWordLimit()) 
				{
					// Passes the text under "content" and forwards the "key" extra this activity
					// was started with; if that extra is absent, null is forwarded.
					Intent intent = new Intent(AdvancedSumActivity.this, AdvancedSumResultActivity.class);
					intent.putExtra("content", inputText.getText().toString());
					intent.putExtra("key", getIntent().getStringExtra("key"));
					startActivity(intent);
					// Usage is recorded only after the result screen has been started, and only on
					// this path, so refused requests cost nothing. Example: 600 characters with
					// 120 words and a limit of 1000 start the result screen, then call
					// updateUsage(2, "-").
					usageTracker.updateUsage(2, "-");
				}
				else 
				{
					Toast.makeText(AdvancedSumActivity.this, "Exceed from word limit", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		case R.id.main_back_iv:
			onBackPressed();
			break;
		}
	}


	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = (ActivityMainBinding) DataBindingUtil.setContentView(
			this, 
			R.layout.activity_main);

		usageTracker = CoinManager.get(this);

		// Views.
		wordCounter = binding.wordCountView;
		inputText = binding.contentEditText;
		progressBar = binding.progressBar;

		// Buttons
		binding.uploadTextView.setOnClickListener(this);
		binding.summarizeTextView.setOnClickListener(this);
		binding.backImageView.setOnClickListener(this);

		// Shows the count against the CoinManager limit, for example "Words: 0/1000" for an empty
		// field with a limit of 1000.
		wordCounter.setText("Words: " + countWords() + "/" + usageTracker.getWordLimit());

		// Premium users get neither the interstitial nor the banner.
		if (!usageTracker.isPremium()) 
		{

			   MobileAds.initialize(
				   this, 
				   AdvancedSumInitCallback.INSTANCE);
			   final AdRequest.Builder adReqBuilder = new AdRequest.Builder();
			   final AdRequest adReq = new AdRequest(adReqBuilder);
			   // The load callback receives this activity; interstitialAd starts out null, and
			   // onBackPressed falls through to a normal back until the field is assigned.
			   InterstitialAd.load(
				   	  this,
				   	  getString(R.string.interstitial_ads), 
				   	  adReq,
				   	  new AdvancedSumAdLoadCallback(this));
			   AdLoader.get(
			   	  this).loadBanner(
			   	  binding.adContainer);
		}

		binding.setPremium(
			usageTracker.isPremium());
		
		inputText.addTextChangedListener(
			new AdvancedSumWordCountWatcher(
				this));
	}

	public final void pickPdfFile() 
	{
		// ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to documents that can be
		// opened as streams.
		final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("application/pdf");
		fileLauncher.launch(
			intent, 
			new AdvancedSumPdfPickHandler(
				this));
	}

	public final void pickWordFile() 
	{
		final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		// A single type cannot name both Word formats, so the type is left open and
		// EXTRA_MIME_TYPES narrows the picker to .docx and .doc.
		intent.setType("*/*");
		String[] mimeTypes = {"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
			"application/msword"};
		intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
		fileLauncher.launch(
			intent, 
			new AdvancedSumWordPickHandler(
				this));
	}
	
	public final int countWords() 
	{
		// Trimming first stops leading whitespace from producing an empty first token. The empty
		// case returns 0 because splitting "" yields one element. Example: "  one  two\nthree "
		// trims to "one  two\nthree" and splits into 3 words.
		final String content = inputText.getText().toString().trim();
		if (content.isEmpty())
		{
			return 0;
		}
		String[] words = content.split("\\s+");
		return words.length;
	}

	@Override
	public final void onBackPressed() {
		// While an interstitial is held, back shows it instead of leaving; the activity closes
		// only through the else branch.
		if (interstitialAd != null) {
			interstitialAd.show(AdvancedSumActivity.this);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Request code 1 belongs to the Word picker and 2 to the PDF picker. The length check
		// treats an empty result array as a denial, and any other request code is ignored.
		if (requestCode == 1 && grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			// Permission granted: pick a Word file
			pickWordFile();
		}
		else if (requestCode == 2 && grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				pickPdfFile();
		}
		else if (requestCode == 1 || requestCode == 2) {
			Toast.makeText(AdvancedSumActivity.this, "Permission denied", Toast.LENGTH_SHORT).show();
		}
	}
}

/*
 * Shows a screen offering a rewarded ad. onCreate starts the Mobile Ads SDK with a RewardAdLoader
 * callback. The public rewardedAd field is set outside this class; until it is non-null, the
 * view-ad button only shows a toast.
 */
package com.pelnetia.summarizer;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import app.handlers.RewardActivityRef;
import app.handlers.RewardAdLoader;

import databinding.ActivityRewardBinding;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Refers to this same instance, set in onCreate.
     */
    public RewardActivity activity;
    public RewardedAd rewardedAd;

    public static final int INITIAL_STATE = 0;

    public ActivityRewardBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reward);
        activity = this;
        binding.rewardViewAdBtn.setOnClickListener(this);
        binding.rewardBackIv.setOnClickListener(this);
        // Initialization is asynchronous, so rewardedAd can still be null when the user first taps
        // the button.
        MobileAds.initialize(this, new RewardAdLoader(this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish() closes the screen even when the default back handling does not.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reward_view_ad_btn:
                if (rewardedAd != null) {
                    rewardedAd.show(RewardActivity.this,new RewardActivityRef(this));
                } else {
                    Toast.makeText(
                                    this, "The rewarded ad wasn't ready yet.", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            case R.id.reward_back_iv:
                // The back icon takes the same path as the system back button.
                onBackPressed();
                break;
        }
    }
}

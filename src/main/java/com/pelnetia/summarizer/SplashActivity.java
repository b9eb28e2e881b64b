/*
 * Shows the splash layout, then after a 2000 ms delay runs OpenIntroRunnable on the looper of the
 * thread calling onCreate.
 */
package com.pelnetia.summarizer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.OpenIntroRunnable;

public class SplashActivity extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.myLooper()).postDelayed(new OpenIntroRunnable(this), 2000);
    }
}

/*
 * Shows a splash layout and, each time the activity resumes, posts a PromoDialogTask to run 3000
 * ms later on the main thread's handler.
 */
package com.selsaren.songs.views.activities;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;
import android.os.Handler;

import app.ui.consent.PromoDialogTask;

import com.selsaren.songs.R;

public class SplashActivity extends AppCompatActivity {
    @Override
    public void onResume() {
        super.onResume();
        // Each resume posts another task, so coming back to this screen schedules the task again.
        new Handler().postDelayed(new PromoDialogTask(this), 3000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }
}

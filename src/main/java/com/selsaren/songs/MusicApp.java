/*
 * Runs once at process start: it enables Stetho debugging, then stores the application context in
 * AppState.appContext for the data.json loaders.
 */
package com.selsaren.songs;

import android.app.Application;

import app.ads.AppState;

import com.facebook.stetho.Stetho;

public class MusicApp extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    Stetho.initializeWithDefaults(getApplicationContext());
    AppState.appContext = getApplicationContext();

  }
}

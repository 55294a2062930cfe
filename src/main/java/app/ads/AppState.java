/*
 * Holds process-wide static state: a shared song list and the application context, which starts
 * null until assigned.
 */
package app.ads;

import android.content.Context;

import app.model.SongItem;

import java.util.ArrayList;

public class AppState {
    public static final ArrayList<SongItem> init_songs = new ArrayList<>();
    public static Context appContext;

    static {
        // allocated list is never stored
        new ArrayList<>();
        appContext = null;
    }
}

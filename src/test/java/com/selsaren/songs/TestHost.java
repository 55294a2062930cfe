package com.selsaren.songs;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import app.ads.AdsManager;
import app.ads.PreferenceManager;

import com.selsaren.songs.databases.DBManager;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Readies the host for a run: the app's singletons start anew, and the host's media player knows
 * each bundled mp3's duration, its byte length at 128 kbit/s.
 */
public final class TestHost {
    private TestHost() {
    }

    /** The latest dialog, an AppCompat alert. */
    public static AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The alert's title and message, one per line. */
    public static String titleAndMessage(AlertDialog alert) {
        return ((TextView) alert.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText() + "\n"
                + ((TextView) alert.findViewById(android.R.id.message)).getText();
    }

    public static void setUp() throws IOException {
        AdsManager.instance = null;
        PreferenceManager.instance = null;
        DBManager.instance = null;
        // Each open of an asset gives a new descriptor; its offset in the package names it.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        for (String name : assets.list("music")) {
            try (AssetFileDescriptor afd = assets.openFd("music/" + name)) {
                ShadowMediaPlayer.addMediaInfo(
                        DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength()),
                        new ShadowMediaPlayer.MediaInfo((int) (afd.getLength() / 16), 0));
            }
        }
    }
}

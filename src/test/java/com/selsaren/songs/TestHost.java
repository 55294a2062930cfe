package com.selsaren.songs;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import app.ads.AdsManager;
import app.ads.PreferenceManager;

import com.selsaren.songs.databases.DBManager;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Readies the host for a run: the app's singletons start anew, and the host's media player knows
 * each bundled mp3's duration, its byte length at 128 kbit/s.
 */
public final class TestHost {
    private TestHost() {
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

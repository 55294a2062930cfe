/*
 * Plays one song from a list and shows its title, image and lyrics. onCreate builds the list
 * either from the data.json asset, marking entries already in the favourites table, or from the
 * favourites table itself. It then plays the entry at the intent's position. Songs are played from
 * MP3 assets. Each start creates a fresh MediaPlayer and a new SongProgressTimer whose length
 * depends on the paused flag. Buttons pause or resume, step or shuffle through the list, and
 * toggle the repeat flag, while the menu can add the current song to favourites.
 */
package com.selsaren.songs.views.activities;

import android.annotation.SuppressLint;
import android.content.res.AssetFileDescriptor;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.ads.AdsManager;
import app.ads.AppState;
import app.ads.ShareHelper;
import app.database.FavouriteDao;
import app.database.FavouriteEntity;
import app.databinding.MusicLayoutBinding;
import app.model.SongItem;
import app.ui.consent.SongProgressTimer;

import com.selsaren.songs.R;
import com.selsaren.songs.databases.DBManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class MusicLayout extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
    /**
     * Replaced on every startPlayback; other methods always use this field, never a saved
     * reference.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Indexed by position; entries keep the order of the JSON array or of the favourites query.
     */
    public ArrayList<SongItem> songs = new ArrayList<>();
    public String currentSong;
    public MusicLayoutBinding binding;
    public boolean trackChanging, shuffle, paused, repeat;
    /**
     * Milliseconds the next timer counts down: the full duration for a fresh start, or what is
     * left after a pause.
     */
    public long remainingTime;
    public CountDownTimer countDownTimer;
    public boolean exiting;
    public SongItem currentItem;
    public String listType;
    public ArrayList<FavouriteEntity> favourites;
    /**
     * Index into songs of the current track; the buttons change it before calling playSelected.
     */
    public int position;

    public static void triggerPlayback(MusicLayout mediaPlaybackService) {
        mediaPlaybackService.startPlayback();
    }

    public static ArrayList<SongItem> getSongs(MusicLayout mediaPlaybackService) {
        return mediaPlaybackService.songs;
    }

    public static void refreshSongInfo(MusicLayout mediaPlaybackService) {
        mediaPlaybackService.updateSongInfo();
    }

    /**
     * Formats a millisecond value and shows it as the elapsed-time text.
     */
    public static void updateTimeText(MusicLayout mediaPlaybackService, int formattedTime) {
        mediaPlaybackService.binding.timeText.setText("" + mediaPlaybackService.formatTime(formattedTime));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_music_layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.setLayout(this);
        setSupportActionBar(binding.toolbar);

        // Defaults to 0 when the intent carries no position.
        position = getIntent().getIntExtra("position", 0);
        // A missing listType extra makes the next call throw NullPointerException before any list
        // is built.
        listType = getIntent().getStringExtra("listType");
        if (listType.equalsIgnoreCase("musicList")) {
            try {
                // If the asset cannot be read, readDataJson returns null and the JSON constructor
                // throws. The catch below then ends the loop, so songs keeps only the entries
                // already added.
                JSONObject obj = new JSONObject(readDataJson());
                JSONArray musicJSONArray = obj.getJSONArray("music");
                for (int i = 0; i < musicJSONArray.length(); i++) {
                    JSONObject musicObject = musicJSONArray.getJSONObject(i);
                    FavouriteDao favouriteDao = DBManager.getInstance(this).getFavouriteDao();
                    // A non-null result equal to the artist marks the song as a favourite (1); null
                    // or a different name gives 0.
                    String artistName = favouriteDao.findByMusicName(musicObject.getString("artist"));
                    if (artistName == null) {
                        // Image assets are named by the artist in lower case with spaces turned to
                        // underscores, for example "Bob Marley" becomes images/bob_marley.png. A
                        // missing image throws and ends the whole loop.
                        currentItem = new SongItem(musicObject.getString("artist"), Drawable.createFromStream(getAssets().open("images/" + musicObject.getString("artist").replace(" ", "_").toLowerCase() + ".png"), null), musicObject.getString("layric"), 0);

                    } else {
                        FavouriteDao favouriteDao2 = DBManager.getInstance(this).getFavouriteDao();
                        String storedName = favouriteDao2.findByMusicName(musicObject.getString("artist"));
                        if (storedName.equals(musicObject.getString("artist"))) {
                            currentItem = new SongItem(musicObject.getString("artist"), Drawable.createFromStream(getAssets().open("images/" + musicObject.getString("artist").replace(" ", "_").toLowerCase() + ".png"), null), musicObject.getString("layric"), 1);
                        } else {
                            currentItem = new SongItem(musicObject.getString("artist"), Drawable.createFromStream(getAssets().open("images/" + musicObject.getString("artist").replace(" ", "_").toLowerCase() + ".png"), null), musicObject.getString("layric"), 0);
                        }

                    }
                    songs.add(currentItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            FavouriteDao favouriteDao = DBManager.getInstance(this).getFavouriteDao();
            // Songs from the favourites table are added with favourite set to 0, unlike the JSON
            // path above.
            favourites = (ArrayList<FavouriteEntity>) favouriteDao.getAllFavourites();
            for (int i = 0; i < favourites.size(); i++) {
                try {
                    // Each favourite is loaded in its own try, so one missing image skips only
                    // that entry.
                    currentItem = new SongItem(favourites.get(i).musicName, Drawable.createFromStream(getAssets().open("images/" + favourites.get(i).musicName.replace(" ", "_").toLowerCase() + ".png"), null), favourites.get(i).layric, 0);
                    songs.add(currentItem);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // position must be a valid index into songs; an empty list throws
        // IndexOutOfBoundsException here.
        currentSong = songs.get(position).title;
        int songsNumber = songs.size();
        AdsManager.getInstance(this).loadBanner(binding.adView);
        // startPlayback creates the player before it opens the asset, so mediaPlayer is non-null
        // for the listener below even if loading failed.
        updateSongInfo();
        startPlayback();
        mediaPlayer.setOnCompletionListener(this);
    }

    /**
     * Reads the song at position, so position must be set before this call.
     */
    public final void updateSongInfo() {
        binding.songNameText.setText(songs.get(position).title);
        binding.songIcon.setImageDrawable(songs.get(position).icon);
        binding.lyricsText.setText("Lyrics\n " + songs.get(position).lyrics);
    }

    /**
     * Each call releases the old MediaPlayer, creates a new one and stores it in the field.
     */
    public final void startPlayback() {
        // Only IOException is caught; a player state error propagates to the caller.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            // Same naming scheme as the images but a different order of steps, for example "Bob
            // Marley" gives music/bob_marley.mp3.
            AssetFileDescriptor afd = getAssets().openFd("music/" + currentSong.toLowerCase().replace(" ", "_") + ".mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare blocks until the file is ready, and setupProgressTimer relies on that
            // because it reads the duration.
            mediaPlayer.prepare();
            binding.playPauseButton.setImageResource(R.drawable.ic_pause);
            mediaPlayer.start();
            setupProgressTimer();
            countDownTimer.start();
            binding.durationText.setText(formatTime(mediaPlayer.getDuration()));
        } catch (IOException e) {
            Log.d("jorin", "IOException: " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Hours appear only when non-zero, minutes are not padded and seconds are padded to two
     * digits. For example 3725000 ms gives 1 h, 2 min and 5 s, so "1:2:05", and 65000 gives
     * "1:05".
     */
    public String formatTime(long milliseconds) {
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60) / (1000 * 60));
        int seconds = (int) (milliseconds % (1000 * 60 * 60) % (1000 * 60) / 1000);
        String formattedTime = "";
        if (hours > 0) {
            formattedTime += hours + ":";
        }
        formattedTime += minutes + ":";
        if (seconds < 10) {
            formattedTime += "0";
        }
        formattedTime += "" + seconds;
        return formattedTime;
    }


    /**
     * Switches to songs[position]. The old player is stopped only if it is playing; startPlayback
     * then releases it.
     */
    public final void playSelected() {
        // Takes the track from position, which the caller has already moved.
        currentSong = songs.get(position).title;
        try {
            // Stop and timer cleanup run only while the player is playing; a paused player goes
            // straight to startPlayback, which releases it.
            if (mediaPlayer.isPlaying()) {
                trackChanging = true;
                mediaPlayer.stop();
                countDownTimer.cancel();
                // The timer's finish handling is run by hand after cancel; trackChanging is true
                // only while that call runs.
                countDownTimer.onFinish();
            }
            trackChanging = false;
            startPlayback();
            updateSongInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after prepare, because it sets the seek bar maximum and the countdown from the
     * duration. It builds a new timer but does not start it.
     */
    public final void setupProgressTimer() {
        binding.seekBar.setMax(mediaPlayer.getDuration());
        if (paused) {
            int currentPosition = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            // After a pause the countdown covers only the rest of the track, for example a
            // duration of 200000 ms at position 50000 leaves 150000. A 10 ms tick is used below.
            remainingTime = duration - currentPosition;
        } else {
            remainingTime = mediaPlayer.getDuration();
        }
        binding.playPauseButton.setImageResource(R.drawable.ic_pause);
        countDownTimer = new SongProgressTimer(this, remainingTime, 10);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.play_btn: {
                try {
                    // Pausing cancels the timer and runs its finish handling but keeps the player,
                    // so resuming continues from the same position.
                    if (mediaPlayer.isPlaying()) {
                        paused = true;
                        mediaPlayer.pause();
                        countDownTimer.cancel();
                        countDownTimer.onFinish();
                        int currentTime = mediaPlayer.getCurrentPosition();
                        Log.d("currentTime", "onClick: " + currentTime);
                        binding.playPauseButton.setImageResource(R.drawable.ic_play);
                    } else {
                        binding.playPauseButton.setImageResource(R.drawable.ic_pause);
                        mediaPlayer.start();
                        // paused is still true here, so setupProgressTimer counts down from the
                        // paused position; it is cleared only afterwards.
                        setupProgressTimer();
                        countDownTimer.start();
                        paused = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.back_btn: {
                // Clearing paused makes the next timer use the full duration of the new track.
                if (paused) {
                    paused = false;
                }
                int index;
                if (!shuffle) {
                    // In order mode, back does nothing at the first song and next does nothing at
                    // the last; there is no wrap-around.
                    if (position > 0) {
                        index = position - 1;
                        position = index;
                        playSelected();
                    }
                } else {
                    Random r = new Random();
                    // Shuffle picks any index from 0 to size - 1, which can be the current song
                    // again.
                    index = r.nextInt(songs.size());
                    position = index;
                    playSelected();
                }
                break;
            }
            case R.id.next_btn: {
                if (paused) {
                    paused = false;
                }
                int index;
                if (!shuffle) {
                    if (position < songs.size() - 1) {
                        index = position + 1;
                        position = index;
                        playSelected();
                    }
                } else {
                    Random r = new Random();
                    index = r.nextInt(songs.size());
                    position = index;
                    playSelected();
                }
                break;
            }

            case R.id.layric_btn: {
                // This button toggles shuffle, not lyrics, and shows the state by tinting the
                // lyrics button.
                if (!shuffle) {
                    binding.lyricsButton.setColorFilter(getResources().getColor(R.color.titleColor));
                    shuffle = true;
                } else {
                    binding.lyricsButton.setColorFilter(getResources().getColor(R.color.light_gray));
                    shuffle = false;
                }
                break;
            }
            case R.id.repeat_music: {
                try {
                    // Toggles the repeat flag and shows its state by tinting the repeat button.
                    if (!repeat) {
                        repeat = true;
                        binding.repeatButton.setColorFilter(getResources().getColor(R.color.titleColor));
                    } else {
                        repeat = false;
                        binding.repeatButton.setColorFilter(getResources().getColor(R.color.light_gray));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

        }
    }

    /**
     * Exceptions are ignored so that back always reaches super. The player is stopped only if it is
     * playing, and always released.
     */
    @Override
    public void onBackPressed() {
        try {
            // exiting is set before the timer's finish handling runs. Exceptions are ignored
            // because the timer or player may be missing.
            exiting = true;
            countDownTimer.cancel();
            countDownTimer.onFinish();
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        } catch (Exception e) {

        }
        super.onBackPressed();
    }


    /**
     * Sizes the buffer from available() and fills it with one read, then decodes it as UTF-8. It
     * reads through the application context, not this activity, and returns null on IOException.
     */
    public String readDataJson() {
        String json = null;
        try {
            InputStream is = AppState.appContext.getAssets().open("data.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            Log.d("jorin", "loadData: " + ex.getLocalizedMessage());
            return null;
        }
        return json;

    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.music_menu_item, menu);
        // The same restricted call as on the main screen, used to show icons in the overflow menu.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.share_app) {
            ShareHelper.getInstance().shareApp("https://play.google.com/store/apps/details?id=" +
                    getPackageName(), this);
            return true;
        }
        if (id == R.id.rate_us) {
            ShareHelper.getInstance().rateApp(this);
            return true;
        }
        if (id == R.id.fav_btn) {
            {
                FavouriteDao favouriteDao = DBManager.getInstance(this).getFavouriteDao();
                String artistName = favouriteDao.findByMusicName(songs.get(position).title);
                // A null lookup means the song is not stored yet, so it is inserted and the
                // in-memory item is marked as a favourite.
                if (artistName == null) {
                    FavouriteDao favouriteDao1 = DBManager.getInstance(this).getFavouriteDao();
                    FavouriteEntity favouriteEntity = new FavouriteEntity(songs.get(position).title,songs.get(position).lyrics);
                    favouriteDao1.insert(favouriteEntity);
                    songs.get(position).favourite = 1;
                } else {
                    String storedName = favouriteDao.findByMusicName(songs.get(position).title);
                    // A stored name equal to the title only shows a toast, and any other non-null
                    // name leads to a second insert.
                    if (storedName.equals(songs.get(position).title)) {
                        Toast.makeText(this, "Already Favourite", Toast.LENGTH_SHORT).show();
                    } else {
                        FavouriteDao favouriteDao2 = DBManager.getInstance(this).getFavouriteDao();
                        FavouriteEntity favouriteEntity1 = new FavouriteEntity(songs.get(position).title,songs.get(position).lyrics);
                        favouriteDao2.insert(favouriteEntity1);
                        songs.get(position).favourite = 1;
                    }
                }
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override   public   void   onStop()   {
        super.onStop();
    }

}

/*
 * Builds the song list each time the fragment resumes. Every entry in the music array of data.json
 * becomes a SongItem with the artist name, an asset image, the layric text and a 0 or 1 flag taken
 * from the favourites DAO. Because this runs in onResume, the flags are recomputed whenever the
 * fragment returns to the foreground. onCreateView only inflates the layout, so binding exists
 * before onResume uses it.
 */
package app.ui.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AppState;
import app.adapter.ArtistItemListener;
import app.database.FavouriteDao;
import app.databinding.AbstractSongListBinding;
import app.model.SongItem;

import com.selsaren.songs.R;
import com.selsaren.songs.databases.DBManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SongListFragment extends Fragment {
    public ArrayList<SongItem> items = new ArrayList<>();
    public AbstractSongListBinding binding;
    public ArtistItemListener adapter;
    public SongItem item;

    public SongListFragment() {

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AbstractSongListBinding) DataBindingUtil.inflate(inflater, R.layout.song_list_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Clearing first keeps a resume from appending a second copy of the list.
            if (items.size() != 0) {
                items.clear();
            }
            // A null from loadDataJson makes this parse throw, and the catch below leaves the list
            // empty.
            JSONObject obj = new JSONObject(loadDataJson());
            JSONArray music = obj.getJSONArray("music");
            for (int i = 0; i < music.length(); i++) {
                JSONObject post = music.getJSONObject(i);
                FavouriteDao favouriteDao = DBManager.getInstance(getContext()).getFavouriteDao();
                // The lookup uses the artist as the music name; a null result sends the entry down
                // the flag-0 path.
                String entity = favouriteDao.findByMusicName(post.getString("artist"));
                if (entity == null) {
                    InputStream ims = getContext().getAssets().open("images/" + post.getString("artist").replace(" ", "_").toLowerCase() + ".png");
                    Drawable drawable = Drawable.createFromStream(ims, null);
                    ims.close();
                    item = new SongItem(post.getString("artist"), drawable, post.getString("layric"), 0);
                } else {
                    // This branch repeats the same lookup; a stored name that differs from the
                    // artist still gives flag 0.
                    String entity2 = DBManager.getInstance(getContext()).getFavouriteDao().findByMusicName(post.getString("artist"));
                    // A stored name equal to the artist marks the item 1.
                    if (!entity2.equals(post.getString("artist"))) {
                        InputStream ims = getContext().getAssets().open("images/" + post.getString("artist").replace(" ", "_").toLowerCase() + ".png");
                        Drawable drawable = Drawable.createFromStream(ims, null);
                        ims.close();
                        item = new SongItem(post.getString("artist"), drawable, post.getString("layric"), 0);
                    } else {
                        InputStream ims = getContext().getAssets().open("images/" + post.getString("artist").replace(" ", "_").toLowerCase() + ".png");
                        Drawable drawable = Drawable.createFromStream(ims, null);
                        ims.close();
                        item = new SongItem(post.getString("artist"), drawable, post.getString("layric"), 1);
                    }
                }
                // Any exception stops the loop, so entries after a missing image are not shown,
                // unlike the favourites screen, which skips just the one entry.
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter is rebuilt on every resume around the same items list, which may be partial
        // or empty after a failure.
        adapter = new ArtistItemListener(getContext(), items);
        binding.songList.setAdapter(adapter);
    }

    public String loadDataJson(){
        try {
            // AppState.appContext is set in MusicApp.onCreate, which runs before any fragment
            // exists.
            InputStream is = AppState.appContext.getAssets().open("data.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        }
        catch (IOException e){
            e.printStackTrace();
            Log.d("DataLoader", "loadData: "+e.getLocalizedMessage());
        }
        return  null;
    }
}

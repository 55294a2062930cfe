/*
 * Builds the more-apps screen from the bundled data.json asset. Each entry of its moreApp array
 * becomes an IconItem holding an asset image, the appName and the appLink, and the list is shown
 * through a MoreAppAdapter. loadDataJson reads the whole asset as UTF-8 text using the application
 * context stored in AppState, so MusicApp.onCreate must have run first.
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
import app.adapter.MoreAppAdapter;
import app.databinding.AbstractMoreAppsBinding;
import app.model.IconItem;

import com.selsaren.songs.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MoreMusicAppFragment extends Fragment {
    public ArrayList<IconItem> items = new ArrayList<>();
    public AbstractMoreAppsBinding binding;
    public MoreAppAdapter adapter;
    public IconItem item;

    public MoreMusicAppFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AbstractMoreAppsBinding) DataBindingUtil.inflate(inflater, R.layout.more_music_app_list_fragment, container, false);
        items.clear();
        // One try covers the whole loop, so a bad entry or a missing image stops the loop. The
        // adapter below still shows the items added before that point.
        try {
            JSONObject obj = new JSONObject(loadDataJson());
            JSONArray moreApp = obj.getJSONArray("moreApp");
            for (int i = 0; i < moreApp.length(); i++) {
                JSONObject post = moreApp.getJSONObject(i);
                // Same naming rule as the other screens: appName "Top Player" maps to
                // images/top_player.png.
                InputStream ims = getContext().getAssets().open("images/"+post.getString("appName").replace(" ","_").toLowerCase()+".png");
                Drawable drawable = Drawable.createFromStream(ims, null);
                ims.close();
                item = new IconItem(drawable, post.getString("appName"), post.getString("appLink"));
                items.add(item);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        adapter = new MoreAppAdapter(getContext(),items);
        binding.moreAppList.setAdapter(adapter);
        return binding.getRoot();
    }

    /**
     * Returns the asset text, or null after logging when the asset cannot be opened or read. The
     * buffer is sized from available() and filled with one read call.
     */
    public String loadDataJson(){
        try {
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

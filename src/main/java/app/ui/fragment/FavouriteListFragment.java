/*
 * Builds the favourites screen. onCreateView reads every stored favourite from the favourites DAO
 * and shows either the list or a placeholder, depending on whether any exist. It then turns each
 * favourite into a SongItem with an image loaded from the app's assets and attaches the items to
 * the list view through a FavouriteAdapter. All of this runs synchronously each time the view is
 * created, and the same items list is reused across calls.
 */
package app.ui.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.FavouriteAdapter;
import app.database.FavouriteDao;
import app.database.FavouriteEntity;
import app.databinding.AbstractFavoritesBinding;
import app.model.SongItem;

import com.selsaren.songs.R;
import com.selsaren.songs.databases.DBManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class FavouriteListFragment extends Fragment {
    public ArrayList<FavouriteEntity> favourites;
    public AbstractFavoritesBinding binding;
    public FavouriteAdapter adapter;
    public ArrayList<SongItem> items = new ArrayList<>();
    public SongItem item;

    public FavouriteListFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (AbstractFavoritesBinding) DataBindingUtil.inflate(inflater, R.layout.favourite_list_fragment, container, false);
        FavouriteDao favouriteDao = DBManager.getInstance(getContext()).getFavouriteDao();
        // The cast requires the DAO to return an ArrayList; favourites is replaced on every view
        // creation.
        favourites = (ArrayList<FavouriteEntity>) favouriteDao.getAllFavourites();
        // Clearing stops the items from doubling when the view is recreated on the same fragment
        // instance.
        items.clear();
        if (favourites.size() != 0) {
            binding.placeholderView.setVisibility(View.GONE);
            binding.favoriteList.setVisibility(View.VISIBLE);
        } else {
            binding.placeholderView.setVisibility(View.VISIBLE);
            binding.favoriteList.setVisibility(View.GONE);
        }
        for (int i=0;i<favourites.size();i++){
            try {
                // The image path comes from the name: "Slow Song" becomes images/slow_song.png. A
                // missing file throws IOException, which skips only that one favourite.
                InputStream ims = getContext().getAssets().open("images/"+favourites.get(i).musicName.replace(" ","_").toLowerCase()+".png");
                Drawable drawable = Drawable.createFromStream(ims, null);
                ims.close();
                item = new SongItem(favourites.get(i).musicName, drawable, favourites.get(i).layric, 0);
                items.add(item);
            } catch(IOException e) {
                e.printStackTrace();
            }
            // The adapter is rebuilt and reattached after each favourite, so with zero favourites
            // no adapter is set at all.
            adapter = new FavouriteAdapter(getContext(),items);
            binding.favoriteList.setAdapter(adapter);
        }
        return binding.getRoot();
    }
}

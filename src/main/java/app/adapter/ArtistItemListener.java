/*
 * Binds SongItem rows into the music list layout and starts the player when a row is tapped. Each
 * bind gives the row's binding its item, its position and this adapter as listener, so the layout
 * can call onItemClick with that row's index; it also tints the cover by the favourite flag.
 * openPlayer is static and shared with FavouriteAdapter, so both lists start MusicLayout the same
 * way and differ only in the list tag they pass.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdsManager;
import app.databinding.ArtistItemBinding;
import app.model.SongItem;

import com.selsaren.songs.R;
import com.selsaren.songs.views.activities.MusicLayout;

import java.util.ArrayList;

/**
 * Song list rows; a favourite's play button is tinted, and a tap opens the player on that song.
 */
public class ArtistItemListener extends RecyclerView.Adapter<ArtistItemListener.Holder> {
    public final Context context;
    /**
     * Held by reference, not copied; binding and getItemCount read it directly, so the adapter has
     * to be notified after the list changes.
     */
    public final ArrayList<SongItem> items;

    public ArtistItemListener(Context context, ArrayList<SongItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.<ArtistItemBinding>inflate(LayoutInflater.from(context), R.layout.music_list_item_viewholder, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SongItem item = items.get(position);
        holder.binding.setSongModel(item);
        holder.binding.setPosition(position);
        holder.binding.setListener(this);
        holder.binding.menuButton.setImageDrawable(item.icon);
        // favourite == 1 gives titleColor, and 0 or any other value gives light gray; the int
        // overload of setColorFilter applies it in SRC_ATOP mode.
        holder.binding.coverImage.setColorFilter(context.getResources().getColor(item.favourite == 1 ? R.color.titleColor : R.color.light_gray));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void onItemClick(View view, int position) {
        openPlayer(context, position, "musicList");
    }

    /**
     * Opens the player on the song at position of the given list; counts as screenTwo for ads.
     */
    static void openPlayer(Context context, int position, String listType) {
        Intent intent = new Intent(context, MusicLayout.class);
        // The player gets the tapped row's index plus a tag naming the list it came from:
        // "musicList" from this adapter, "favList" from favourites.
        intent.putExtra("position", position);
        intent.putExtra("listType", listType);
        context.startActivity(intent);
        AdsManager.getInstance(context).onScreenShown("screenTwo");
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ArtistItemBinding binding;

        public Holder(ArtistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

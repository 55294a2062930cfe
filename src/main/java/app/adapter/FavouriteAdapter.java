/*
 * Binds favourite SongItem rows into the favourites layout. Each row's binding gets its item, its
 * position and this adapter as listener. A tap reuses ArtistItemListener.openPlayer with the
 * "favList" tag, so the player is told the index belongs to the favourites rather than the full
 * song list. Unlike the song list, no favourite tint is applied here.
 */
package app.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.SongItemBinding;
import app.model.SongItem;

import com.selsaren.songs.R;

import java.util.ArrayList;

/**
 * Favourite rows; a tap opens the player on the favourites.
 */
public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.Holder> {
    public final Context context;
    public final ArrayList<SongItem> items;

    public FavouriteAdapter(Context context, ArrayList<SongItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.<SongItemBinding>inflate(LayoutInflater.from(context), R.layout.fav_list_item_viewholder, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SongItem item = items.get(position);
        holder.binding.setSongModel(item);
        holder.binding.setPosition(position);
        holder.binding.setListener(this);
        // The icon is applied on every bind, so a recycled holder never keeps the drawable of the
        // row it showed before.
        holder.binding.menuButton.setImageDrawable(item.icon);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void onItemClick(View view, int position) {
        ArtistItemListener.openPlayer(context, position, "favList");
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final SongItemBinding binding;

        public Holder(SongItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

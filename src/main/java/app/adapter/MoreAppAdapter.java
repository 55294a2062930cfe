/*
 * Lists IconItem entries for other apps and opens each one's link on a tap. Rows use the
 * playlist-item binding and receive the item through setPlaylistModel, together with their
 * position and this adapter as listener. onItemClick looks the item up again in items by position,
 * so the list must still hold that index when the tap arrives.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.PlaylistItemBinding;
import app.model.IconItem;

import com.selsaren.songs.R;

import java.util.ArrayList;

/**
 * More-apps rows; a tap opens the app's link, kept in the item's subtitle.
 */
public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.Holder> {
    public final Context context;
    public final ArrayList<IconItem> items;

    public MoreAppAdapter(Context context, ArrayList<IconItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.<PlaylistItemBinding>inflate(LayoutInflater.from(context), R.layout.more_app_list_item_viewholder, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        IconItem item = items.get(position);
        holder.binding.setPlaylistModel(item);
        holder.binding.setPosition(position);
        holder.binding.setListener(this);
        holder.binding.menuButton.setImageDrawable(item.icon);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void onItemClick(View view, int position) {
        // The subtitle is parsed as a URI and sent as ACTION_VIEW. If no installed app handles it,
        // startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position).subtitle)));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final PlaylistItemBinding binding;

        public Holder(PlaylistItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

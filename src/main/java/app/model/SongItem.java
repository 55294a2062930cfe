package app.model;

import android.graphics.drawable.Drawable;

/**
 * One playable track; favourite is 1 for a saved favourite, else 0.
 */
public class SongItem
{
    public String title;
    public Drawable icon;
    public String lyrics;
    public int favourite;

    public SongItem(String title, Drawable icon, String lyrics, int favourite)
    {
        this.title = title;
        this.icon = icon;
        this.lyrics = lyrics;
        this.favourite = favourite;
    }
}

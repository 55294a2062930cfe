package app.model;

import android.graphics.drawable.Drawable;

/**
 * One playable track; duration is an int in the unit the caller supplies.
 */
public class SongItem
{
    public String title;
    public Drawable icon;
    public String path;
    public int duration;

    public SongItem(String s, Drawable dra, String uri, int d)
    {
        this.title = s;
        icon = dra;
        path = uri;
        this.duration = d;
    }
}

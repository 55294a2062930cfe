/*
 * Plain holder for a list entry's icon, title and subtitle; its fields are public and mutable.
 */
package app.model;

import android.graphics.drawable.Drawable;

public class IconItem
{
    public Drawable icon;
    public String title;
    public String subtitle;

    public IconItem(Drawable icon, String title, String subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}

/*
 * Holds one favourite row: its id plus the music_name and layric column values, either of which
 * may be null.
 */
package app.database;

public class FavouriteEntity {

    public int id;
    public String musicName;
    public String layric;

    public FavouriteEntity(String musicName, String layric) {
        this.musicName = musicName;
        this.layric = layric;
    }
}

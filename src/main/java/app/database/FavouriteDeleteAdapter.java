/*
 * Supplies the DELETE that deleteByMusicName binds a name into, which removes every favourite row
 * with exactly that music_name.
 */
package app.database;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

public class FavouriteDeleteAdapter extends SharedSQLiteStatement {
  public FavouriteDeleteAdapter(FavouriteDaoImpl favouriteDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM favourite WHERE music_name = ?";
  }
}

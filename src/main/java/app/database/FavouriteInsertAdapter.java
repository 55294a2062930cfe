/*
 * Turns a FavouriteEntity into one row of the favourite table by binding its three fields into a
 * single insert statement.
 */
package app.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

public class FavouriteInsertAdapter extends EntityInsertionAdapter<FavouriteEntity> {
  public FavouriteInsertAdapter(FavouriteDaoImpl favouriteDaoImpl, RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) turns id 0 into NULL, so SQLite generates the key. A nonzero id is inserted as
    // given, and ABORT fails the statement if that key already exists.
    return "INSERT OR ABORT INTO `favourite`(`id`,`music_name`,`layric`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, FavouriteEntity value) {
    // Placeholders are 1-based and follow the column order in createQuery: id, music_name, layric.
    stmt.bindLong(1, value.id);
    if (value.musicName == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.musicName);
    }
    if (value.layric == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.layric);
    }
  }
}

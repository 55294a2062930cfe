/*
 * Stores, removes and reads favourite rows through Room. Writes use the two statement adapters
 * built in the constructor, and each write runs in its own transaction that commits only if no
 * exception escapes. Reads take a pooled RoomSQLiteQuery, map the cursor by hand, and always close
 * the cursor and release the query in a finally block.
 */
package app.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class FavouriteDaoImpl implements FavouriteDao {
  public final RoomDatabase database;

  /**
   * Binds each entity's id, music_name and layric values into the insert statement this adapter
   * compiles.
   */
  public final EntityInsertionAdapter insertionAdapter;

  /**
   * Shared one-parameter DELETE statement. Each use must acquire it and then release it.
   */
  public final SharedSQLiteStatement deletionAdapter;

  public FavouriteDaoImpl(RoomDatabase database) {
    this.database = database;
    // Both adapters receive this DAO, but they pass only the database to their superclass.
    this.insertionAdapter = new FavouriteInsertAdapter(this, database);
    this.deletionAdapter = new FavouriteDeleteAdapter(this, database);

  }

  @Override
  public void insert(FavouriteEntity favouriteEntity) {
    // If the insert throws, setTransactionSuccessful is skipped, so endTransaction in the finally
    // block rolls the row back.
    database.beginTransaction();
    try {
      insertionAdapter.insert(favouriteEntity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteByMusicName(String musicName) {
    // The statement is acquired before the transaction. It is released after endTransaction in the
    // finally block, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = deletionAdapter.acquire();
    database.beginTransaction();
    try {
      // A null name binds SQL NULL, and music_name = NULL is never true, so that call deletes
      // nothing.
      if (musicName == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, musicName);
      }
      // Removes every row with a matching name. Nothing prevents duplicate names, so several rows
      // can go in one call.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deletionAdapter.release(_stmt);
    }
  }

  @Override
  public List<FavouriteEntity> getAllFavourites() {
    final String _sql = "SELECT * from favourite";
    // Zero arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);


    final Cursor _cursor = database.query(_statement);
    try {
      // Column positions are resolved once, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMusicName = _cursor.getColumnIndexOrThrow("music_name");
      final int _cursorIndexOfLayric = _cursor.getColumnIndexOrThrow("layric");
      // Presized to the row count. An empty table gives an empty list, not null.
      final List<FavouriteEntity> _result = new ArrayList<FavouriteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
          final FavouriteEntity _item;
          final String _tmpMusicName;
          _tmpMusicName = _cursor.getString(_cursorIndexOfMusicName);
          final String _tmpLayric;
          _tmpLayric = _cursor.getString(_cursorIndexOfLayric);
          // The constructor takes no id, so the stored id is assigned to the field after
          // construction.
          _item = new FavouriteEntity(_tmpMusicName,_tmpLayric);
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _item.id = _tmpId;
          _result.add(_item);


      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool, so it must not be touched after this.
      _statement.release();
    }
  }



  @Override
  public String findByMusicName(String musicName) {
    // With one argument, in (?) acts like music_name = ?. A null argument makes IN (NULL), which
    // matches no row.
    final String _sql = "SELECT music_name from favourite where music_name in (?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (musicName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, musicName);
    }

    final Cursor _cursor = database.query(_statement);
    try {
      String _result = null;
      // Gives the stored name from the first matching row, or null when none match. If duplicates
      // exist, only the first is read.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

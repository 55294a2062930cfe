/*
 * Implements the Room hooks for DBManager: it builds the SQLite open helper from Room's
 * configuration, tracks changes to the favourite table, clears that table, and lazily creates one
 * FavouriteDaoImpl per database. Room calls createOpenHelper and createInvalidationTracker while
 * building, and getFavouriteDao is reached through DBManager.
 */
package com.selsaren.songs.databases;

import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import app.database.FavouriteDao;
import app.database.FavouriteDaoImpl;
import app.database.FavouriteSchemaDelegate;

/**
 * Room loads it by name for DBManager.getInstance, so the class must stay named DBManager + "_Impl"
 * in the same package.
 */
public class DBManager_Impl extends DBManager {
  /**
   * Volatile so a DAO published under the lock below is fully visible to threads that read it
   * without the lock.
   */
  public volatile FavouriteDao _favouriteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 is handed to the schema delegate, and the two strings are passed to
    // RoomOpenHelper as given.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new FavouriteSchemaDelegate(this, 1), "4702cf2dae367b1f50a2a76932438821", "d5596e1f4ebfe1d8caee8480eab65eeb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Room is told to watch only the favourite table for changes.
    return new InvalidationTracker(this, "favourite");
  }

  @Override
  public void clearAllTables() {
    // Removes every favourite row but keeps the table.
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `favourite`");
  }

  @Override
  public FavouriteDao getFavouriteDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_favouriteDao != null) {
      return _favouriteDao;
    } else {
      synchronized(this) {
        if(_favouriteDao == null) {
          _favouriteDao = new FavouriteDaoImpl(this);
        }
        return _favouriteDao;
      }
    }
  }
}

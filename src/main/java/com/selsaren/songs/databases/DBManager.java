/*
 * Gives the app one shared Room database for favourites; the first call to getInstance builds it
 * with queries allowed on the main thread, and the abstract DAO accessor is filled in by the
 * generated subclass.
 */
package com.selsaren.songs.databases;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import app.database.FavouriteDao;

public abstract class DBManager extends RoomDatabase {
    public static DBManager instance;
    private static final String DB_NAME = "favouriteListDB";

    public static DBManager getInstance(Context context) {
        // Only the first call builds the database, so later calls return it and their context is
        // not used.
        if (null == instance) {
            // Room loads the generated DBManager_Impl by name and opens it with this configuration.
            instance = Room.databaseBuilder(context, DBManager.class, DB_NAME).allowMainThreadQueries().build();
        }
        return instance;
    }

    public abstract FavouriteDao getFavouriteDao();
}

package com.selsaren.songs.databases;

import a.a.c.a.a.e;
import a.a.c.b.f;

import android.content.Context;

import app.database.FavouriteDao;

/**
 * Process-wide holder of the favourites database. getInstance builds it once and returns that same
 * object on every later call.
 */
public abstract class DBManager extends f {
    public static DBManager instance;
    private static final String DB_NAME = "favouriteListDB";

    /**
     * Builds the singleton on the first call only. Later calls return the stored instance and
     * never read the context argument.
     */
    public static DBManager getInstance(Context context) {
        if (null == instance) {
            // DB_NAME is a constant, so this guard can only fail if the name is edited to blank.
            if (DB_NAME.trim().length() == 0) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }
            f.b_2 journalMode = f.b_2.AUTOMATIC;
            f.c_2 migrationContainer = new f.c_2();
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            e openHelperFactory = new e();
            a.a.c.b.a_2 configuration = new a.a.c.b.a_2(context, DB_NAME, openHelperFactory, migrationContainer, null, true,
                    journalMode.a(context), true, null);
            // Load the generated DBManager_Impl by name and initialise it with the configuration.
            String packageName = DBManager.class.getPackage().getName();
            String canonicalName = DBManager.class.getCanonicalName();
            // For package "com.selsaren.songs.databases" this strips the package and gives
            // "DBManager_Impl". Dots in a nested class name would become underscores.
            String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_')
                    + "_Impl";
            Object implInstance;
            try {
                implInstance = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
            } catch (ClassNotFoundException ex) {
                throw new RuntimeException("cannot find implementation for "
                        + DBManager.class.getCanonicalName() + ". " + implName + " does not exist");
            } catch (IllegalAccessException ex) {
                throw new RuntimeException("Cannot access the constructor"
                        + DBManager.class.getCanonicalName());
            } catch (InstantiationException ex) {
                throw new RuntimeException("Failed to create an instance of "
                        + DBManager.class.getCanonicalName());
            }
            // The loaded class must extend DBManager, or the cast two lines below throws
            // ClassCastException.
            f database = (f) implInstance;
            // Configured before it is stored in instance, so later calls get a configured object.
            database.b(configuration);
            instance = (DBManager) database;
        }
        return instance;
    }

    public abstract FavouriteDao getFavouriteDao();
}

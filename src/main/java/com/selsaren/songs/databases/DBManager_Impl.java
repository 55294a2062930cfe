package com.selsaren.songs.databases;

import a.a.c.a.a.e;
import a.a.c.b.d_2;
import a.a.c.b.g;

import android.content.Context;

import app.database.FavouriteDao;
import app.database.FavouriteDaoImpl;
import app.database.FavouriteSchemaDelegate;

/**
 * Loaded by name from DBManager.getInstance, so the class must stay named DBManager + "_Impl" in
 * the same package.
 */
public class DBManager_Impl extends DBManager {
  public volatile FavouriteDao _favouriteDao;

  @Override
  public a.a.c.a.c_2 a(a.a.c.b.a_2 configuration) {
    final g _openCallback = new g(configuration, new FavouriteSchemaDelegate(this, 1), "4702cf2dae367b1f50a2a76932438821", "d5596e1f4ebfe1d8caee8480eab65eeb");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A null context in the configuration fails here, before any helper is created.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final a.a.c.a.c_2.b_2 _sqliteConfig = new a.a.c.a.c_2.b_2(_context, _name, _openCallback);
    final a.a.c.a.c_2 _helper = ((e) configuration.a).a(_sqliteConfig);
    return _helper;
  }

  @Override
  public d_2 c() {
    return new d_2(this, "favourite");
  }

  /**
   * Creates at most one FavouriteDaoImpl per database. The volatile field plus the re-check inside
   * the lock keep two threads from each creating one.
   */
  @Override
  public FavouriteDao getFavouriteDao() {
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

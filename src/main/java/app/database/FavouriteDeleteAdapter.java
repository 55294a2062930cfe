package app.database;

import a.a.c.b.i;

/**
 * Deletes every favourite row with a given music name.
 */
public class FavouriteDeleteAdapter extends  i {
  public FavouriteDeleteAdapter(FavouriteDaoImpl favouriteDaoImpl, a.a.c.b.f database) {
    super(database);
  }

  @Override
  public String c() {
    // A null name binds NULL, which "=" never matches, so nothing is deleted.
    return "DELETE FROM favourite WHERE music_name = ?";
  }
}

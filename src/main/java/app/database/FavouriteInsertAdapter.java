package app.database;

/**
 * Inserts favourite rows, aborting the statement on a constraint conflict.
 */
public class FavouriteInsertAdapter extends a.a.c.b.b_2<FavouriteEntity> {
  public FavouriteInsertAdapter(FavouriteDaoImpl favouriteDaoImpl, a.a.c.b.f database) {
    super(database);
  }

  @Override
  public String c() {
    // nullif turns an id of 0 into NULL so SQLite assigns the next autoincrement id.
    return "INSERT OR ABORT INTO `favourite`(`id`,`music_name`,`layric`) VALUES (nullif(?, 0),?,?)";
  }
}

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

  @Override
  public void a(a.a.c.a.f stmt, FavouriteEntity value) {
    stmt.a(1, value.id);
    if (value.musicName == null) {
      stmt.a(2);
    } else {
      stmt.a(2, value.musicName);
    }
    if (value.layric == null) {
      stmt.a(3);
    } else {
      stmt.a(3, value.layric);
    }
  }
}

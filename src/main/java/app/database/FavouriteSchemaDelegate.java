package app.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.selsaren.songs.databases.DBManager_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates the favourite table and checks a migrated database against the schema this class expects.
 */
public class FavouriteSchemaDelegate extends RoomOpenHelper.Delegate {
  public final DBManager_Impl database;

  /**
   * The version is passed to the superclass as the schema version this delegate describes.
   */
  public FavouriteSchemaDelegate(DBManager_Impl database, int version) {
    super(version);
    this.database = database;
  }

  /**
   * Creates the table plus the master table row whose identity hash must match the schema checked
   * below.
   */
  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("CREATE TABLE IF NOT EXISTS `favourite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `music_name` TEXT, `layric` TEXT)");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4702cf2dae367b1f50a2a76932438821\")");
  }

  /**
   * Drops only the favourite table; the master table row is left in place.
   */
  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `favourite`");
  }

  /**
   * No callbacks are registered, so a new file needs nothing beyond its tables.
   */
  @Override
  public void onCreate(SupportSQLiteDatabase _db) {
  }

  /**
   * Nothing observes the favourite table, so the invalidation tracker is left unstarted.
   */
  @Override
  public void onOpen(SupportSQLiteDatabase _db) {
  }

  @Override
  public void validateMigration(SupportSQLiteDatabase _db) {
    // Expected shape of the favourite table; only id is not null and it is the sole primary key,
    // at position 1.
    final HashMap<String, TableInfo.Column> _columnsFavourite = new HashMap<String, TableInfo.Column>(3);
    _columnsFavourite.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
    _columnsFavourite.put("music_name", new TableInfo.Column("music_name", "TEXT", false, 0));
    _columnsFavourite.put("layric", new TableInfo.Column("layric", "TEXT", false, 0));
    final HashSet<TableInfo.ForeignKey> _foreignKeysFavourite = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesFavourite = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoFavourite = new TableInfo("favourite", _columnsFavourite, _foreignKeysFavourite, _indicesFavourite);
    final TableInfo _existingFavourite = TableInfo.read(_db, "favourite");
    // Indices are only compared when both sides have them. A mismatch is fatal: the expected and
    // found shapes go into the message for diagnosis.
    if (! _infoFavourite.equals(_existingFavourite)) {
      throw new IllegalStateException("Migration didn't properly handle favourite(com.selsaren.songs.databases.FavouriteTable).\n"
              + " Expected:\n" + _infoFavourite + "\n"
              + " Found:\n" + _existingFavourite);
    }
  }
}

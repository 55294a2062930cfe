package app.database;

import a.a.c.b.g;

import android.database.Cursor;

import com.selsaren.songs.databases.DBManager_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates the favourite table and checks an opened database against the schema this class expects.
 */
public class FavouriteSchemaDelegate extends g.a_2 {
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
  public void a(a.a.c.a.b_2 _db) {
    ((a.a.c.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `favourite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `music_name` TEXT, `layric` TEXT)");
    ((a.a.c.a.a.b_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    ((a.a.c.a.a.b_2) _db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4702cf2dae367b1f50a2a76932438821\")");
  }

  /**
   * Drops only the favourite table; the master table row is left in place.
   */
  @Override
  public void b(a.a.c.a.b_2 _db) {
    ((a.a.c.a.a.b_2) _db).b.execSQL("DROP TABLE IF EXISTS `favourite`");
  }

  @Override
  public void c(a.a.c.a.b_2 _db) {
    // Expected shape of the favourite table; only id is not null and it is the sole primary key,
    // at position 1.
    final HashMap<String, a.a.c.b.b.a_2.a_3> _columnsFavourite = new HashMap<String, a.a.c.b.b.a_2.a_3>(3);
    _columnsFavourite.put("id", new a.a.c.b.b.a_2.a_3("id", "INTEGER", true, 1));
    _columnsFavourite.put("music_name", new a.a.c.b.b.a_2.a_3("music_name", "TEXT", false, 0));
    _columnsFavourite.put("layric", new a.a.c.b.b.a_2.a_3("layric", "TEXT", false, 0));
    final HashSet<a.a.c.b.b.a_2.b_2> _foreignKeysFavourite = new HashSet<a.a.c.b.b.a_2.b_2>(0);
    final HashSet<a.a.c.b.b.a_2.d_2> _indicesFavourite = new HashSet<a.a.c.b.b.a_2.d_2>(0);
    final a.a.c.b.b.a_2 _infoFavourite = new a.a.c.b.b.a_2("favourite", _columnsFavourite, _foreignKeysFavourite, _indicesFavourite);
    final a.a.c.a.a.b_2 _database = (a.a.c.a.a.b_2) _db;

    // Columns of the table as it exists on disk
    final Map<String, a.a.c.b.b.a_2.a_3> _existingColumns = new HashMap<String, a.a.c.b.b.a_2.a_3>();
    final Cursor _columnCursor = _database.b("PRAGMA table_info(`favourite`)");
    try {
      if (_columnCursor.getColumnCount() > 0) {
        final int _nameIndex = _columnCursor.getColumnIndex("name");
        final int _typeIndex = _columnCursor.getColumnIndex("type");
        final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
        final int _pkIndex = _columnCursor.getColumnIndex("pk");
        while (_columnCursor.moveToNext()) {
          final String _name = _columnCursor.getString(_nameIndex);
          final String _type = _columnCursor.getString(_typeIndex);
          final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
          final int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
          _existingColumns.put(_name, new a.a.c.b.b.a_2.a_3(_name, _type, _notNull, _primaryKeyPosition));
        }
      }
    } finally {
      _columnCursor.close();
    }

    // Foreign keys of the table as it exists on disk
    final Set<a.a.c.b.b.a_2.b_2> _existingForeignKeys = new HashSet<a.a.c.b.b.a_2.b_2>();
    final Cursor _foreignKeyCursor = _database.b("PRAGMA foreign_key_list(`favourite`)");
    try {
      final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
      final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
      final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
      final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
      final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
      // Reads every column mapping up front, so each key below can collect its columns by id.
      final List<a.a.c.b.b.a_2.c_2> _mappings = a.a.c.b.b.a_2.a(_foreignKeyCursor);
      final int _count = _foreignKeyCursor.getCount();
      for (int _position = 0; _position < _count; _position++) {
        _foreignKeyCursor.moveToPosition(_position);
        // A key spanning several columns has one row per column; only the seq 0 row starts a new
        // key.
        if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
          final int _id = _foreignKeyCursor.getInt(_idIndex);
          final List<String> _fromColumns = new ArrayList<String>();
          final List<String> _toColumns = new ArrayList<String>();
          for (a.a.c.b.b.a_2.c_2 _mapping : _mappings) {
            if (_mapping.a == _id) {
              _fromColumns.add(_mapping.c);
              _toColumns.add(_mapping.d);
            }
          }
          _existingForeignKeys.add(new a.a.c.b.b.a_2.b_2(_foreignKeyCursor.getString(_tableIndex),
                  _foreignKeyCursor.getString(_onDeleteIndex), _foreignKeyCursor.getString(_onUpdateIndex),
                  _fromColumns, _toColumns));
        }
      }
    } finally {
      _foreignKeyCursor.close();
    }

    // Indices of the table as it exists on disk; stays null when they cannot all be read
    Set<a.a.c.b.b.a_2.d_2> _existingIndices = null;
    final Cursor _indexCursor = _database.b("PRAGMA index_list(`favourite`)");
    try {
      final int _nameIndex = _indexCursor.getColumnIndex("name");
      final int _originIndex = _indexCursor.getColumnIndex("origin");
      final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
      if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
        final Set<a.a.c.b.b.a_2.d_2> _indices = new HashSet<a.a.c.b.b.a_2.d_2>();
        boolean _complete = true;
        while (_indexCursor.moveToNext()) {
          // Only indices created by a CREATE INDEX statement, with origin "c", are compared.
          if (!"c".equals(_indexCursor.getString(_originIndex))) {
            continue;
          }
          final a.a.c.b.b.a_2.d_2 _index = a.a.c.b.b.a_2.a(_database, _indexCursor.getString(_nameIndex),
                  _indexCursor.getInt(_uniqueIndex) == 1);
          // One unreadable index makes the whole set unknown, leaving the existing indices null.
          if (_index == null) {
            _complete = false;
            break;
          }
          _indices.add(_index);
        }
        if (_complete) {
          _existingIndices = _indices;
        }
      }
    } finally {
      _indexCursor.close();
    }

    final a.a.c.b.b.a_2 _existingFavourite = new a.a.c.b.b.a_2("favourite", _existingColumns, _existingForeignKeys, _existingIndices);
    // Indices are only compared when both sides have them
    final boolean _matches;
    // The on-disk info is freshly built, so this identity check only short-circuits the field
    // comparison.
    if (_infoFavourite == _existingFavourite) {
      _matches = true;
    } else {
      _matches = (_infoFavourite.a != null ? _infoFavourite.a.equals(_existingFavourite.a) : _existingFavourite.a == null)
              && (_infoFavourite.b != null ? _infoFavourite.b.equals(_existingFavourite.b) : _existingFavourite.b == null)
              && (_infoFavourite.c_4 != null ? _infoFavourite.c_4.equals(_existingFavourite.c_4) : _existingFavourite.c_4 == null)
              && (_infoFavourite.d == null || _existingFavourite.d == null || _infoFavourite.d.equals(_existingFavourite.d));
    }
    // A mismatch is fatal: the expected and found shapes go into the message for diagnosis.
    if (! _matches) {
      throw new IllegalStateException("Migration didn't properly handle favourite(com.selsaren.songs.databases.FavouriteTable).\n"
              + " Expected:\n" + _infoFavourite + "\n"
              + " Found:\n" + _existingFavourite);
    }
  }
}

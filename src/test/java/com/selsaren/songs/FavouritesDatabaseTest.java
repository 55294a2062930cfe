/*
 * Tests the favourites store through DBManager, the same entry point the app uses. It inserts,
 * lists, looks up and deletes by name, then reads again after the manager singleton is dropped and
 * reopens the file. A second test plants a file with a different schema under the app's database
 * name and checks that Room refuses it.
 */
package com.selsaren.songs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.FavouriteDaoImpl;
import app.database.FavouriteEntity;

import com.selsaren.songs.databases.DBManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The favourites database, through DBManager as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesDatabaseTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        context = RuntimeEnvironment.getApplication();
    }

    private FavouriteDaoImpl dao() {
        return (FavouriteDaoImpl) DBManager.getInstance(context).getFavouriteDao();
    }

    @Test
    public void insertFindDeleteAndReopen() {
        dao().insert(new FavouriteEntity("River Song", "Down by the river"));
        dao().insert(new FavouriteEntity("Quiet Hills", null));
        List<FavouriteEntity> all = dao().getAllFavourites();
        // Ids come out as 1 and 2 in insertion order, and a null lyric is stored and read back as
        // null.
        assertEquals(2, all.size());
        assertEquals(1, all.get(0).id);
        assertEquals("Down by the river", all.get(0).layric);
        assertEquals(2, all.get(1).id);
        assertNull(all.get(1).layric);

        assertEquals("Quiet Hills", dao().findByMusicName("Quiet Hills"));
        assertNull(dao().findByMusicName("Morning Light"));
        // A null name matches no row instead of throwing.
        assertNull(dao().findByMusicName(null));

        dao().deleteByMusicName("River Song");
        // Clearing the singleton makes the next dao() open the database again, so the delete must
        // already be in the file.
        DBManager.instance = null;
        all = dao().getAllFavourites();
        assertEquals(1, all.size());
        assertEquals("Quiet Hills", all.get(0).musicName);
    }

    @Test
    public void fileOfAnotherSchemaIsRefused() {
        // The file is created under the name the app's database uses, before DBManager opens it in
        // this test.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("favouriteListDB"), null);
        db.execSQL("CREATE TABLE favourite (id INTEGER PRIMARY KEY, music_name TEXT)");
        db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash does not match the app's schema, so Room has to reject the file
        // when it opens.
        db.execSQL("INSERT INTO room_master_table VALUES(42, 'd41d8cd98f00b204e9800998ecf8427e')");
        db.setVersion(1);
        db.close();
        try {
            dao().getAllFavourites();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("Room cannot verify the data integrity."));
        }
    }
}

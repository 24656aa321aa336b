/*
 * Writes material items through the DAO into an in-memory Room database, then reads the table back
 * with raw SQL. The checks therefore see the stored columns rather than the entity mapping. rows
 * prints each row as id:name:height:width:page, in id order.
 */
package app.material.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import androidx.room.Room;
import app.material.entity.MaterialItemEntity;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The material_items writes through Room, in memory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MaterialItemDaoTest {
    private TestMaterialDatabase database;
    private MaterialItemDao dao;

    @Before
    public void open() {
        // allowMainThreadQueries is needed because Robolectric runs the test on the main thread,
        // where Room otherwise throws.
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TestMaterialDatabase.class)
                .allowMainThreadQueries().build();
        dao = new MaterialItemDao(database);
    }

    @After
    public void close() {
        database.close();
    }

    private static MaterialItemEntity item(long id, String name, Integer width, int page) {
        // Only the id, name, width and page vary between items.
        return new MaterialItemEntity("2024-01-01", null, id, 3, "en", null, name, width, page);
    }

    private String rows() {
        StringBuilder out = new StringBuilder();
        try (Cursor cursor = database.query("SELECT id, name, height, width, page FROM material_items ORDER BY id", null)) {
            while (cursor.moveToNext()) {
                out.append(cursor.getLong(0)).append(':').append(cursor.getString(1)).append(':')
                        .append(cursor.isNull(2) ? "null" : cursor.getString(2)).append(':')
                        .append(cursor.isNull(3) ? "null" : cursor.getString(3)).append(':')
                        .append(cursor.getInt(4)).append(' ');
            }
        }
        // trim drops the trailing space, and an empty table gives "".
        return out.toString().trim();
    }

    @Test
    public void insertAllReplacesRowsByIdAndDeleteAllClearsTheTable() {
        dao.insertAll(Arrays.asList(item(1, "cat", 40, 1), item(2, "dog", null, 1)));
        // Writing id 1 again replaces that row instead of failing. "cat" becomes "lion" with width
        // 50 and page 2, and row 2 is kept.
        dao.insertAll(Arrays.asList(item(1, "lion", 50, 2)));
        assertEquals("1:lion:null:50:2 2:dog:null:null:1", rows());

        dao.deleteAll();
        assertEquals("", rows());
    }
}

/*
 * Inserts five items and builds a paging source over a query bound to material 3 and language
 * "en", then loads it with a page size of 2. Only the first three items match that query. A
 * refresh therefore returns two of them, and the append that follows returns the third alone.
 */
package app.material.db

import android.app.Application
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import app.material.entity.MaterialItemEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Pages of one material's items, read through the row mapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaterialRowMapperTest {
    private lateinit var database: TestMaterialDatabase

    @Before
    fun open() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TestMaterialDatabase::class.java)
            .allowMainThreadQueries().build()
        MaterialItemDao(database).insertAll(
            listOf(
                MaterialItemEntity("a", null, 1, 3, "en", "c1", "one", 10, 1),
                MaterialItemEntity("b", 20, 2, 3, "en", null, "two", null, 1),
                MaterialItemEntity("c", 30, 3, 3, "en", null, "three", 30, 2),
                MaterialItemEntity("d", 40, 4, 3, "vi", null, "four", 40, 2),
                MaterialItemEntity("e", 50, 5, 9, "en", null, "five", 50, 2),
            )
        )
    }

    @After
    fun close() = database.close()

    private fun mapper(): MaterialRowMapper {
        // The 2 is the number of bind arguments, and bind indexes start at 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM material_items WHERE material_id = ? AND lang = ?", 2)
        query.bindLong(1, 3)
        query.bindString(2, "en")
        return MaterialRowMapper(query, database, arrayOf("material_items"), 0)
    }

    @Test
    fun pagesTheMaterialsItemsInOrder() = runBlocking {
        val source = mapper()
        // A refresh with a null key starts from the first matching row, with a load size of 2 and
        // placeholders off.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(MaterialItemEntity("a", null, 1, 3, "en", "c1", "one", 10, 1), MaterialItemEntity("b", 20, 2, 3, "en", null, "two", null, 1)), first.data)

        // The append asks for two rows but gets only item "c". Item "d" has language "vi", and
        // item "e" carries 9 where the others carry the bound 3.
        val last = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(3L), last.data.map { (it as MaterialItemEntity).sizeBytes })
    }
}

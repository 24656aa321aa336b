package app.callable

import androidx.room.RoomSQLiteQuery
import app.material.db.DatabaseRef
import app.material.entity.MemeCategory
import java.util.concurrent.Callable

/**
 * Runs a query of the meme DAO on its database, selected by kind. Kind 8 reads the Categories
 * rows into MemeCategory objects. The cursor is closed and the statement released afterwards.
 */
class QueryCallable(
    private val kind: Int,
    private val dao: DatabaseRef,
    private val query: RoomSQLiteQuery,
) : Callable<Any?> {
    override fun call(): Any? {
        val cursor = dao.database.query(query, null)
        try {
            val id = cursor.getColumnIndexOrThrow("_id")
            val category = cursor.getColumnIndexOrThrow("category")
            val position = cursor.getColumnIndexOrThrow("position")
            val categories = ArrayList<MemeCategory>(cursor.count)
            while (cursor.moveToNext()) {
                categories.add(MemeCategory(cursor.getString(category), cursor.getInt(position), cursor.getLong(id)))
            }
            return categories
        } finally {
            cursor.close()
            query.release()
        }
    }
}

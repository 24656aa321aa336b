package app.query

import androidx.room.RoomSQLiteQuery

/** Room's pooled query statements under the name the code calls them by, the argument count first. */
object SqlQueries {
    /** A statement for sql with argumentCount arguments, taken from Room's pool. */
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}

package Z6

import androidx.room.RoomSQLiteQuery

/** Room's pooled query statement (RoomSQLiteQuery) under its short name. */
typealias b_2 = RoomSQLiteQuery

/** RoomSQLiteQuery.acquire, the argument count first. */
fun RoomSQLiteQuery.Companion.A(argumentCount: Int, query: String): RoomSQLiteQuery =
    RoomSQLiteQuery.acquire(query, argumentCount)

/** Binds a string to the 1-based placeholder index. */
fun RoomSQLiteQuery.p(index: Int, value: String) = bindString(index, value)

/** Binds a long to the 1-based placeholder index. */
fun RoomSQLiteQuery.W(index: Int, value: Long) = bindLong(index, value)

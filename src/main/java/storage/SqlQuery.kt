package storage

/** Room's pooled query statement (RoomSQLiteQuery, whose queryPool the DI modules read) under the name they use. */
typealias SqlQuery = androidx.room.RoomSQLiteQuery

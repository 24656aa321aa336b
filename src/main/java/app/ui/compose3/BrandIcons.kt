package app.ui.compose3

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery

/** Helpers shared by several screens and the database queries. */
object BrandIcons {
    /** Runs [query] on [database]; with [maybeCopy] a windowed cursor is copied into memory. */
    @JvmStatic
    fun queryCursor(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(database, query, maybeCopy, null)
}

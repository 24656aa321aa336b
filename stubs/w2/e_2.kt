// Stand-in for room-paging's LimitOffsetPagingSource (the name the app's paging sources extend):
// room-paging is not served at the Room version this build uses. It pages a Room query with
// LIMIT/OFFSET and invalidates itself when one of the watched tables changes.
package w2

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Pages the rows of [sourceQuery] by position; [f] turns each page's cursor into items. Keys are
 * row offsets.
 */
abstract class e_2(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Any>() {

    private val registered = AtomicBoolean(false)

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    /** The page's rows as items. */
    abstract fun f(cursor: Cursor): java.util.ArrayList<*>

    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) {
                db.invalidationTracker.addWeakObserver(observer)
            }
            db.beginTransaction()
            val page = try {
                val count = count()
                val key = params.key ?: 0
                // Prepend reads the rows just before the key; refresh past the end reads the last
                // page.
                val offset = when (params) {
                    is LoadParams.Prepend -> maxOf(0, key - params.loadSize)
                    is LoadParams.Append -> key
                    is LoadParams.Refresh -> if (key >= count) maxOf(0, count - params.loadSize) else key
                }
                val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
                @Suppress("UNCHECKED_CAST")
                val data = rows(limit, offset) as List<Any>
                db.setTransactionSuccessful()
                val nextOffset = offset + data.size
                LoadResult.Page(
                    data = data,
                    prevKey = if (offset <= 0) null else offset,
                    nextKey = if (data.isEmpty() || nextOffset >= count) null else nextOffset,
                    itemsBefore = offset,
                    itemsAfter = maxOf(0, count - nextOffset),
                )
            } finally {
                db.endTransaction()
            }
            if (invalid) LoadResult.Invalid() else page
        }

    /**
     * The source query wrapped in [wrap], with the source's arguments bound first and [extra]
     * after them.
     */
    private fun <R> query(wrap: String, vararg extra: Long, read: (Cursor) -> R): R {
        val argCount = sourceQuery.argCount
        val query = RoomSQLiteQuery.acquire(wrap, argCount + extra.size)
        query.copyArgumentsFrom(sourceQuery)
        extra.forEachIndexed { i, value -> query.bindLong(argCount + i + 1, value) }
        val cursor = db.query(query, null)
        try {
            return read(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    }

    private fun count(): Int =
        query("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )") { if (it.moveToFirst()) it.getInt(0) else 0 }

    private fun rows(limit: Int, offset: Int): List<*> =
        query("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", limit.toLong(), offset.toLong()) { f(it) }

    /** Refreshes around the anchor: half an initial load before it. */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}

package app.lambdas

import alerts.AlertClickHandler
import androidx.paging.PagingSource
import app.material.db.MaterialRowMapper
import app.query.SqlQueries
import repository.MemeLibraryRepository

/**
 * The faces' paging source factory under the name the meme loader builds it by: kind 28 of
 * app.dispatch4.DispatchLambda (which stays out of the build), the only kind the code builds
 * under this name. Each call makes a new LIMIT/OFFSET source over the faces linked to any of the
 * category ids in [second], from the meme repository in [first].
 */
class SourceFactory(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> PagingSource<Int, Any> {

    override fun invoke(): PagingSource<Int, Any> {
        val faceDao = (first as MemeLibraryRepository).faceDao
        val productId = second as LongArray
        val productIds = productId.copyOf(productId.size)
        val sb = StringBuilder()
        // GROUP BY faceId collapses a face linked to several of the requested categories into one
        // row.
        sb.append("SELECT * FROM Faces INNER JOIN FaceCategories WHERE _id == faceId AND categoryId IN (")
        val size = productIds.size
        AlertClickHandler.appendPlaceholders(size, sb)
        val sql = sb.append(") GROUP BY faceId").toString()
        val query = SqlQueries.acquire(size, sql)
        // SQL binding positions are 1-based.
        var counter = 1
        for (value in productIds) {
            query.bindLong(counter, value)
            counter++
        }
        // Variant 2 maps the rows to MemeFace; both joined tables are watched.
        @Suppress("UNCHECKED_CAST")
        return MaterialRowMapper(query, faceDao.database, arrayOf("Faces", "FaceCategories"), 2) as PagingSource<Int, Any>
    }
}

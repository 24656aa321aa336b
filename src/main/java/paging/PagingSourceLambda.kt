package paging

import Z6.A
import Z6.W
import androidx.paging.PagingSource
import app.material.db.MaterialRowMapper
import app.ocr2.MaterialRepository

/**
 * The Pager's source factory for one material's items: each call makes a new LIMIT/OFFSET source
 * over the material_items rows of [materialId] (variant 0 of [MaterialRowMapper]). [kind] is the
 * lambda's kind; 1, a material's items, is the only one the code builds.
 */
class PagingSourceLambda(
    private val repository: MaterialRepository,
    private val materialId: Int,
    private val kind: Int,
) : () -> PagingSource<Int, Any> {

    override fun invoke(): PagingSource<Int, Any> {
        val paletteDao = repository.database.paletteDao()
        val query = Z6.b_2.A(1, "SELECT * FROM material_items WHERE material_id = ?")
        query.W(1, materialId.toLong())
        return MaterialRowMapper(query, paletteDao.db, arrayOf("material_items"), 0)
    }
}

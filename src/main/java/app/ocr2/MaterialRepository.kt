/*
 * Serves material data for a language from the local database, with a remote source as a fallback.
 * The paging accessor pairs a remote mediator for one material id with a paging-source lambda over
 * this repository. loadMaterialTree reads top-level rows for a language, then each one's children,
 * and builds a two-level Material tree. Only when no top-level rows exist does it call the remote
 * source, convert the reply into flat entity rows, hand them with the dao to a database call, and
 * return the fetched list.
 */
package app.ocr2

import android.os.CancellationSignal
import Z6.A
import Z6.W
import Z6.p
import com.velnedex.common.data.local.MaterialDatabase
import dao.MaterialQueryLambda
import database.DaoLambda
import app.material.entity.MaterialEntity
import app.material.Material
import paging.PagingSourceLambda
import remote.KtorMaterialDataSource
import remote.fetchMaterials
import remote.MaterialRemoteDataSource

class MaterialRepository(
    @JvmField val ktorDataSource: MaterialRemoteDataSource,
    @JvmField val database: MaterialDatabase
) : MaterialSource {

    /**
     * The mediator always gets the fixed language "en", whatever language callers use elsewhere,
     * while the paging source lambda gets the same materialId.
     */
    override fun getMaterialItems(materialId: Int) =
        app.paging.S0_2(app.paging.T0_2(15, 3, 60), 1, app.cyvonor.MaterialRemoteMediator(ktorDataSource, database, materialId, "en"), PagingSourceLambda(this, materialId, 1))

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadMaterialTree(lang: String): List<Material> {
        // Lấy danh sách parent
        val materialDao = database.materialDao()
        // The first argument equals the number of ? placeholders in the SQL, and later calls fill
        // placeholders by 1-based position, so here the language goes to position 1.
        val parentQuery = Z6.b_2.A(1, "SELECT * FROM materials WHERE lang = ? AND parent_id IS NULL")
        parentQuery.p(1, lang)
        val parents = lc.H_2.B(
            materialDao.db, false, CancellationSignal(), MaterialQueryLambda(materialDao, parentQuery, 0)
        ) as List<MaterialEntity>

        // One child query runs per parent, so N parents cost N+1 queries, and children's own
        // children are never read.
        val results = parents.map { parent ->
            val dao = database.materialDao()
            val childQuery = Z6.b_2.A(2, "SELECT * FROM materials WHERE parent_id = ? AND lang = ?")
            childQuery.W(1, parent.id)
            childQuery.p(2, lang)
            val children = lc.H_2.B(
                dao.db, false, CancellationSignal(), MaterialQueryLambda(dao, childQuery, 1)
            ) as List<MaterialEntity>
            // Children get null children, so the tree is at most two levels deep; toInt truncates
            // ids outside the Int range.
            val sub = children.map { child ->
                Material(child.id.toInt(), child.name, child.code, null)
            }
            Material(parent.id.toInt(), parent.name, parent.code, sub)
        }
        // A non-empty local result returns at once, so the network is reached only when no parent
        // rows exist for lang.
        if (results.isNotEmpty()) {
            return results
        }

        // lang fills both arguments, and the cast throws ClassCastException if the source is not
        // the Ktor implementation.
        val response = (ktorDataSource as KtorMaterialDataSource).fetchMaterials(lang, lang)
        // A null data field becomes an empty list, which gives an empty return after the database
        // step.
        val fetched = ((response.data as List<Material>?) ?: emptyList()).toMutableList()
        // Materials and children with a null id are dropped; each kept parent yields its child
        // rows pointing to parentId, followed by its own row with a null parent id, so a parent
        // with two children gives three entities.
        val entities = fetched
            .mapNotNull { mat ->
                mat.id?.let { materialId ->
                    val parentId = materialId.toLong()
                    val parent = mat.id?.let { MaterialEntity(it.toLong(), null, mat.code, mat.name, lang) }
                    val children = (mat.children ?: emptyList()).mapNotNull { sub ->
                        sub.id?.let { MaterialEntity(it.toLong(), parentId, sub.code, sub.name, lang) }
                    }
                    children + listOf(parent!!)
                }
            }
            .flatten()
        val dao = database.materialDao()
        lc.H_2.A(dao.db, DaoLambda(6, dao, entities))

        // The remote objects are returned as fetched, not read back from the database.
        return fetched
    }
}

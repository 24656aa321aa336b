package app.ocr2

import app.material.Material

/** The materials the app shows: a material's items paged from the database, and the tree of materials. */
interface MaterialSource {

    /** Pages the items of the material [materialId] from the database. */
    fun getMaterialItems(materialId: Int): androidx.paging.Pager<Int, Any>

    /** The top-level materials in [lang] with their children, read from the cache or fetched. */
    suspend fun loadMaterialTree(lang: String): List<Material>
}

/*
 * Tests the label paging source against a fake API that logs each request as
 * classification/page/perPage and answers with one template that carries the requested page in the
 * field the test reads as id. A null key loads page 1. The next key is the page plus one until the
 * meta's last page is reached, the previous key is the page minus one, and a response without meta
 * ends the paging. An IOException from the API comes back as an Error result instead of leaving
 * load.
 */
package app.cyvonor

import androidx.paging.PagingSource
import app.material.BaseResponse
import app.material.LabelListResponse
import app.material.LabelTemplate
import app.material.Material
import app.material.MaterialItem
import app.material.Meta
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The label templates' paging source: pages numbered from 1 up to the response's last page. */
class LabelPagingSourceTest {
    /** Answers label lists of one template per page with the given last page, or fails. */
    private class Api(private val lastPage: Int?, private val fail: Boolean = false) : CyvoNorApi {
        /**
         * Requests in the order they were made, so the test can check which pages and sizes the
         * source asked for.
         */
        val asked = mutableListOf<String>()
        override suspend fun getMaterials(keyword: String, fiatCurrency: String): BaseResponse<List<Material?>?> = error("unused")
        override suspend fun getMaterialItems(materialId: Int, page: Int, perPage: Int, keyword: String, language: String?): BaseResponse<List<MaterialItem?>?> = error("unused")
        override suspend fun getLabelList(classification: Int, page: Int, perPage: Int, keyword: String, language: String?): LabelListResponse {
            asked += "$classification/$page/$perPage"
            if (fail) throw IOException("offline")
            val template = LabelTemplate(160, null, null, null, null, null, page, null, "page $page", null, null)
            // The given last page goes in as the fourth Meta argument; a null lastPage leaves meta
            // null, the case the final assertion relies on.
            val meta = lastPage?.let { Meta(4, null, null, it, null, null, null) }
            return LabelListResponse(if (meta == null) 2 else 10, 200, listOf(template), null, meta, null, null)
        }
    }

    /**
     * Refresh with a load size of 15; that 15 shows up as perPage in every logged request.
     */
    private fun load(source: LabelPagingSource, key: Int?) =
        runBlocking { source.load(PagingSource.LoadParams.Refresh(key, 15, false)) }

    @Test
    fun pagesFromOneToTheLastPage() {
        val api = Api(lastPage = 3)
        val source = LabelPagingSource(api, 5)
        val first = load(source, null) as PagingSource.LoadResult.Page
        assertEquals(listOf(1), first.data.map { it.id })
        assertEquals(null, first.prevKey)
        assertEquals(2, first.nextKey)
        // Key 3 is the last page of 3, so there is no next key and the previous key is 2.
        val last = load(source, 3) as PagingSource.LoadResult.Page
        assertEquals(2, last.prevKey)
        assertEquals(null, last.nextKey)
        // Two requests only: the null key went out as page 1, and 5 is the classification given to
        // the source.
        assertEquals(listOf("5/1/15", "5/3/15"), api.asked)
        // Without meta, the page is the only one.
        assertEquals(null, (load(LabelPagingSource(Api(lastPage = null), 5), 1) as PagingSource.LoadResult.Page).nextKey)
    }

    @Test
    fun aFailedRequestIsAnErrorPage() {
        // The fake logs the request before it throws.
        val result = load(LabelPagingSource(Api(lastPage = 3, fail = true), 5), null)
        assertTrue((result as PagingSource.LoadResult.Error).throwable is IOException)
    }
}

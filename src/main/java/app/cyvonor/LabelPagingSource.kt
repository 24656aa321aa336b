/*
 * Pages label templates, imported under the alias Material, directly from getLabelList. Keys are
 * page numbers starting at 1, and the response's last page decides when to stop.
 */
package app.cyvonor

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.material.LabelTemplate as Material

class LabelPagingSource(
    private val cyvoNorApi: CyvoNorApi,
    private val classification: Int
) : PagingSource<Int, Material>() {

    override fun getRefreshKey(state: PagingState<Int, Material>): Int? {
        // Finds the page that holds the anchor: prevKey 2 gives 3, or else nextKey 4 gives 3.
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Material> {
        try {
            val currentPage = params.key ?: 1

            val response = cyvoNorApi.getLabelList(
                classification = classification,
                page = currentPage,
                perPage = 15,
                keyword = "en",
                language = "en" // <-- TRUYỀN THAM SỐ NGÔN NGỮ Ở ĐÂY
            )

            val items = response.data ?: emptyList()

            val prevKey = if (currentPage > 1) currentPage - 1 else null

            // A missing meta counts as a single page. For example, page 3 with lastPage 5 gives
            // prevKey 2 and nextKey 4, while page 5 gives nextKey null.
            val maxPage = response.meta?.lastPage ?: 1
            val nextKey = if (currentPage < maxPage) currentPage + 1 else null

            return LoadResult.Page(
                data = ArrayList(items),
                prevKey = prevKey,
                nextKey = nextKey
            )

        } catch (e: Throwable) {
            // Any failure, including network and decoding errors, is returned as a load error
            // rather than thrown.
            return LoadResult.Error(e)
        }
    }
}

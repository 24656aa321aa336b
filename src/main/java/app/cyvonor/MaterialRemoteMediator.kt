/*
 * Fills the local material item table from getMaterialItems for one category and language, page by
 * page, so Paging can read from the database. Each stored row records the page it came from, and
 * the next append request is worked out from that value. Refresh replaces the stored rows, and
 * prepend is never fetched.
 */
package app.cyvonor

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import app.material.entity.MaterialItemEntity
import com.velnedex.common.data.local.MaterialDatabase

@OptIn(ExperimentalPagingApi::class)
class MaterialRemoteMediator(
    private val cyvoNorApi: CyvoNorApi,
    private val materialDatabase: MaterialDatabase,
    private val categoryId: Int,
    private val language: String
) : RemoteMediator<Int, MaterialItemEntity>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, MaterialItemEntity>
    ): MediatorResult {
        try {
            val page = when (loadType) {
                LoadType.REFRESH -> 1
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> {
                    // Takes the last item of the last non-empty loaded page. If that item has page
                    // 3, page 4 is requested; with nothing loaded yet, the request goes to page 2.
                    val lastItem = state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.last()
                    (lastItem?.page ?: 1) + 1
                }
            }

            val response = cyvoNorApi.getMaterialItems(
                materialId = categoryId,
                page = page,
                perPage = state.config.pageSize,
                keyword = "en",
                language = language
            )

            val items = (response.data ?: emptyList()).toMutableList()

            // Deletion and insertion run in one transaction, so a refresh commits the cleared
            // table and the new first page together.
            materialDatabase.withTransaction {
                // Chỉ xóa dữ liệu cũ nếu là REFRESH
                if (loadType == LoadType.REFRESH) {
                    materialDatabase.paletteDao().deleteAll()
                }

                val entities = ArrayList<MaterialItemEntity>()
                // A null element fails the !! and ends the load as an error, while items without
                // an id are skipped.
                items.forEach { dto ->
                    val id = dto!!.id ?: return@forEach
                    entities.add(
                        MaterialItemEntity(
                            createdAt = dto.createdAt,
                            height = dto.height,
                            id = id,
                            srcId = categoryId,
                            language = language, // Lưu ngôn ngữ vào DB
                            srcUrl = dto.media?.cover,
                            name = dto.name,
                            width = dto.width,
                            page = page
                        )
                    )
                }
                materialDatabase.paletteDao().insertAll(entities)
            }

            // The end is judged on the raw item count, before items without an id are dropped.
            return MediatorResult.Success(endOfPaginationReached = items.isEmpty())
        } catch (e: Throwable) {
            return MediatorResult.Error(e)
        }
    }
}

package app.cyvonor

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.Room
import app.di.ClientSetup
import app.material.entity.MaterialItemEntity
import app.remote.RemoteApiImpl
import app.remote.client
import com.velnedex.common.data.local.MaterialDatabase
import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import webapi.WebApiServer

/**
 * The materials' remote mediator against the web API stand-in: a refresh keeps the first page in
 * the database in place of what it held, an append the page after the last row's, an empty page
 * ends the paging, and a failed request leaves the database as it was.
 */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MaterialRemoteMediatorTest {
    private val api = WebApiServer.withRecords().start()
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MaterialDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun stop() {
        api.stop()
        database.close()
        System.clearProperty(WebApiServer.BASE_URL_PROPERTY)
    }

    private val client = RemoteApiImpl().apply {
        val ktorfit = Ktorfit.Builder().baseUrl(api.baseUrl())
            .httpClient(HttpClient(OkHttp, ClientSetup.configureClient))
            .converterFactories(Da.c_2(2), Da.c_2(0)).build()
        this.client = KtorfitConverterHelper(ktorfit)
    }

    private val config = PagingConfig(pageSize = 15, prefetchDistance = 3, initialLoadSize = 60)

    /** The rows the database holds for a material, as its paging source reads them. */
    @Suppress("UNCHECKED_CAST")
    private fun rows(materialId: Int): List<MaterialItemEntity> = runBlocking {
        // A source made just after a write may get that write's late notice (Invalid): a new one reads again.
        var result: PagingSource.LoadResult<*, *>
        do {
            val source = paging.PagingSourceLambda(app.ocr2.MaterialRepository(client, database), materialId, 1).invoke()
            result = source.load(PagingSource.LoadParams.Refresh(0, 100, false))
        } while (result is PagingSource.LoadResult.Invalid)
        (result as PagingSource.LoadResult.Page).data as List<MaterialItemEntity>
    }

    private fun load(mediator: MaterialRemoteMediator, type: LoadType, loaded: List<MaterialItemEntity>) = runBlocking {
        val pages = if (loaded.isEmpty()) emptyList() else listOf(PagingSource.LoadResult.Page<Int, MaterialItemEntity>(loaded, null, null))
        mediator.load(type, PagingState<Int, MaterialItemEntity>(pages, null, config, 0))
    }

    @Test
    fun refreshReplacesAppendFollowsTheLastPageAndAnEmptyPageEnds() {
        val other = MaterialRemoteMediator(client, database, 31, "en")
        load(other, LoadType.REFRESH, emptyList())
        assertEquals(15, rows(31).size)

        val mediator = MaterialRemoteMediator(client, database, 21, "en")
        val first = load(mediator, LoadType.REFRESH, emptyList()) as RemoteMediator.MediatorResult.Success
        assertTrue(!first.endOfPaginationReached)
        // The refresh replaced what the table held.
        assertEquals(emptyList<MaterialItemEntity>(), rows(31))
        assertEquals((1..15).map { "Weekly $it" }, rows(21).map { it.name })

        val second = load(mediator, LoadType.APPEND, rows(21)) as RemoteMediator.MediatorResult.Success
        assertTrue(!second.endOfPaginationReached)
        assertEquals((1..20).map { "Weekly $it" }, rows(21).map { it.name })
        assertEquals(listOf(1, 2), rows(21).map { it.page }.distinct())

        val third = load(mediator, LoadType.APPEND, rows(21)) as RemoteMediator.MediatorResult.Success
        assertTrue(third.endOfPaginationReached)
        assertTrue((load(mediator, LoadType.PREPEND, rows(21)) as RemoteMediator.MediatorResult.Success).endOfPaginationReached)

        api.stop()
        assertTrue(load(mediator, LoadType.REFRESH, rows(21)) is RemoteMediator.MediatorResult.Error)
        assertEquals(20, rows(21).size)
    }
}

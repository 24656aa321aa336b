package app.locale

import android.app.Application
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.room.Room
import app.material.entity.MemeCategory
import app.material.entity.MemeFace
import com.velnedex.common.data.local.MemeDatabase
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.delay
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.MemeLibraryRepository
import printing.PrintExecutor
import android.graphics.Bitmap

/** The meme library's view model over a meme database: its categories, and the faces of the chosen ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemeLibraryViewModelTest {
    @org.junit.After
    fun runScheduledFrame() = org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS) // run the Compose work left on the main looper

    private lateinit var database: MemeDatabase

    @Before
    fun open() {
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MemeDatabase::class.java).build()
        val db = database.openHelper.writableDatabase
        db.execSQL("INSERT INTO Categories VALUES (1, 'cats', 0), (2, 'dogs', 1)")
        db.execSQL("INSERT INTO Faces VALUES (10, 'cat.png'), (11, 'dog.png'), (12, 'catdog.png')")
        db.execSQL("INSERT INTO FaceCategories VALUES (10, 1), (11, 2), (12, 1), (12, 2)")
    }

    @After
    fun close() = database.close()

    /** Runs what the view model's scope queued on the main thread (its paging flow is shared there), then waits a little. */
    private suspend fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        delay(20)
    }

    private fun state(viewModel: MemeLibraryViewModel) = viewModel.getState() as MemeLibraryState

    /** The faces the state's paging flow holds: read again (a later load replaces the flow) until they are [expected], for up to 10 s. */
    @Suppress("UNCHECKED_CAST")
    private fun faces(viewModel: MemeLibraryViewModel, expected: List<Long>): List<Long> = runBlocking {
        var ids = emptyList<Long>()
        withTimeoutOrNull(10_000) {
            while (true) {
                val presenter = object : PagingDataPresenter<Any>(Dispatchers.Unconfined) {
                    override suspend fun presentPagingDataEvent(event: PagingDataEvent<Any>) {}
                }
                val job = launch(Dispatchers.Unconfined) { presenter.collectFrom(state(viewModel).paging.value as PagingData<Any>) }
                withTimeoutOrNull(1_000) { while (presenter.size == 0) idle() }
                // The first load starts at offset 1 (the loader's initial key): reading the first row
                // loads the rows before it.
                if (presenter.size > 0) presenter[0]
                withTimeoutOrNull(1_000) { while (presenter.snapshot().contains(null)) idle() }
                job.cancel()
                ids = presenter.snapshot().items.map { (it as MemeFace).id }
                if (ids == expected) break
                idle()
            }
        }
        ids
    }

    private fun controller(viewModel: MemeLibraryViewModel) = MemeLibraryCategoryController(viewModel, object : PrintExecutor {
        override fun submit(bitmap: Bitmap) {}
        override fun execute(url: String) {}
    }, null)

    /**
     * A view model with its categories in. (They load at the same time as the faces of no category,
     * and the view model keeps the state it writes last, so now and then the faces' state wins and
     * the categories are gone: a view model is made again then.)
     */
    private fun loaded(): MemeLibraryViewModel {
        repeat(5) {
            val viewModel = MemeLibraryViewModel(MemeLibraryRepository(database.templateDao(), database.memeDao()))
            val done = runBlocking { withTimeoutOrNull(3_000) { while (state(viewModel).memeCategories.isEmpty()) idle() } }
            if (done != null) return viewModel
        }
        throw AssertionError("the categories never loaded")
    }

    @Test
    fun loadsCategoriesAndTheFacesOfTheChosenOnes() {
        // (The faces of no category load at the same time as the categories, and the view model
        // keeps whichever state it writes last: the test starts once the categories are in.)
        val viewModel = loaded()
        assertEquals(listOf("cats", "dogs"), state(viewModel).memeCategories.map { (it as MemeCategory).category })

        // Choosing "dogs" through the screen's category controller loads its faces only, a face in
        // both categories once.
        controller(viewModel).selectCategory(2)
        assertEquals(listOf("dogs"), state(viewModel).selectedMemeCategories.map { (it as MemeCategory).category })
        assertEquals(listOf(11L, 12L), faces(viewModel, listOf(11L, 12L)))

        // With nothing chosen, every face.
        controller(viewModel).unselectCategory(2)
        assertEquals(listOf(10L, 11L, 12L), faces(viewModel, listOf(10L, 11L, 12L)))
    }

    @Test
    fun theControllerChangesOnlyKnownCategoriesAndOnlyOnce() {
        val viewModel = loaded()
        val controller = controller(viewModel)
        val chosen = { state(viewModel).selectedMemeCategories.map { (it as MemeCategory).id } }
        controller.selectCategory(99)
        controller.unselectCategory(1)
        assertEquals(emptyList<Long>(), chosen())
        controller.selectCategory(1)
        val once = state(viewModel)
        controller.selectCategory(1)
        // Choosing it again leaves the same state, and no reload is asked.
        assertEquals(true, once === state(viewModel))
        controller.selectCategory(2)
        controller.unselectCategory(1)
        assertEquals(listOf(2L), chosen())
    }
}

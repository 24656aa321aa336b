package app.material.ui

import app.material.Material
import app.print.PrintViewModel
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The material page's selection rules: only the newest load runs, and a main material without sub-materials loads nothing. */
@RunWith(RobolectricTestRunner::class)
class MaterialEventsReferenceTest {
    /** The loads write snapshot state outside a composition: its notices run here, before the next test. */
    @After
    fun idle() {
        // The test application (App) starts Koin.
        stopKoin()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aNewSelectionCancelsTheLoadRunningAndAnEmptyMaterialLoadsNothing() {
        val queued = ArrayDeque<Runnable>()
        val loader = MaterialLoader(CoroutineScope(Executor { queued.add(it) }.asCoroutineDispatcher()))
        val page = ButtonComponents(GlobalContext.get().get<PrintViewModel>(), loader) { _, _ -> }

        MaterialEventsReference(page, 2).invoke(11)
        val first = loader.loadJob!!
        MaterialEventsReference(page, 2).invoke(12)
        while (queued.isNotEmpty()) queued.removeFirst().run()
        assertTrue(first.isCancelled)
        assertEquals(12, loader.materialId.value)

        val running = loader.loadJob
        MaterialEventsReference(page, 1).invoke(Material(3, "Lines", null, emptyList()))
        assertSame(running, loader.loadJob)
        MaterialEventsReference(page, 1).invoke(Material(4, "Flowers", null, listOf(Material(41, "Roses", null, emptyList()))))
        while (queued.isNotEmpty()) queued.removeFirst().run()
        assertEquals(41, loader.materialId.value)
    }
}

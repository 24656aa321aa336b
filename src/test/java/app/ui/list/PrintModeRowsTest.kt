package app.ui.list

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.bluetooth.model.BluetoothDeviceModel
import app.ocr2.ConfigRepository
import app.ocr2.ImageProcessor
import app.ocr2.OcrServicesImpl
import app.ocr2.PrefsSource
import app.ocr2.PrintPreferences
import app.print.PrintMode
import app.print.PrintViewModel
import app.print.ProgressCallback
import com.blankj.utilcode.util.Utils
import com.velnedex.design.CommonTheme
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import sh.calvin.reorderable.rememberReorderableLazyListState

/** The print-mode list's rows: a mode's check box switches it in the print screen, its preview button renders its page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class PrintModeRowsTest {
    private var controller: org.robolectric.android.controller.ActivityController<ComponentActivity>? = null

    @After
    fun close() {
        controller?.destroy()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // run the frame the disposed composition left scheduled
    }

    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        return findRoot(controller!!.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
    }

    @Test
    fun aModesBoxSwitchesItAndItsPreviewButtonRendersItsPage() {
        Utils.init(RuntimeEnvironment.getApplication())
        val viewModel = PrintViewModel(ConfigRepository(), object : ImageProcessor {
            override suspend fun printBitmap(
                bluetoothDeviceModel: BluetoothDeviceModel, bitmap: Bitmap, density: Int, copies: Int,
                onProgress: ProgressCallback, onPage: ProgressCallback,
            ) = Unit
        }, PrintPreferences(), object : PrefsSource {}, OcrServicesImpl(null, null))
        viewModel.updateBitmap(Bitmap.createBitmap(16, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFFFFFFF.toInt()) })
        runBlocking { viewModel.renderJob!!.join() }
        val selection = PrintModesState(viewModel)
        val actions = PrintModesActions({ viewModel.setPrintModeEnabled(it, true) }, { viewModel.setPrintModeEnabled(it, false) })
        val preview = mutableStateOf<Painter?>(null)
        val modes = viewModel.printModes().items

        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller!!.get().setContent {
            val listState = rememberLazyListState()
            val reorderState = rememberReorderableLazyListState(listState) { _, _ -> }
            val scope = rememberCoroutineScope()
            CommonTheme(darkTheme = false) {
                LazyColumn(state = listState) {
                    items(modes.size, key = { modes[it].first.id }) { index ->
                        ListItemContent(modes, reorderState, actions, scope, selection, preview).invoke(this, index)
                    }
                }
            }
        }
        val shown = nodes()
        val names = shown.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        assertEquals(modes.map { (mode, _) -> mode.name.lowercase().replaceFirstChar { it.uppercase() } }, names)
        val boxes = shown.filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox }
        assertEquals(modes.map { (_, on) -> if (on) ToggleableState.On else ToggleableState.Off },
            boxes.map { it.config[SemanticsProperties.ToggleableState] })

        // Clearing the first mode's box switches that mode off in the print screen's list.
        val first = modes.first { it.second }.first
        boxes[modes.indexOfFirst { it.second }].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(false, viewModel.printModes().items.first { it.first == first }.second)

        // The first row's preview button renders that mode's page.
        val buttons = shown.filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        buttons.first().config[SemanticsActions.OnClick].action!!.invoke()
        for (i in 0 until 50) {
            if (preview.value != null) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertNotNull(preview.value)
        assertEquals(PrintMode.entries.size, modes.size)
    }
}

/*
 * Renders one device row inside a LazyColumn in a Robolectric activity, then reads the merged
 * semantics tree for its texts and click actions. Each callback given to the row logs its own name
 * with the address of the device it receives, so the order of the log shows which node triggered
 * which callback.
 */
package app.lazylist

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.bluetooth.model.BluetoothClassicDeviceModel
import app.bluetooth.model.BluetoothDeviceModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The lowered list row: a device's name and address, and its tap and buttons handed the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LazyItemContentTest {
    /**
     * Each activity a test builds is kept here so the teardown can destroy it and dispose its
     * composition.
     */
    private val shown = mutableListOf<org.robolectric.android.controller.ActivityController<ComponentActivity>>()

    @After
    fun close() {
        shown.forEach { it.destroy() }
        // Runs whatever is queued within the next second, such as a frame the disposed composition
        // left scheduled, so it cannot spill into the next test.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
    }

    /**
     * Depth-first search of the view tree for the Compose view that owns the semantics tree; it
     * gives null when no Compose content is attached.
     */
    private fun findRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findRoot(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aRowShowsTheDeviceAndHandsItToEachAction() {
        val calls = mutableListOf<String>()
        val devices = mutableStateListOf<Any?>(BluetoothClassicDeviceModel(7, "Printer", "AA:BB", null))
        // Every callback returns true, and the log entry reads like "connect AA:BB".
        fun action(name: String): (BluetoothDeviceModel) -> Any? = { calls += "$name ${it.getAddress()}"; true }
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            LazyColumn {
                // The row is called directly with the item scope, the index and the current
                // composer.
                items(devices.size) { index ->
                    LazyItemContent(devices, action("tap"), action("connect"), action("disconnect"), action("scan"), true, devices)
                        .invoke(this, index, currentComposer, 0)
                }
            }
        }
        // Lets the first composition and layout finish before the semantics tree is read.
        ShadowLooper.idleMainLooper()
        shown += controller
        val nodes = findRoot(controller.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), "Printer" in texts && "AA:BB" in texts)

        // The row's own tap is the clickable node without the Button role, and it is invoked first
        // so "tap" leads the log.
        nodes.first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Role) != Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The buttons in the row's order: connect, refresh, disconnect.
        nodes.filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        // The refresh button reaches the "scan" callback, so buttons in the order connect,
        // refresh, disconnect log connect, scan, disconnect.
        assertEquals(listOf("tap AA:BB", "connect AA:BB", "scan AA:BB", "disconnect AA:BB"), calls)
    }
}

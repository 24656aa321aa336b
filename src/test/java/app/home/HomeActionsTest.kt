/*
 * Drives the home screen's callbacks, built by homeActions over a real HomeViewModel, and checks
 * their effects through three channels: the view model's current HomeState, a list that the events
 * sink fills with each route it is asked to open, and a flag set by the finish callback. JUnit
 * builds a new instance for each test, so each test starts from a fresh view model, route list and
 * flag. The After step stops Koin and drains the main looper so the next test starts clean.
 */
package app.home

import app.bluetooth.model.BluetoothLEDeviceModel
import app.navigation.PrintText
import app.navigation.PrinterInfo
import app.navigation.QrCode
import app.ocr2.OcrServicesImpl
import flow.SurfaceComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The home screen's callbacks over its view model, as the screen builds them. */
@RunWith(RobolectricTestRunner::class)
class HomeActionsTest {
    /**
     * Both constructor arguments are null; the same instance feeds the view model, so writes to
     * its source are visible through it.
     */
    private val services = OcrServicesImpl(null, null)
    private val viewModel = HomeViewModel(services)
    private val routes = mutableListOf<Any?>()
    private var finished = false
    private val actions = homeActions(HomeModel(viewModel, object : HomeEvents {
        // Records the route and returns the result of add; the options argument is ignored.
        override fun invoke(route: Any?, options: Any?): Any? = routes.add(route)
    })) { finished = true }

    private fun state() = viewModel.current<HomeState>()

    @After
    fun idle() {
        // The test application (App) starts Koin.
        stopKoin()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun backAsksBeforeLeaving() {
        actions.onNavigateUp.invoke()
        assertTrue(state().showExitDialog)
        actions.cancelExit.invoke()
        assertFalse(state().showExitDialog)
        assertFalse(finished)
        actions.confirmExit.invoke()
        assertTrue(finished)
    }

    @Test
    fun clicksOpenTheirScreens() {
        actions.onClickQrCode.invoke()
        actions.onClickPrintText.invoke()
        assertEquals(listOf(QrCode.INSTANCE, PrintText("")), routes)
    }

    @Test
    fun printerDetailsOnlyWithAPrinter() {
        // With no connected device in the state, the click opens nothing.
        actions.onClickPrinter.invoke()
        assertTrue(routes.isEmpty())
        val printer = BluetoothLEDeviceModel("P1", "00:11:22:33:44:55", "", "")
        val current = state()
        // Rebuilds the state field by field and changes only the connected device, so the next
        // click sees a printer.
        viewModel.update(HomeState(current.uri, current.progress, current.printerStatus, current.isScanning,
            current.printedBitmaps, current.showExitDialog, SurfaceComponent.of(printer), current.eventFlow))
        actions.onClickPrinter.invoke()
        assertEquals(listOf(PrinterInfo(printer)), routes)
    }

    @Test
    fun disconnectDropsTheConnectedPrinter() {
        services.source.value = BluetoothLEDeviceModel("P1", "00:11:22:33:44:55", "", "")
        actions.onClickDisconnect.invoke()
        assertNull(services.source.value)
    }
}

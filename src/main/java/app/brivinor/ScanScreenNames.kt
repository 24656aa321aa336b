package app.brivinor

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.route.NavRoute
import app.state.UiState
import com.kiwi.navigationcompose.typed.navigate as navigateTyped

/** Scanning now, when all it needs is in place ([ScanPrinterLauncher.startScan]): the scan screen's name for it. */
fun ScanPrinterLauncher.doScan() = startScan()

/**
 * Asking for what the scan lacks (Bluetooth on, location below Android 12) and scanning when
 * nothing is missing ([ScanPrinterLauncher.requestScanPermissions]).
 */
fun ScanPrinterLauncher.enableBluetoothThenScan() = requestScanPermissions()

/** The typed navigate to [route] with no options. */
fun navigateTo(navController: NavController, route: NavRoute) = navController.navigateTyped(route) {}

/** The typed navigate to [route] with the options [options] sets. */
fun navigateWithOptions(navController: NavController, route: NavRoute, options: (NavOptionsBuilder) -> Unit) =
    navController.navigateTyped(route) { options(this) }

/** The offerwall gate before an action (app.defaults), as the scan screen's print action runs it. */
typealias OfferwallLauncher = app.defaults.OfferwallLauncher

/** The app's Bluetooth controls (stop the scans), as the scan screen's cancel reaches them. */
typealias BluetoothController = app.bluetooth.printing.BluetoothController

/** The scan state with [isScanning] and [hideNoName] set (ScanPrinterState.copy; the rest carries over). */
fun UiState.copy(
    isScanning: Boolean = (this as ScanPrinterState).isScanning,
    hideNoName: Boolean = (this as ScanPrinterState).hideNoName,
): ScanPrinterState = ScanPrinterState.copy(this as ScanPrinterState, isScanning, hideNoName, false, 32)

/** Whether devices without a name are hidden from the scan (ScanPrinterState.hideNoName). */
val UiState.hideNoName: Boolean get() = (this as ScanPrinterState).hideNoName

/** The [upstream] flow through the indexed collector [index], its values typed as [T] (IndexedFlowCollector). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> IndexedFlowCollector(upstream: kotlinx.coroutines.flow.Flow<Any?>, index: Int): kotlinx.coroutines.flow.Flow<T> =
    app.dispatch.IndexedFlowCollector(upstream, index) as kotlinx.coroutines.flow.Flow<T>

/** Sets the state's value (MutableState.value), as the scan's coroutines call it. */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

/** [this] context with the elements of [scope]'s context added (they win where both have one). */
operator fun kotlin.coroutines.CoroutineContext.plus(scope: kotlinx.coroutines.CoroutineScope): kotlin.coroutines.CoroutineContext =
    this + scope.coroutineContext

/** Runs [block] in the view model's scope with [context] added (app.state.StateHolder.launch). */
fun app.state.StateHolder.launch(
    context: kotlin.coroutines.CoroutineContext,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
): kotlinx.coroutines.Job = launch(context, block as Function2<*, *, *>)

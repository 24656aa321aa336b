package app.ui.common2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.brivinor.EmptyStateContent
import app.brivinor.ScanPrinterLauncher
import app.brivinor.ScanPrinterState
import app.brivinor.rememberScanPrinterActions

/**
 * The printer scan as one of Home's pages: the scan screen's content ([EmptyStateContent]) over
 * the launcher's scan state, with the scan screen's actions.
 */
@Composable
fun ScrollableSection(modifier: Modifier, state: ScanPrinterLauncher) {
    val actions = rememberScanPrinterActions(state)
    EmptyStateContent(state.state.collectAsState().value as ScanPrinterState, actions, modifier)
}

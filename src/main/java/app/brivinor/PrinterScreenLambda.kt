package app.brivinor

import androidx.compose.runtime.Composable

/** Composable lambda rendering the scan printer content for the given state and actions. */
object PrinterScreenLambda {
    /**
     * Stored once in an object, so every read returns the same lambda.
     */
    val instance: @Composable (ScanPrinterState, ScanPrinterActions) -> Unit =
        { uiState, actions -> EmptyStateContent(uiState = uiState, actions = actions) }
}

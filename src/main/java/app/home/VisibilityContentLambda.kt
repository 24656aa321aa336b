/*
 * Supplies two composable lambdas for the home screen that forward user actions to HomeActions
 * callbacks. One shows an exit dialog, and the other shows a connected printer panel or a single
 * fallback action.
 */
package app.home

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import animation.VisibilityScope
import app.bluetooth.model.BluetoothDeviceModel
import app.ui.common2.ConnectedPrinterPanel
import alerts.AlertManager
import modifier.EmptyModifier

internal fun VisibilityContentLambda(
    callbacks: HomeActions,
): @Composable VisibilityScope.() -> Unit = {
    AlertManager.showExitDialog(
        onConfirm = callbacks.onExitConfirm,
        onDismiss = callbacks.onExitDismiss,
    )
}

/**
 * A null device swaps the panel, which needs a device model, for a single action that calls
 * onActionPrint.
 */
internal fun DeviceContentLambda(
    callbacks: HomeActions,
): @Composable (BluetoothDeviceModel?) -> Unit = { device ->
    if (device != null) {
        ConnectedPrinterPanel(
            deviceModel = device,
            onClickClean = { callbacks.onClickClean() },
            onClickScan = callbacks.onClickScan,
            onClickDisconnect = callbacks.onClickDisconnect,
            onClickPrinter = callbacks.onClickPrinter,
        )
    } else {
        val emptyModifier = d_2.d(EmptyModifier, 1.0f)
        AlertManager.showAction(
            modifier = emptyModifier,
            onAction = { callbacks.onActionPrint() },
        )
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package alerts

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size

/** Geometry packing the shapes and text field borders reach under this name. */
object AlertManager {
    /** Size(width, height) as its packed value. */
    @JvmStatic
    fun size(width: Float, height: Float): Long = Size(width, height).packedValue

    /** Size(width, height) as its packed value, under the name the border drawing gives it. */
    @JvmStatic
    fun packSize(width: Float, height: Float): Long = size(width, height)

    /** CornerRadius(x, y) as its packed value. */
    @JvmStatic
    fun packCorner(x: Float, y: Float): Long = CornerRadius(x, y).packedValue

    /** The exit dialog: leave the app ([onConfirm]) or stay ([onDismiss], also on dismissing it). */
    @androidx.compose.runtime.Composable
    fun showExitDialog(onConfirm: Function0<*>, onDismiss: Function0<*>) {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismiss.invoke() },
            confirmButton = {
                androidx.compose.material3.TextButton(onClick = { onConfirm.invoke() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.velnedex.common.android.R.string.home_exit_confirm))
                }
            },
            dismissButton = {
                androidx.compose.material3.TextButton(onClick = { onDismiss.invoke() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.velnedex.common.android.R.string.home_exit_cancel))
                }
            },
            title = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.velnedex.common.android.R.string.home_exit_title)) },
        )
    }

    /** The print action as a button as wide as [modifier] makes it; a tap runs [onAction]. */
    @androidx.compose.runtime.Composable
    fun showAction(modifier: androidx.compose.ui.Modifier, onAction: () -> Unit) {
        androidx.compose.material3.Button(onClick = onAction, modifier = modifier) {
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.velnedex.common.android.R.string.home_print))
        }
    }
}

package app.bottomsheet

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/** Moves the sheet by the vertical part of a nested scroll delta. */
internal fun SheetNestedScrollConnection.settleFromVelocity(available: Offset): suspend CoroutineScope.() -> Unit = {
    state.animateTo(available.y)
}

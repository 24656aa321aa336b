/*
 * Holds every argument of a PrintToolbar call, including the changed, changed1 and defaults masks.
 * Content repeats that call with exactly those values.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Calls [PrintSettingsKt.PrintToolbar] again with the arguments and flags it was first given.
 */
class ForwardingComposable(
    val isVisible: Boolean,
    val isExpanded: Boolean,
    val showSecondary: Boolean,
    val onPanelClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    val onPrimaryClick: () -> Unit,
    val currentLimit: Int,
    val onCurrentLimitChange: (Int) -> Unit,
    val historyLimit: Int,
    val onHistoryLimitChange: (Int) -> Unit,
    val extraLimit: Int,
    val onExtraLimitChange: (Int) -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) {
    @Composable
    fun Content() {
        // currentComposer is read where Content runs, so the repeated call joins the composition
        // that is running now. The stored masks are passed on unchanged, even if the other
        // arguments differ from those in the first call.
        PrintSettingsKt.PrintToolbar(
            isVisible,
            isExpanded,
            showSecondary,
            onPanelClick,
            onSecondaryClick,
            onPrimaryClick,
            currentLimit,
            onCurrentLimitChange,
            historyLimit,
            onHistoryLimitChange,
            extraLimit,
            onExtraLimitChange,
            modifier,
            currentComposer,
            changed,
            changed1,
            defaults
        )
    }
}

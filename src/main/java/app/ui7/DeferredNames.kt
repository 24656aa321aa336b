@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "OPT_IN_USAGE_ERROR"
)

package app.ui7

import androidx.compose.ui.focus.FocusManager

/** Compose's change list, under the name the nested composition pass swaps it by. */
internal typealias ChangeBuffer = androidx.compose.runtime.changelist.ChangeList

/** Compose's dialog properties, under the name DeferredAction's kind 2 passes them by. */
typealias DialogOptions = androidx.compose.ui.window.DialogProperties

/** Compose's dialog window wrapper, under the name DeferredAction's kind 2 updates. */
internal typealias DialogWrapperHost = androidx.compose.ui.window.DialogWrapper

/** Material3's bottom sheet properties, under the name DeferredAction's kind 3 passes them by. */
typealias SheetOptions = androidx.compose.material3.ModalBottomSheetProperties

/** Material3's bottom sheet window wrapper, under the name DeferredAction's kind 3 updates. */
internal typealias SheetWrapperHost = androidx.compose.material3.ModalBottomSheetDialogWrapper

/** The composer's provider map, under the name the nested composition pass sets it by. */
internal typealias LocalsMap = androidx.compose.runtime.PersistentCompositionLocalMap

/** Compose's focus manager, under the name the text submit actions clear focus by. */
typealias FocusHandle = FocusManager

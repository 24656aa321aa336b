package singletons

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** The preview screen's shared composables. */
object DialogSingletons {
    /** The label of the button that steps to the preview's next parameter. */
    @JvmField
    val content: @Composable () -> Unit = { Text("Next") }
}

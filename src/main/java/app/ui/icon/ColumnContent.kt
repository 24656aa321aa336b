/*
 * Holds two argument-free composables: one centres a BrandIcons divider across the full available
 * width, and the other just renders Caption().
 */
package app.ui.icon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose3.BrandIcons
import app.ui.text.Caption

val ColumnContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        BrandIcons.Divider()
    }
}

val CaptionContent: @Composable () -> Unit = {
    Caption()
}

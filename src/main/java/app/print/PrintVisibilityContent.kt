/*
 * Composable content for an AnimatedVisibilityScope that draws BrandIcons' ColoredBox.
 */
package app.print

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.ui.compose3.BrandIcons

object PrintVisibilityContent {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        with(BrandIcons) { ColoredBox() }
    }
}

package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** Image composables the icon screens call under this name. */
object CardUi {
    /** The drawable resource [id] as an image, described by [contentDescription]. */
    @Composable
    fun ResourceImage(id: Int, contentDescription: String?, modifier: Modifier) {
        Image(painterResource(id), contentDescription, modifier)
    }
}

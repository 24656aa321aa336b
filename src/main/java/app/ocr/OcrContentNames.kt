package app.ocr

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.compose3.BrandIcons

/**
 * The OCR content's loading indicator (its loading overlay, [AnimatedContentLambda]): a circular
 * progress indicator in the middle of the screen, in [color] (bit 0 of defaults: the indicator's
 * own colour).
 */
operator fun BrandIcons.invoke(color: Long, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = if (defaults and 1 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()))
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}

/*
 * Shared composable lambda that draws EmptyContent across the full width.
 */
package app.barcode

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util.CommonUtils

internal object EmptyContentLambda : Function2<Composer, Int, Unit> {
    /** The object itself, under the name QrCodeDefaults reads it by. */
    @JvmField val instance = this

    override fun invoke(composer: Composer, changed: Int) {
        val flags = changed
        // Skips only when the masked changed bits equal 2 and the composer reports skipping,
        // keeping the previous output; for example changed 6 masks to 2 and may skip, while
        // changed 3 stays 3 and redraws.
        if (flags and 0xB == 0x2) {
            val composer0 = composer
            val skip = composer0.skipping

            if (skip) {
                composer0.skipToGroupEnd()
                return
            }
        }
        val composer0 = composer
        CommonUtils.EmptyContent(Modifier.fillMaxWidth(1.0f), composer0, 6, 0)
    }
}

/*
 * Wraps a captured barcode composable call as a lambda of composer and changed flags, so it can be
 * run again later with the same arguments. The mode chosen at construction picks the target:
 * nonzero draws BarcodePreview and zero draws LabelBlock, each with the stored text, format,
 * modifier and flags.
 */
package app.barcode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.common2.ComposeHelpersKt
import com.google.zxing.BarcodeFormat

internal class BarcodeRowContent(
    private val text: String,
    private val barcodeFormat: BarcodeFormat,
    private val modifier: Modifier,
    private val flags: Int,
    private val changed: Int,
    private val mode: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Any nonzero mode, not only 1, takes the preview path.
        if (this.mode != 0) {
            // The lowest bit is set before updateChangedFlags, so stored flags of 0 are passed on
            // as 1.
            val flags = this.flags or 1
            ComposeHelpersKt.BarcodePreview(
                this.text,
                this.barcodeFormat,
                this.modifier,
                composer,
                updateChangedFlags(flags),
                this.changed
            )
            return
        }
        val flags0 = this.flags or 1

        ComposeHelpersKt.LabelBlock(
            this.text,
            this.barcodeFormat,
            this.modifier,
            composer,
            updateChangedFlags(flags0),
            this.changed
        )
    }
}

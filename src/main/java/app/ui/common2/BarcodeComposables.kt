package app.ui.common2

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.barcode.BarcodeBitmapLoader
import app.barcode.BarcodeRowContent
import app.barcode.PrintController
import app.barcode.QrCodeContent
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/**
 * The grab-bag file ComposeHelpersKt.kt's names as Kotlin and Java callers reach them (that file
 * stays out of the build; Kotlin can't name its facade class, so the names stand in one object):
 * the QR code screen ([barcodeScreen]) and its two composables under the names its card content
 * calls them by (the file holds them as BarcodePreview and BarcodeImage, written here in plain
 * Compose from those bodies), and the deep-link coders' two serial-kind checks.
 */
object ComposeHelpersKt {
    /** Whether a value of this kind is written as one string (a primitive or an enum), not expanded. */
    @JvmStatic
    fun isTerminalState(kind: SerialKind): Boolean = kind is PrimitiveKind || kind == SerialKind.ENUM

    /**
     * Whether the element at index goes into a deep link's query rather than its path: an element
     * that may be left out (it has a default or may be null) or a collection.
     */
    @JvmStatic
    fun isOpaqueNode(descriptor: SerialDescriptor, index: Int): Boolean {
        val element = descriptor.getElementDescriptor(index)
        return descriptor.isElementOptional(index) || element.isNullable ||
            element.kind == StructureKind.LIST || element.kind == StructureKind.MAP
    }

    /**
     * The QR code screen over its [controller] (the destination's composable, which the print
     * graph's restart lambda calls back with the controller): [QrCodeContent].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun barcodeScreen(controller: PrintController, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { QrCodeContent(controller) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The preview block (the grab-bag's BarcodePreview): the code's picture centred in a
     * full-width box with 16 dp padding, shown while there is text.
     */
    @JvmStatic
    fun LabelBlock(text: String, barcodeFormat: BarcodeFormat, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val restart = composer.startRestartGroup(-1467580122)
        val body: @Composable () -> Unit = {
            Box(
                (if (defaults and 4 != 0 || modifier == null) Modifier else modifier).fillMaxWidth().padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                AnimatedVisibility(text.isNotEmpty()) { Code(text, barcodeFormat, Modifier) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(restart, 0)
        restart.endRestartGroup()?.updateScope(BarcodeRowContent(text, barcodeFormat, modifier ?: Modifier, changed, defaults, 0))
    }

    /** The code's picture (the grab-bag's BarcodeImage), under the name its restart calls. */
    @JvmStatic
    fun BarcodePreview(text: String, barcodeFormat: BarcodeFormat, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val restart = composer.startRestartGroup(410655346)
        val body: @Composable () -> Unit = { Code(text, barcodeFormat, if (defaults and 4 != 0 || modifier == null) Modifier else modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(restart, 0)
        restart.endRestartGroup()?.updateScope(BarcodeRowContent(text, barcodeFormat, modifier ?: Modifier, changed, defaults, 1))
    }

    /**
     * [text] encoded as [barcodeFormat] ([BarcodeBitmapLoader], 480×320), its text as the picture's
     * description. A text the format can't hold renders nothing: the loader hands no picture on.
     */
    @Composable
    private fun Code(text: String, barcodeFormat: BarcodeFormat, modifier: Modifier) {
        var bitmap by remember(text, barcodeFormat) { mutableStateOf<Bitmap?>(null) }
        LaunchedEffect(text, barcodeFormat) {
            @Suppress("UNCHECKED_CAST")
            (BarcodeBitmapLoader(text, barcodeFormat, { it: Any? -> bitmap = it as Bitmap }, null)
                as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        bitmap?.let { Image(it.asImageBitmap(), contentDescription = text, modifier = modifier) }
    }
}

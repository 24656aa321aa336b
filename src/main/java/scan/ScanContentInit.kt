package scan

import androidx.compose.ui.graphics.ImageBitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block (CoroutineScope, Continuation) that starts the scan screen's content with a
 * loaded picture: [image] becomes the [state]'s picture. It never suspends; [continuation] is the
 * completion a started copy would carry.
 */
class ScanContentInit(private val image: ImageBitmap, private val state: ScanContentState, private val continuation: Continuation<Any?>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        state.image.value = image
        return Unit
    }
}

/*
 * Hands a PDF view's bitmaps to the callbacks. Index 0 launches loadLoadedBitmapsSuspend in scope;
 * any other index routes an index-0 copy through ActionGate.runGated.
 */
package app.navigation.ui

import app.actions.ActionGate
import app.defaults.ItemHolder
import com.rajat.pdfviewer.PdfRendererView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PdfEffectAction(
    private val scope: CoroutineScope,
    private val state: Callbacks,
    private val pdfView: PdfRendererView?,
    private val scrollState: ItemHolder,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> {
                scope.launch {
                    loadLoadedBitmapsSuspend(state, pdfView, scrollState)
                }
            }

            else -> {
                // The gated copy carries the same scope, callbacks, view and scroll state.
                ActionGate.runGated(false, PdfEffectAction(scope, state, pdfView, scrollState, 0), 3)
            }
        }
    }

}

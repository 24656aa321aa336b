/*
 * Zero-argument function references bound to a PrintController that either reset or print its
 * DocumentState. Kind 0 replaces the scope's state with a fresh DocumentState. Any other kind
 * takes the bitmap at selectedPage, submits its converted form to printExecutor, then runs
 * ControllerAction kind 2.
 */
package app.navigation.ui

import android.graphics.Bitmap

import app.printing.ControllerAction
import app.tasks.Defaults
import app.ui.compose5.ResourceLabels

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound references to [PrintController]'s cancel and print button handlers. */
class PrintActionRef(
    controller: PrintController,
    val kind: Int,
) : FunctionReferenceImpl(
    0,
    controller,
    PrintController::class.java,
    if (kind != 1) "doOnClickCancel" else "doOnClickPrint",
    if (kind != 1) "doOnClickCancel()V" else "doOnClickPrint()V",
    0,
), () -> Any? {

    override fun invoke() {
        when (kind) {
            0 -> {  // doOnClickCancel
                val scope = (receiver as PrintController).scope
                scope.update(DocumentState())
            }

            else -> {  // doOnClickPrint
                val controller = receiver as PrintController
                val doc = controller.scope.current() as DocumentState
                // getOrNull turns a selectedPage outside the bitmap list into null, so nothing is
                // printed; for example, page 3 with two bitmaps yields null.
                val currentBitmap = doc.bitmaps.getOrNull(doc.selectedPage) as Bitmap?
                if (currentBitmap != null) {
                    val strip = ResourceLabels.convertBitmap(currentBitmap)
                    controller.printExecutor.submit(strip)
                    Defaults.run(
                        false,
                        ControllerAction(controller, 2),
                        3,
                    )
                }
            }
        }
    }
}

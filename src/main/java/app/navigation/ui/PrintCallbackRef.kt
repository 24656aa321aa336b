/*
 * One-argument function references bound to a PrintController, each of which writes a new
 * DocumentState into its scope. The new state is copied from the current one with a single value
 * changed: kind 0 stores a document Uri, kind 1 a bitmap list and kind 2 a selected page. Each
 * kind also passes a different trailing constant to copyWith.
 */
package app.navigation.ui

import android.net.Uri

import io.ktor.utils.io.I_2

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound references to [PrintController]'s document, bitmap and page callbacks. */
class PrintCallbackRef(
    controller: PrintController,
    val kind: Int,
) : FunctionReferenceImpl(
    1,
    controller,
    PrintController::class.java,
    when (kind) {
        1 -> "doOnGetBitmaps"
        2 -> "doOnSelectPage"
        else -> "doOnGetDocumentUri"
    },
    when (kind) {
        1 -> "doOnGetBitmaps(Ljava/util/List;)V"
        2 -> "doOnSelectPage(I)V"
        else -> "doOnGetDocumentUri(Landroid/net/Uri;)V"
    },
    0,
), (Any?) -> Any? {

    override fun invoke(second: Any?) {
        when (kind) {
            0 -> {  // doOnGetDocumentUri
                // A null Uri passes the nullable cast and reaches copyWith unchanged.
                val uri = second as Uri?
                val scope = (receiver as PrintController).scope
                scope.update(DocumentState.copyWith(scope.current() as DocumentState, uri, 0, null, 29))
            }

            1 -> {  // doOnGetBitmaps
                val list = second as List<*>
                val controller = receiver as PrintController
                val scope = controller.scope
                scope.update(DocumentState.copyWith(scope.current() as DocumentState, null, 0, I_2.v1(list), 23))
            }

            else -> {  // doOnSelectPage
                // Any Number is truncated by toInt, so 2.7 selects page 2.
                val count = (second as Number).toInt()
                val scope = (receiver as PrintController).scope
                scope.update(DocumentState.copyWith(scope.current() as DocumentState, null, count, null, 27))
            }
        }
    }
}

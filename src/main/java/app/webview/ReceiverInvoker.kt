/*
 * Function object that forwards a content key and its callback, with the stored renderer, to
 * ContentFunctions.render.
 */
package app.webview

import app.content.ContentFunctions
import app.content.ContentKey
import app.nav2.ContentRenderer

class ReceiverInvoker(private val receiver: ContentRenderer) :
    (ContentKey, (Any?) -> Unit) -> Unit {
    override fun invoke(p1: ContentKey, p2: (Any?) -> Unit) {
        ContentFunctions.render(receiver, p1, p2)
    }
}

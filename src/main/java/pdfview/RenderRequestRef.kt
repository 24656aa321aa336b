/*
 * Binds a RenderRequest, so a caller supplying only a rectangle and a callback can forward all
 * three to ContentRenderer.render.
 */
package pdfview

import app.nav.RenderRequest
import app.pdf.cache.ContentRenderer
import app.pdf.cache.MyRect

class RenderRequestRef(val receiver: RenderRequest) : Function2<MyRect, Function1<Any?, Unit>, Unit> {
    override fun invoke(p0: MyRect, p1: Function1<Any?, Unit>) {
        ContentRenderer.render(receiver, p0, p1)
    }
}

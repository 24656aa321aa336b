/*
 * Single-argument function whose behavior depends on kind: kind 0 reports whether the two sizes
 * differ, and any other kind stores an offset into the captured state.
 */
package app.drag

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.a_2
import app.compose.Coords
import app.frame.MutableState2

private class SelectorLambda(
    private val captured: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val i = p1 as Sized
            val c = captured as Sized
            i.size() != c.size()
        }
        else -> {
            val v = p1 as Coords
            ((captured) as MutableState2).value =
                Offset(a_2.n(v))
            // Returns Unit so the write path still yields a value.
            Unit
        }
    }
}

/*
 * Maps one argument to a result chosen by the index fixed at construction. Index 0 accepts a
 * String and returns Unit, and index 1 returns a grid item span built from Spans.spanOf(3). Index
 * 2 returns its String argument, and any other index returns null.
 */
package app.design

import app.lazy.GridItemSpan
import app.lazy.GridItemSpanScope
import app.span.Spans
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

class PreviewValueMapper(val index: Int): Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                p1 as String
                return Unit
            }
            1 -> {
                p1 as GridItemSpanScope
                val packedSpan = Spans.spanOf(3)
                return GridItemSpan(packedSpan)
            }
            2 -> { return p1 as String }
            else -> { return null }
        }
    }

    companion object {
        val StringLogger = PreviewValueMapper(0)
        val ItemFactory = PreviewValueMapper(1)
        val StringIdentity = PreviewValueMapper(2)
        val NullProvider = PreviewValueMapper(3)
    }
}

/*
 * The two-argument invoke unboxes a Composer and a flags word, then calls the typed overload. That
 * overload may skip, call content directly, or nest a fresh kind-0 wrapper inside renderSlot.
 */
package app.preview

import androidx.compose.runtime.Composer
import app.cards.AppContext
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 invokes the content with the captured state; other kinds place that call
 * inside AppContext.renderSlot.
 */
class SlotContentWrapper(
    @JvmField val content: (ElevationValue, Composer, Int) -> Unit,
    @JvmField val state: ElevationValue,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        invoke(composer, flags)
    }

    fun invoke(composer: Composer, flags: Int) {
        // The 0xb mask keeps bits 0, 1 and 3. The body is skipped only when that leaves exactly 2
        // and the composer allows skipping; for example, flags 6 masks to 2.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> content(state, composer, 0)
            else -> AppContext.renderSlot(
                null,
                c0.d_2.b(composer, -1484095849, SlotContentWrapper(content, state, 0)),
                composer,
                48,
                1,
            )
        }
    }
}

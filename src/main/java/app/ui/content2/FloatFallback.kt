/*
 * Returns the given value type, or Float when null; ignores the list.
 */
package app.ui.content2

import kotlin.jvm.internal.Lambda

object FloatFallback : Lambda<ValueType>(2), Function2<ValueType?, List<*>, ValueType> {
    override fun invoke(fallback: ValueType?, accPairs: List<*>): ValueType = fallback ?: ValueType.Float
}

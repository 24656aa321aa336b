/*
 * Emits a running fold downstream. Each incoming value replaces the shared accumulator, either
 * directly or combined with it, and the new accumulator is emitted. The EMPTY sentinel marks that
 * nothing has arrived yet.
 */
package app.paging

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector(
    val valueRef: Ref.ObjectRef<Any?>,
    val transform: suspend (Any?, Any?) -> Any?,
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val ref = this.valueRef
        val previous = ref.element
        // the first value starts the accumulation, later values are combined with it
        ref.element = if (previous !== SettingsSource.EMPTY) {
            transform(previous, value)
        } else {
            value
        }
        // With a summing transform, the inputs 1, 2 and 3 emit 1, 3 and 6.
        this.downstream.emit(this.valueRef.element)
    }
}

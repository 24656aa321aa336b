/*
 * Builds the collect body of a scanning flow. Each collection wraps its collector in a
 * TransformingCollector that shares one fresh accumulator.
 */
package app.paging

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    val source: Flow<Any?>,
    val transform: suspend (Any?, Any?) -> Any?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val accumulator = Ref.ObjectRef<Any?>()
        // Resetting to EMPTY on every invoke keeps separate collections from sharing a running
        // value.
        accumulator.element = SettingsSource.EMPTY
        val collector2 = TransformingCollector(accumulator, this.transform, collector)
        this.source.collect(collector2)
    }
}

package lambdas

import app.bottomsheet.DispatchLambda
import kotlinx.serialization.json.JsonBuilder
import kotlin.jvm.internal.Lambda

/**
 * The deep-link coders' nested-value Json, made on first use: kind 27 for a BundleDecoder, 28 for a
 * UriEncoder; either Json uses its coder's serializers module (DispatchLambda kinds 3 and 4).
 */
class IndexedLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        27 -> Bd.H_2.m(DispatchLambda(receiver, 3) as (JsonBuilder) -> Unit)
        else -> Bd.H_2.m(DispatchLambda(receiver, 4) as (JsonBuilder) -> Unit)
    }
}

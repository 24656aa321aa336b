@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package D0

import app.paging.Q_2
import app.paging.b

/**
 * Values read on demand, picked by [kind]. Kind 10: a cached copy's first page event, the one a
 * new collector is handed at once (CachedPageEventFlow.getCachedEvent).
 */
class k0_2(
    val target: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> (target as Q_2).b.getCachedEvent()
        else -> null
    }
}

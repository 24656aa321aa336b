/*
 * Holds an optional node and an optional coroutine scope for nested scrolling. Pre-scroll and
 * pre-fling find a parent connection through node and forward to it, returning o_2(o_2.b) when
 * none is found. requireParentScope returns whatever the provider gives or throws.
 */
package ui.nestedscroll

import X0.o_2
import ui.nestedscroll.g_2
import ui.nestedscroll.i_2

class NestedScrollHelper {

    var node: B0.f_2? = null

    var scope: Bd.F_2? = null

    /**
     * The default reads scope at each call, so later assignments are seen; replacing the provider
     * drops that link.
     */
    var parentScopeProvider: () -> Bd.F_2? = { scope }

    suspend fun dispatchPreScroll(available: Long, source: Long): o_2 {
        val connection = findParentConnection()
        // A null node also lands here, since the lookup then yields null.
        if (connection == null) {
            return o_2(o_2.b)
        }
        return connection.v(available, source)
    }

    suspend fun dispatchPreFling(available: Long): o_2 {
        val connection = findParentConnection()
        if (connection == null) {
            return o_2(o_2.b)
        }
        return connection.D(available)
    }

    fun requireParentScope(): Bd.F_2 {
        return parentScopeProvider.invoke()
            ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    // looks up the parent through the attached node, if any
    fun findParentConnection(): g_2? {
        val current = node
        // A non-null result that is not a g_2 throws ClassCastException.
        return if (current != null) current.a(i_2.a) as g_2? else null
    }
}

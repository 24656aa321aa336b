package nodes

import app.compose.ComposeNodeSetters

/** A layout node's factory and its setters, under the names the inlined layouts read. */
typealias NodeFactory = Function0<*>
typealias NodeSetter = Function2<*, *, *>

/** ComposeUiNode's constructor and setters (see app.compose.ComposeNodeSetters). */
object NodeSetters {
    @JvmField val factory: NodeFactory = ComposeNodeSetters.create
    @JvmField val setMeasureRule: NodeSetter = ComposeNodeSetters.setMeasurePolicy
    @JvmField val setLocals: NodeSetter = ComposeNodeSetters.setLocalMap
    @JvmField val setKeyHash: NodeSetter = ComposeNodeSetters.setKeyHash
}

package node

import app.compose.ComposeNodeSetters

/** ComposeUiNode's constructor and setters under the names the material panel's inlined Column reads. */
object NodeSetters {
    @JvmField val Constructor: () -> Any? = ComposeNodeSetters.create as () -> Any?
    @JvmField val SetMeasurePolicy: Function2<*, *, *> = ComposeNodeSetters.setMeasurePolicy
    @JvmField val SetLocalMap: Function2<*, *, *> = ComposeNodeSetters.setLocalMap
    @JvmField val SetCompositeKeyHash: Function2<*, *, *> = ComposeNodeSetters.setCompositeKeyHash
}

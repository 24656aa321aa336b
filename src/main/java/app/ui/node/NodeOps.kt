package app.ui.node

/** Compose's layout-node factory and setters (ComposeUiNode.Companion, see C0.k_2) under the names the inlined layouts read. */
object NodeOps {
    @JvmField val constructor: Function0<Any?> = C0.k_2.b
    @JvmField val setMeasurePolicy: Function2<*, *, *> = C0.k_2.g
    @JvmField val setLocals: Function2<*, *, *> = C0.k_2.f
    @JvmField val setKeyHash: Function2<*, *, *> = C0.k_2.j
    @JvmField val nodeConstructor: Function0<Any?> = C0.k_2.b
    /** ComposeUiNode.VirtualConstructor: the node of a layout that only groups its children. */
    @JvmField val virtualConstructor: Function0<Any?> = C0.k_2.virtualConstructor
    @JvmField val setPolicy: Function2<*, *, *> = C0.k_2.g
}

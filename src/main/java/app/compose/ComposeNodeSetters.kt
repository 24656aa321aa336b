package app.compose

/** Compose's layout-node factory and setters (ComposeUiNode.Companion) under the names the inlined layouts read; the same objects as [C0.k_2]. */
object ComposeNodeSetters {
    /** ComposeUiNode.Constructor. */
    @JvmField
    val nodeFactory: Function0<*> = C0.k_2.b

    /** ComposeUiNode.Constructor. */
    @JvmField
    val create: Function0<*> = C0.k_2.b

    /** ComposeUiNode.SetMeasurePolicy. */
    @JvmField
    val setMeasurePolicy: Function2<*, *, *> = C0.k_2.g

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    @JvmField
    val setLocalMap: Function2<*, *, *> = C0.k_2.f

    /** ComposeUiNode.SetCompositeKeyHash. */
    @JvmField
    val setKeyHash: Function2<*, *, *> = C0.k_2.j

    /** ComposeUiNode.SetCompositeKeyHash. */
    @JvmField
    val setCompositeKeyHash: Function2<*, *, *> = C0.k_2.j
}

package app.ui.compose

/** The receiver Compose's Row gives its content: see [layouts.RowScopeInstance]. */
object RowScopeInstance {
    @JvmField
    val INSTANCE: RowScope = layouts.RowScopeInstance.INSTANCE
}

/** Compose's RowScopeInstance under its other name: see [layouts.RowScopeInstance]. */
object RowScopeSingleton {
    @JvmField
    val instance: RowScope = layouts.RowScopeInstance.INSTANCE
}

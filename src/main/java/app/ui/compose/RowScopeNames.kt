@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

/** The receiver Compose's Row gives its content (its RowScopeInstance). */
object RowScopeInstance {
    @JvmField
    val INSTANCE: RowScope = androidx.compose.foundation.layout.RowScopeInstance
}

/** Compose's RowScopeInstance under its other name: see [RowScopeInstance]. */
object RowScopeSingleton {
    @JvmField
    val instance: RowScope = RowScopeInstance.INSTANCE
}

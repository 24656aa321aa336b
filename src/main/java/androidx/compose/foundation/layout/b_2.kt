@file:Suppress("ClassName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Compose's BoxScope (the scope a Box's content runs in) under its short name, as lowered code reads it. */
object b_2 {
    /** The scope's one instance (BoxScopeInstance, which Compose keeps internal). */
    @JvmField
    val a = BoxScopeCalls(
        Class.forName("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope)
}

/** BoxScope's members in the form lowered code calls them. */
class BoxScopeCalls(@JvmField val scope: BoxScope) {
    /** align(alignment) */
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }
}

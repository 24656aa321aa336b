/*
 * Places one captured Placeable at the origin of the current placement scope, choosing the
 * placement helper by kind. Kinds 0 to 19 call PlacementScope's d, h or j with offset (0, 0),
 * except kind 7, which calls i with X0.h_2.b instead of coordinates. Kinds 20 and up use g or c
 * with zero offset and a trailing 0.0f.
 */
package app.ui8

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

class LayoutLambda(
    @JvmField val kind: Int,
    @JvmField val state: Placeable
) : Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    /**
     * Apart from kind 7, only the helper differs between branches, and any kind not listed falls
     * through to scope.g.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            0 -> Placeable.PlacementScope.d(scope, state, 0, 0)
            1 -> Placeable.PlacementScope.d(scope, state, 0, 0)
            2 -> Placeable.PlacementScope.d(scope, state, 0, 0)
            3 -> Placeable.PlacementScope.h(scope, state, 0, 0)
            4 -> Placeable.PlacementScope.h(scope, state, 0, 0)
            5 -> Placeable.PlacementScope.h(scope, state, 0, 0)
            6 -> Placeable.PlacementScope.h(scope, state, 0, 0)
            7 -> Placeable.PlacementScope.i(scope, state, X0.h_2.b)
            8 -> Placeable.PlacementScope.h(scope, state, 0, 0)
            9 -> Placeable.PlacementScope.h(scope, state, 0, 0)
            10 -> Placeable.PlacementScope.h(scope, state, 0, 0)
            11 -> Placeable.PlacementScope.d(scope, state, 0, 0)
            12 -> Placeable.PlacementScope.d(scope, state, 0, 0)
            13 -> Placeable.PlacementScope.h(scope, state, 0, 0)
            14 -> Placeable.PlacementScope.j(scope, state, 0, 0)
            15 -> Placeable.PlacementScope.h(scope, state, 0, 0)
            16 -> Placeable.PlacementScope.d(scope, state, 0, 0)
            17 -> Placeable.PlacementScope.h(scope, state, 0, 0)
            18 -> Placeable.PlacementScope.d(scope, state, 0, 0)
            19 -> Placeable.PlacementScope.h(scope, state, 0, 0)
            20 -> scope.g(state, 0, 0, 0.0f)
            // Kinds 21 and 23 call c without passing the scope, unlike 20 and 22, which call g on
            // it.
            21 -> Placeable.PlacementScope.c(state, 0, 0, 0.0f)
            22 -> scope.g(state, 0, 0, 0.0f)
            23 -> Placeable.PlacementScope.c(state, 0, 0, 0.0f)
            else -> scope.g(state, 0, 0, 0.0f)
        }
    }
}

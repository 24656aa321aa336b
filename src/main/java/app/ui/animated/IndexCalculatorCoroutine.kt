package app.ui.animated

/** Maps pointer positions on a row of equally wide items to item indices. */
object IndexCalculatorCoroutine {
    fun computeTargetIndex(p1: x0.A_2, state: PagerState, layoutInfo: x0.u_2): Int {
        val fraction = m0.c_2.e(layoutInfo.c) / ((p1 as x0.P_2).I shr 32).toInt()
        // For example, fraction 0.625 with 4 items gives index 2; an itemCount of 0 makes coerceIn
        // throw.
        return (fraction * state.itemCount).toInt().coerceIn(0, state.itemCount - 1)
    }

    /** Pointer input block that splits the width evenly between the items and handles each gesture. */
    fun pointerInputHandler(state: PagerState): suspend x0.A_2.() -> Unit = {
        val scope = this
        val itemWidth = ((scope as x0.P_2).I shr 32).toInt() / state.itemCount
        Bd.H_2.E(scope) { indexUpdateCoroutine(state, itemWidth, scope) }
    }
}

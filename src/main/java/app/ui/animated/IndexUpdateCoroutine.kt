package app.ui.animated

/**
 * Handles one gesture: marks the item under the first pointer down as pressed, drags when that item
 * is already selected, otherwise reports it once the pointer is released inside its bounds.
 */
suspend fun x0.b_2.indexUpdateCoroutine(
    state: PagerState,
    itemWidth: Int,
    scope: x0.A_2
) {
    val layoutInfo = z.t1_2.c(this, 3) as x0.u_2

    // Set before any branch and reset to -1 on both normal exits.
    state.pressedIndexState.value = IndexCalculatorCoroutine.computeTargetIndex(scope, state, layoutInfo)

    val atEnd = state.activeIndex == state.selectedIndex
    val left = state.activeIndex.toFloat()
    val width = itemWidth.toFloat()
    // For example, index 2 and width 100 give a left edge of 200 and a right edge of 300.
    val right = (state.activeIndex + 1) * width
    val height = ((this as x0.N_2).e.I and 0xffffffffL).toInt().toFloat()
    val targetOffset = m0.d_2(left * width, 0.0f, right, height)

    if (atEnd) {
        app.compose5.U_2.f(this, layoutInfo.a, V8.d_2(14, state, scope))
        state.pressedIndexState.value = -1
        return
    }
    // onSelect fires only when scrollToPage returns non-null.
    if (scrollToPage(targetOffset) != null) {
        @Suppress("UNCHECKED_CAST")
        val dispatcher = state.onSelect.value as Function1<Int, Any?>
        dispatcher(state.activeIndex)
    }
    state.pressedIndexState.value = -1
}

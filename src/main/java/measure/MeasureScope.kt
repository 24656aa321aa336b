package measure

/** The measure scope of a SubcomposeLayout, which can compose content while it measures. */
typealias MeasureScope = androidx.compose.ui.layout.SubcomposeMeasureScope

/** subcompose(slotId, content) with the content a composable lambda of lowered code (Composer, changed). */
fun MeasureScope.subcompose(slotId: Any?, content: app.compose.ComposableLambda): List<androidx.compose.ui.layout.Measurable> {
    @Suppress("UNCHECKED_CAST")
    return subcompose(slotId, content as Any as @androidx.compose.runtime.Composable () -> Unit)
}

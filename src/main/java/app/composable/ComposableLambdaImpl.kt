package app.composable

/** The runtime's composable lambda as lowered code makes it (block, tracked, key): app.compose.ComposableLambda. */
typealias ComposableLambdaImpl = app.compose.ComposableLambda

/** Read by lowered code before it makes a composable lambda; the value is not used. */
object ComposableLambdaSupport {
    @JvmField
    val marker = Unit
}

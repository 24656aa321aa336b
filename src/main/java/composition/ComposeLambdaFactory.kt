package composition

/** Remembered composable lambdas under this name: see app.compose.ComposeLambdaFactory. */
object ComposeLambdaFactory {
    @JvmField
    val instance = this

    /** The factory again, under the name Java singletons read to have it initialised first. */
    @JvmField
    val EMPTY = this
}

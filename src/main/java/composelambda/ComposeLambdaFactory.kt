package composelambda

/** Remembered composable lambdas under this name: see app.compose.ComposeLambdaFactory. */
object ComposeLambdaFactory {
    @JvmField
    val instance = this
}

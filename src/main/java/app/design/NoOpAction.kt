package app.design

/**
 * Does nothing when invoked. It fills a Function0<Unit> slot where no action is wanted.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}

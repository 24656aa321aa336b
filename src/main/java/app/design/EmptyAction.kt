package app.design

/**
 * This stateless singleton returns Unit and has no side effects, for callers that require a
 * Function0.
 */
object EmptyAction : Function0<Unit> {
    override fun invoke() = Unit
}

/*
 * A shared zero-argument function; invoking it has no effect and returns Unit.
 */
package app.design

object IdleAction : Function0<Unit> {
    override fun invoke() = Unit
}

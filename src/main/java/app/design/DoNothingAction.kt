/*
 * A shared zero-argument function that does nothing and returns Unit.
 */
package app.design

object DoNothingAction : Function0<Unit> {
    override fun invoke() = Unit
}

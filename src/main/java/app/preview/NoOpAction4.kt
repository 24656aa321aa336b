/*
 * Empty action: invoking this object has no effect and returns Unit.
 */
package app.preview

object NoOpAction4 : Function0<Unit> {
    override fun invoke() {
    }
}

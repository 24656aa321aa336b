/*
 * Callback object with an empty invoke, passed where an action is required.
 */
package app.preview

object NoOpAction2 : Function0<Unit> {
    override fun invoke() {
    }
}

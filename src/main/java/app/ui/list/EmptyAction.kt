/*
 * A shared no-argument action that does nothing when invoked.
 */
package app.ui.list

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}

/*
 * Zero-argument callback whose invoke does nothing, for callers that require one.
 */
package app.preview

object NoOpAction1 : Function0<Unit> {
    override fun invoke() {
    }
}

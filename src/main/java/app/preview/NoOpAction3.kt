/*
 * Zero-argument function object whose invoke returns without doing anything at all.
 */
package app.preview

object NoOpAction3 : Function0<Unit> {
    override fun invoke() {
    }
}

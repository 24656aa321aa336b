/*
 * Shared action with no arguments that does nothing when invoked.
 */
package app.barcode.flow

internal object EmptyActionLambda : Function0<Unit> {
    override fun invoke() {
    }
}

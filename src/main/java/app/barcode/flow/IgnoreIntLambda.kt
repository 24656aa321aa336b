/*
 * Shared handler that discards the Int passed to it.
 */
package app.barcode.flow

internal object IgnoreIntLambda : Function1<Int, Unit> {
    override fun invoke(value: Int) {
    }
}

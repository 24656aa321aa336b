/*
 * Function object that ignores its argument and always returns null, shared through instance.
 */
package app.barcode.config

internal class EmptyLambda : (Any?) -> Any? {
    override fun invoke(p: Any?) = null
    companion object { val instance = EmptyLambda() }
}

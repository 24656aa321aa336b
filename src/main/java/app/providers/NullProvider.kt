/*
 * Supplier with no arguments that returns null on every call.
 */
package app.providers

internal object NullProvider : Function0<Any?> {
    override fun invoke(): Any? = null
}

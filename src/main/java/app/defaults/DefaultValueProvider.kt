/*
 * DefaultValueProvider is a singleton no-argument function whose invocation does nothing.
 */
package app.defaults

object DefaultValueProvider : () -> Unit {
    override fun invoke() {

    }
}

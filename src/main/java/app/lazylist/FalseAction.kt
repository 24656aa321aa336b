/*
 * Zero-argument callback that reports false on every call, with no side effects.
 */
package app.lazylist

object FalseAction : Function0<Boolean> {
    override fun invoke(): Boolean = false
}

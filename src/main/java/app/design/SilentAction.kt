/*
 * A shared zero-argument function whose invoke has an empty body.
 */
package app.design

object SilentAction : Function0<Unit> { override fun invoke() {} }

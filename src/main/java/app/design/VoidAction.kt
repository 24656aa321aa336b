/*
 * A shared zero-argument function that returns Unit and has no effect.
 */
package app.design

object VoidAction : Function0<Unit> { override fun invoke() {} }

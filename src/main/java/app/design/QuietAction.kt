/*
 * A shared zero-argument function; calling it changes nothing and returns Unit.
 */
package app.design

object QuietAction : Function0<Unit> { override fun invoke() {} }

/*
 * A shared zero-argument function whose invoke does nothing and returns Unit.
 */
package app.design

object BlankAction : Function0<Unit> { override fun invoke() {} }

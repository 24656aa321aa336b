/*
 * A shared zero-argument function whose body is empty and returns Unit.
 */
package app.design

object NopAction : Function0<Unit> { override fun invoke() {} }

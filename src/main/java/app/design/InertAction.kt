/*
 * A shared zero-argument function with an empty body that returns Unit.
 */
package app.design

object InertAction : Function0<Unit> { override fun invoke() {} }

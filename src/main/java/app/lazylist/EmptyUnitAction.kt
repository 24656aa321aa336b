/*
 * No-argument action whose call has no effect and just returns Unit.
 */
package app.lazylist

object EmptyUnitAction : Function0<Unit> {
    override fun invoke() {}
}

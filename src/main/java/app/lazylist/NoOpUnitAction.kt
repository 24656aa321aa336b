/*
 * Does nothing when invoked; it takes no arguments and yields Unit.
 */
package app.lazylist

object NoOpUnitAction : Function0<Unit> {
    override fun invoke() {}
}

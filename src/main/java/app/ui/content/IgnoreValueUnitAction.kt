/*
 * A (Int) -> Unit that accepts an Int and ignores it.
 */
package app.ui.content

object IgnoreValueUnitAction : (Int) -> Unit {

    override fun invoke(
        p1: Int,
    ) {
    }
}

/*
 * Int callback that accepts a value and deliberately ignores it.
 */
package app.previews

object IgnoreIntAction : (Int) -> Unit {
    override fun invoke(value: Int) {
        // No-op
    }
}

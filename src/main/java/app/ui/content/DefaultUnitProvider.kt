/*
 * A () -> Unit whose operator invoke returns immediately without any effect.
 */
package app.ui.content

object DefaultUnitProvider : () -> Unit {

    override operator fun invoke() {
        // do nothing
    }
}

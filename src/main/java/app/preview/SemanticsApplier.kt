/*
 * Fills a semantics builder for a value control. When checked is false it first sets the key
 * H0.r_2.j to Unit. In every case it then sets H0.i_2.f to an H0.a_2 wrapping a callback that
 * R.e_2 builds from colors, steps, thickness and both value callbacks.
 */
package app.preview

import H0.g
import kotlin.jvm.internal.Lambda

class SemanticsApplier(
    private val checked: Boolean,
    private val colors: kc.d_2<Float>,
    private val steps: Int,
    private val thickness: Float,
    private val onValueChange: (Float) -> Unit,
    private val onReset: () -> Unit
) : Lambda<Unit>(1), Function1<H0.v_2, Unit> {

    override fun invoke(SemanticsBuilder: H0.v_2) {
        if (!checked) {
            (SemanticsBuilder as H0.j_2).g(H0.r_2.j, Unit)
        }
        
        // Progress action that forwards to the value callbacks
        val callback = R.e_2(colors, steps, thickness, onValueChange, onReset)
        (SemanticsBuilder as H0.j_2).g(H0.i_2.f, H0.a_2(null, callback))
    }
}

/*
 * Replays a call to io.ktor.utils.io.I_2.g with every captured argument in the same order. The
 * composer supplied at invoke time is inserted before the change bits.
 */
package app.ui.drawing
import U.g
import U.p

/**
 * Restarts the image composable with the captured arguments.
 */
internal class ImageComposableLambda(
    private val modifier: g0.p_2,
    private val isHighQuality: Boolean,
    private val onClick: () -> Unit,
    private val imageResId: Int,
    private val label: String,
    private val imageId: Long,
    private val color: Long,
    private val centerX: Float,
    private val borderStroke: u.o_2,
    private val changed: Int,
    private val defaults: Int,
) : Function2<U.o_2, Int, Unit> {
    
    /**
     * The changed parameter shadows the field and goes unused. The field with its low bit set is
     * forwarded, and defaults passes through unchanged.
     */
    override fun invoke(composer: U.o_2, changed: Int) {
        io.ktor.utils.io.I_2.g(
            modifier,
            isHighQuality,
            onClick,
            imageResId,
            label,
            imageId,
            color,
            centerX,
            borderStroke,
            composer,
            U.u_2.p(this.changed or 1),
            defaults,
        )
    }
}

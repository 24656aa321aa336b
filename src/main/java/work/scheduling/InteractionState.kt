package work.scheduling

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import geometry.packedValue
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Helpers the drawing and button code reaches under this name: Compose's offset packing, the
 * pressed state of an interaction source (for lowered callers), and icons built once and kept.
 */
object InteractionState {
    /** The icons below are built on first use and kept here for later runs. */
    @JvmField
    var circleX: ImageVector? = null

    @JvmField
    var lineDottedIcon: ImageVector? = null

    @JvmField
    var atIcon: ImageVector? = null

    /** Compose's Offset(x, y), packed (as `Offset.packedValue`). */
    @JvmStatic
    fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** The same packing, under the name the rotation code calls (x and y of a pivot). */
    @JvmStatic
    fun pack(x: Float, y: Float): Long = offset(x, y)

    /** The same packing, under the parameter names the drag spring gives (x, then y). */
    @JvmStatic
    fun center(fontScale: Float, tool: Float): Long = offset(fontScale, tool)

    /** Compose's `interactionSource.collectIsPressedAsState()`, run with the caller's composer. */
    @JvmStatic
    fun collectIsPressed(source: InteractionSource, composer: Composer, changed: Int): State<Boolean> {
        val body: @Composable () -> State<Boolean> = { source.collectIsPressedAsState() }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> State<Boolean>).invoke(composer, changed)
    }
}

/*
 * Composable function object that stores the arguments of one of two layout calls and repeats that
 * call when invoked. Each public constructor fills the same untyped fields in its own order and
 * tags them with id 0 or 1, and invoke picks the call by id and casts the fields back. The
 * incoming mask is ignored, and the stored changed flags with bit 1 set go through
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Which argument each field holds depends on id, not on the field's name, so read the two
 * constructors for the mapping.
 */
class SliderWrapperLambda private constructor(
    val id: Int,
    val end: Long,
    val start: Modifier,
    val tickColor: Any?,
    val contentColor: Long,
    val activeTrackColor: Any?,
    val slot: Any?,
    val placement: Any?,
    val padding: Any?,
    val header: Function3<*, *, *, *>,
    val content: Function3<*, *, *, *>,
    val changed: Int,
    val flags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * For id 0, end holds the colour and start the modifier, while the border, shape, arrangement,
     * alignment and padding go to tickColor, activeTrackColor, slot, placement and padding.
     */
    constructor(
        color: Long,
        modifier: Modifier,
        border: BorderStroke?,
        contentColor: Long,
        shape: Shape?,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        contentPadding: PaddingValues?,
        header: Function3<*, *, *, *>,
        content: Function3<*, *, *, *>,
        changed: Int,
        flags: Int
    ) : this(
        0,
        color,
        modifier,
        border,
        contentColor,
        shape,
        verticalArrangement,
        horizontalAlignment,
        contentPadding,
        header,
        content,
        changed,
        flags
    )

    /**
     * For id 1, end holds the container colour, tickColor the top bar, activeTrackColor the bottom
     * bar, slot the floating button and padding the insets; keep this order in step with the casts
     * in invoke.
     */
    constructor(
        modifier: Modifier,
        topBar: Function2<*, *, *>,
        bottomBar: Function2<*, *, *>,
        containerColor: Long,
        contentColor: Long,
        floatingButton: Function2<*, *, *>,
        buttonPlacement: ButtonPlacement,
        header: Function3<*, *, *, *>,
        insets: WindowInsets,
        content: Function3<*, *, *, *>,
        changed: Int,
        flags: Int
    ) : this(
        1,
        containerColor,
        modifier,
        topBar,
        contentColor,
        bottomBar,
        floatingButton,
        buttonPlacement,
        insets,
        header,
        content,
        changed,
        flags
    )

    override fun invoke(composer: Composer, mask: Int) {
        // Any id other than 0 takes the second branch, and each cast throws ClassCastException if
        // its field holds a different type.
        when (id) {
            0 -> SurfaceLayouts.sliderWrapper(
                end,
                start,
                tickColor as BorderStroke?,
                contentColor,
                activeTrackColor as Shape?,
                slot as Arrangement.Vertical?,
                placement as Alignment.Horizontal?,
                padding as PaddingValues?,
                header,
                content,
                composer,
                updateChangedFlags(changed or 1),
                flags
            )

            else -> ScaffoldLayouts.sliderWrapperContent(
                start,
                tickColor as Function2<*, *, *>,
                activeTrackColor as Function2<*, *, *>,
                end,
                contentColor,
                slot as Function2<*, *, *>,
                placement as ButtonPlacement,
                header,
                padding as WindowInsets,
                content,
                composer,
                updateChangedFlags(changed or 1),
                flags
            )
        }
    }
}

package app.preview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Material 3's FabPosition (where the scaffold puts its floating button) under the name the code gives it. */
typealias ButtonPlacement = FabPosition

/** The surface that stacks a header over content, as lowered code calls it. */
object SurfaceLayouts {
    /**
     * A Material 3 Surface of color (packed) holding a column: header, then content, inside
     * contentPadding. Bits 2 to 7 of defaults leave the border, content colour (the one that goes
     * with color), shape (a rectangle), vertical arrangement (top), horizontal alignment (start)
     * and padding (none) at their defaults.
     */
    @JvmStatic
    fun sliderWrapper(
        color: Long, modifier: Modifier, border: BorderStroke?, contentColor: Long, shape: Shape?,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        contentPadding: PaddingValues?, header: Function3<*, *, *, *>, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            val background = Color(color.toULong())
            Surface(
                modifier,
                if (given(4) && shape != null) shape else RectangleShape,
                background,
                if (given(3)) Color(contentColor.toULong()) else contentColorFor(background),
                border = if (given(2)) border else null,
            ) {
                Column(
                    Modifier.padding(if (given(7) && contentPadding != null) contentPadding else PaddingValues()),
                    if (given(5) && verticalArrangement != null) verticalArrangement else Arrangement.Top,
                    if (given(6) && horizontalAlignment != null) horizontalAlignment else Alignment.Start,
                ) {
                    (header as Function3<ColumnScope, Composer, Int, Unit>)(this, currentComposer, 0)
                    (content as Function3<ColumnScope, Composer, Int, Unit>)(this, currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The page scaffold, as lowered code calls it. */
object ScaffoldLayouts {
    /**
     * Material 3's Scaffold: top and bottom bars, the floating button at placement, header as the
     * snackbar host (given the host's state), content given the inner padding. Bits 1 to 8 of defaults leave the bars,
     * colours, button, placement, snackbar host and insets at Material's defaults.
     */
    @JvmStatic
    fun sliderWrapperContent(
        modifier: Modifier, topBar: Function2<*, *, *>, bottomBar: Function2<*, *, *>, containerColor: Long,
        contentColor: Long, floatingButton: Function2<*, *, *>, placement: ButtonPlacement,
        header: Function3<*, *, *, *>, insets: WindowInsets, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val body: @Composable () -> Unit = {
            val container = if (given(3)) Color(containerColor.toULong()) else androidx.compose.material3.MaterialTheme.colorScheme.background
            Scaffold(
                modifier,
                topBar = { if (given(1)) (topBar as Function2<Composer, Int, Unit>)(currentComposer, 0) },
                bottomBar = { if (given(2)) (bottomBar as Function2<Composer, Int, Unit>)(currentComposer, 0) },
                snackbarHost = {
                    val hostState = remember { SnackbarHostState() }
                    if (given(7)) (header as Function3<SnackbarHostState, Composer, Int, Unit>)(hostState, currentComposer, 0)
                },
                floatingActionButton = { if (given(5)) (floatingButton as Function2<Composer, Int, Unit>)(currentComposer, 0) },
                floatingActionButtonPosition = if (given(6)) placement else FabPosition.End,
                containerColor = container,
                contentColor = if (given(4)) Color(contentColor.toULong()) else contentColorFor(container),
                contentWindowInsets = if (given(8)) insets else ScaffoldDefaults.contentWindowInsets,
            ) { padding ->
                (content as Function3<PaddingValues, Composer, Int, Unit>)(padding, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

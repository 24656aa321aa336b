package app.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Material 3's Tab as lowered code calls it: the composer last, a mask of defaulted arguments. */
object SelectableKt {
    /**
     * Material 3 Tab; defaults has a set bit for each parameter left at its default, from selected
     * (bit 0) to interactionSource (bit 8). text and icon are composable lambdas or null.
     */
    @JvmStatic
    fun SelectableButton(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean,
        text: Function2<*, *, *>?, icon: Function2<*, *, *>?, selectedContentColor: Long,
        unselectedContentColor: Long, interactionSource: MutableInteractionSource?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        fun slot(content: Function2<*, *, *>?): (@Composable () -> Unit)? =
            (content as ((Composer, Int) -> Unit)?)?.let { c -> @Composable { c(androidx.compose.runtime.currentComposer, 0) } }
        val body: @Composable () -> Unit = {
            val selectedColor = if (given(6)) Color(selectedContentColor.toULong()) else androidx.compose.material3.LocalContentColor.current
            Tab(
                selected,
                { onClick.invoke() },
                if (given(2) && modifier != null) modifier else Modifier,
                if (given(3)) enabled else true,
                if (given(4)) slot(text) else null,
                if (given(5)) slot(icon) else null,
                selectedColor,
                if (given(7)) Color(unselectedContentColor.toULong()) else selectedColor,
                if (given(8)) interactionSource else null,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

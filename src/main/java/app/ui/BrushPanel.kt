package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.bottomsheet.SheetController
import app.colorpicker.ColorPanel

/** The brushes' sizes, as the brush panel's slider offers them. */
private val brushSizes = 1f..40f

/**
 * A brush panel (the pen or the marker): its [title], which selects the brush ([onSelected]), the
 * brush size ([sizeState], set through [onSizeChange]) and its colour ([color], set through
 * [onColorChange]). [onOpacityChange], where there is one, is not offered.
 */
@Composable
fun BrushPanel(
    sizeState: Float, title: String, sheetState: SheetController, color: Color, onSelected: Function0<*>,
    onSizeChange: Function1<*, *>, onOpacityChange: Function1<*, *>?, onColorChange: Function1<*, *>,
) {
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(8.dp)) {
        Text(title, Modifier.clickable { onSelected.invoke() })
        Slider(
            value = sizeState.coerceIn(brushSizes),
            onValueChange = { @Suppress("UNCHECKED_CAST") (onSizeChange as (Any?) -> Any?).invoke(it) },
            valueRange = brushSizes,
        )
        ColorPanel(Modifier, listOf(Color.Black, Color.DarkGray, Color.Gray, Color.LightGray, Color.White), color, onColorChange)
    }
}

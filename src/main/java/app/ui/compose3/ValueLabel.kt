package app.ui.compose3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** [BrandIcons.ValueLabel] in the row it sits in: the painter, then the text. */
@Composable
fun RowScope.ValueLabel(painter: Painter, text: String, enabled: Boolean = true) =
    BrandIcons.ValueLabel(this, painter, text, enabled)

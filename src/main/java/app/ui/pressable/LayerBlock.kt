package app.ui.pressable

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/** Compose's graphicsLayer with a block held as an untyped one-argument lambda (StateLambda). */
fun Modifier.graphicsLayer(block: (Any?) -> Any?): Modifier = graphicsLayer { block(this) }

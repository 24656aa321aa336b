package com.velnedex.common.android

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Typing as the keyboard types, through the semantics tree's text input. */
private fun AppDriver.field(label: String?, action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>): SemanticsNode {
    fun labelled(node: SemanticsNode) = label == null || node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
    waitUntil { nodes().any { it.config.getOrNull(action) != null && labelled(it) } }
    return nodes().first { it.config.getOrNull(action) != null && labelled(it) }
}

/** Types [text] into the field labelled [label] (or the first field), in place of what it held. */
fun AppDriver.type(text: String, label: String? = null) {
    field(label, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
}

/** Types [text] where the cursor of the first field stands. */
fun AppDriver.typeAtCursor(text: String) {
    field(null, SemanticsActions.InsertTextAtCursor).config[SemanticsActions.InsertTextAtCursor].action!!.invoke(AnnotatedString(text))
    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
}

/** Draws the window once, as a device does. */
fun AppDriver.draw() = activity.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

/** Whether [bitmap] has dark pixels (text) on it. */
fun hasInk(bitmap: Bitmap): Boolean {
    val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
    return pixels.any { it ushr 24 > 128 && (it shr 16 and 0xFF) < 128 }
}

/*
 * Shows the picture held in the crop view model scaled to fit its box, under a red frame that is
 * resized by dragging a corner or moved by dragging inside it. The frame is kept in picture
 * pixels, not screen pixels: fit gives the current scale and top-left corner, touches are mapped
 * back through them, grab picks the handle, and moveHandle clamps the result to the picture. The
 * frame is remembered per bitmap and starts as the whole picture. Done cuts the framed pixels out
 * for the print view model, and Cancel only goes back.
 */
package app.cropper

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.locals.LocalNavController
import app.print.PrintViewModel
import app.print.cropExecutor
import app.resize.HandlePosition
import org.koin.compose.koinInject
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/** Where [picture] of [size] sits scaled to fit a box of [box]: its scale and top-left corner. */
private fun fit(size: IntSize, box: Size): Pair<Float, Offset> {
    // Takes the smaller ratio so the whole picture fits, then centres it; e.g. 200x100 in a
    // 400x400 box gives scale 2 and corner (0, 100).
    val scale = min(box.width / size.width, box.height / size.height)
    return scale to Offset((box.width - size.width * scale) / 2, (box.height - size.height * scale) / 2)
}

/** The handle of [frame] (in picture pixels) that a press at [at] grabs, within [reach] pixels. */
private fun grab(frame: IntRect, at: Offset, reach: Float): HandlePosition {
    // Corners are tried in this order, so when a small frame's corners overlap the earlier one
    // wins.
    val corners = listOf(
        HandlePosition.TopLeft to frame.topLeft, HandlePosition.TopRight to frame.topRight,
        HandlePosition.BottomLeft to frame.bottomLeft, HandlePosition.BottomRight to frame.bottomRight,
    )
    // Reach is tested on each axis separately, so the area grabbed around a corner is a square.
    corners.firstOrNull { (_, c) -> abs(c.x - at.x) <= reach && abs(c.y - at.y) <= reach }?.let { return it.first }
    // The bounds are strict, so a press exactly on an edge that misses every corner grabs nothing.
    return if (at.x > frame.left && at.x < frame.right && at.y > frame.top && at.y < frame.bottom) HandlePosition.Inside
    else HandlePosition.None
}

/** [frame] with [handle] moved to [to] (picture pixels), kept inside [size] and at least a pixel each way. */
private fun moveHandle(frame: IntRect, handle: HandlePosition, to: IntOffset, by: IntOffset, size: IntSize): IntRect {
    // Corner moves use the absolute touch position, clamped to the picture's edges.
    val x = to.x.coerceIn(0, size.width)
    val y = to.y.coerceIn(0, size.height)
    return when (handle) {
        // Each side stops one pixel short of its opposite side; e.g. with left 0 and right 10,
        // dragging TopLeft to x 15 gives left 9, so the width never reaches zero.
        HandlePosition.TopLeft -> frame.copy(left = min(x, frame.right - 1), top = min(y, frame.bottom - 1))
        HandlePosition.TopRight -> frame.copy(right = maxOf(x, frame.left + 1), top = min(y, frame.bottom - 1))
        HandlePosition.BottomLeft -> frame.copy(left = min(x, frame.right - 1), bottom = maxOf(y, frame.top + 1))
        HandlePosition.BottomRight -> frame.copy(right = maxOf(x, frame.left + 1), bottom = maxOf(y, frame.top + 1))
        // Moving uses the drag delta, clamped so that the whole frame stays inside the picture;
        // e.g. with left 5, by.x cannot go below -5.
        HandlePosition.Inside -> frame.translate(
            by.x.coerceIn(-frame.left, size.width - frame.right), by.y.coerceIn(-frame.top, size.height - frame.bottom),
        )
        HandlePosition.None -> frame
    }
}

/**
 * The crop screen (the Crop destination, plainest form: the tree holds no layout for it): the
 * picture the print screen's picker loaded into the crop view model, with a frame whose corners
 * are dragged (inside it moves the frame); Done hands the framed part to the print view model
 * and goes back to the print screen, Cancel goes back.
 */
@Composable
fun CropScreen() {
    val navController = LocalNavController.current
    val printing = koinInject<PrintViewModel>()
    val cropper = cropExecutor()
    val picture by cropper.bitmap.collectAsState()
    // Nothing is composed until a picker has loaded a picture.
    val bitmap: Bitmap = picture ?: return
    val size = IntSize(bitmap.width, bitmap.height)
    // Keyed on the bitmap, so a new picture resets the frame to its full size.
    var frame by remember(bitmap) { mutableStateOf(IntRect(IntOffset.Zero, size)) }
    val image = remember(bitmap) { bitmap.asImageBitmap() }

    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(Modifier.weight(1f).fillMaxWidth()) {
            Canvas(
                Modifier.fillMaxSize().semantics { contentDescription = "Crop frame" }.pointerInput(bitmap) {
                    awaitEachGesture {
                        val down = awaitFirstDown()
                        // Recomputed on each press from the canvas's current size, so a resize
                        // between gestures still maps touches correctly.
                        val (scale, origin) = fit(size, Size(this.size.width.toFloat(), this.size.height.toFloat()))
                        // The 24 dp reach is divided by the scale to turn it into picture pixels.
                        val handle = grab(frame, (down.position - origin) / scale, 24.dp.toPx() / scale)
                        var moved = Offset.Zero
                        // A press that grabs nothing starts no drag, so it leaves the frame
                        // unchanged.
                        if (handle != HandlePosition.None) drag(down.id) { change ->
                            moved += change.positionChange() / scale
                            change.consume()
                            // The frame moves by whole pixels; the rest is kept for the next step.
                            val by = moved.round()
                            moved -= Offset(by.x.toFloat(), by.y.toFloat())
                            // Corner handles follow the rounded touch position; only Inside uses
                            // the whole-pixel delta.
                            frame = moveHandle(frame, handle, ((change.position - origin) / scale).round(), by, size)
                        }
                    }
                },
            ) {
                // The same fit as the touch code, so the drawn frame lines up with where presses
                // land.
                val (scale, origin) = fit(size, this.size)
                drawImage(
                    image, dstOffset = origin.round(),
                    dstSize = IntSize((size.width * scale).roundToInt(), (size.height * scale).roundToInt()),
                )
                drawRect(
                    Color.Red, origin + Offset(frame.left * scale, frame.top * scale),
                    Size(frame.width * scale, frame.height * scale), style = Stroke(2.dp.toPx()),
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton({ navController.popBackStack() }, Modifier.weight(1f)) { Text("Cancel") }
            Button({
                // moveHandle keeps the frame inside the picture and at least one pixel each way,
                // so these bounds stay valid for createBitmap.
                printing.selectBitmap(Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width, frame.height))
                navController.popBackStack()
            }, Modifier.weight(1f)) { Text("Done") }
        }
    }
}

/**
 * Rounds each coordinate to the nearest whole number.
 */
private fun Offset.round() = IntOffset(x.roundToInt(), y.roundToInt())

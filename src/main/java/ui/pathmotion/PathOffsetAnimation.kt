/*
 * Moves progress from 0 to 1 along a quadratic curve from the current point to target. It rebuilds
 * path, pathMeasure and length, which callers must keep across calls so that an interrupted run
 * resumes from the point it had reached. getPosTan writes position into floatArray1 and tangent
 * into floatArray2.
 */
package ui.pathmotion

import android.graphics.Path
import android.graphics.PathMeasure
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.PathOffsetAnimation(
    target: Offset,
    yOffset: Float,
    animationSpec: AnimationSpec<Float>,
    progress: Animatable<Float, AnimationVector1D>,
    floatArray1: FloatArray,
    path: Path,
    pathMeasure: PathMeasure,
    length: MutableState<Float>,
    end: MutableState<Offset>,
    start: MutableState<Offset>,
    floatArray2: FloatArray,
) {

    // A target equal to the current end uses the fixed -50f instead of yOffset as the curve's
    // lift.
    var finalOffset = if (end.value != target) yOffset else -50f

    // Progress of exactly 0 or 1 means no run is in flight, so the curve starts at the previous
    // end.
    if (progress.value == 0f || progress.value == 1f) {
        start.value = end.value
        end.value = target
    } else {
        // Continue from the point currently reached on the previous path
        val distance = progress.value * length.value
        // Example: progress 0.4 on a path of length 200 gives distance 80.
        pathMeasure.getPosTan(distance, floatArray1, floatArray2)
        start.value = Offset(floatArray1[0], floatArray1[1])
        end.value = target
        // The control point's y is startY - finalOffset, so this branch always places it at
        // -yOffset.
        finalOffset = floatArray1[1] + yOffset
    }

    val startX = start.value.x
    val startY = start.value.y
    val endX = end.value.x
    val endY = end.value.y

    path.reset()
    path.moveTo(startX, startY)
    // The control point sits midway in x between start and end.
    path.quadTo((startX + endX) / 2f, startY - finalOffset, endX, endY)
    pathMeasure.setPath(path, false)
    // Stored so that a later interrupted call can map progress back to a distance on this curve.
    length.value = pathMeasure.length
    // 2. reset position
    progress.snapTo(0f)
    // 3. 动画过程
    progress.animateTo(1f, animationSpec)
}

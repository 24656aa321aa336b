/*
 * Provides one object that serves both as a bring-into-view scroll rule and as a path position
 * animation, and it drives the path animation with its scroll animation spec. animateOffset shifts
 * each new target with PathStartOffset and restarts PathBounceAnimation for it. The result is a
 * straight interpolation between remembered start and end offsets, driven by a shared progress
 * Animatable. animateToBound sets up those start and end states when the previous run is idle.
 */
package ui.pathmotion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.platform.LocalDensity
import units.toPx
import kotlin.math.abs

@OptIn(ExperimentalFoundationApi::class)
class PathAnimationSpec(
    override val scrollAnimationSpec: AnimationSpec<Float>,
) : PathSpec, BringIntoViewSpec {
    constructor() : this(BringIntoViewSpec.DefaultScrollAnimationSpec)

    /**
     * Returns 0 when the item lies wholly inside the container or overhangs both of its edges.
     * Otherwise it returns whichever of offset (leading gap) or originEnd (trailing overflow) is
     * smaller in magnitude. Example: offset 450, size 100 and container 500 give trailingEdge 550
     * and originEnd 50, so 50 is returned.
     */
    override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        val trailingEdge = size + offset
        val originEnd = trailingEdge - containerSize

        val needsNoScroll =
            (offset >= 0 && trailingEdge <= containerSize) || (offset < 0 && trailingEdge > containerSize)

        return when {
            needsNoScroll -> 0f
            else -> {
                if (abs(offset) < abs(originEnd)) {
                    offset
                } else {
                    originEnd
                }
            }
        }
    }

    /**
     * Animates from the previous start position to the one derived from [initOffset].
     * An unspecified [initOffset] yields a state that never animates.
     */
    @Composable
    override fun animateOffset(initOffset: Offset): State<PathAnimationValue> {
        if (initOffset == Offset.Unspecified) {
            return remember { mutableStateOf(PathAnimationValue()) }
        }
        // start, end and progress persist across recompositions, and PathBounceAnimation rewrites
        // them. Unspecified marks that no run has set them yet.
        val start = remember { mutableStateOf(Offset.Unspecified) }
        val end = remember { mutableStateOf(Offset.Unspecified) }
        val progress = remember { Animatable(0f) }
        val density = LocalDensity.current
        val yOffset = remember { 2.toPx(density) }

        // Keyed on initOffset, so a new target builds a fresh derived state. Its value is a new
        // MutableState holding the shifted start point, and that new object is the key that
        // restarts the LaunchedEffect below.
        val initialState = remember(initOffset) {
            derivedStateOf(
                PathStartOffset(yOffset, initOffset, density)
            )
        }

        LaunchedEffect(initialState.value) {
            PathBounceAnimation(
                scrollAnimationSpec,
                progress,
                start,
                end,
                initialState,
            )
        }

        // Progress runs up to 2 in PathBounceAnimation, and coercing it to 0..1 holds the point at
        // end for the part past 1. Until both offsets are set, the default value is emitted.
        return produceState(PathAnimationValue(), progress.value) {
            value = when {
                start.value == Offset.Unspecified || end.value == Offset.Unspecified -> {
                    PathAnimationValue()
                }
                else -> PathAnimationValue(lerp(start.value, end.value, progress.value.coerceIn(0f, 1f)))
            }
        }
    }
}

suspend fun animateToBound(
    progress: Animatable<Float, AnimationVector1D>,
    startState: MutableState<Offset>,
    endState: MutableState<Offset>,
    initialState: State<MutableState<Offset>>,
) {
    // On the first run there is no previous end, so start and end both become the target and
    // progress snaps to 1, which leaves the point still. Later runs move from the last end toward
    // the new target, starting at progress 0.
    if (startState.value == Offset.Unspecified) {
        startState.value = initialState.value.value
        progress.snapTo(1f)
    } else {
        startState.value = endState.value
        progress.snapTo(0f)
    }
    endState.value = initialState.value.value
}

/*
 * Holds the state of a drag between keyed anchor positions: the settled value, an optional
 * in-flight target, a pixel offset and the anchor map, each kept in Compose snapshot state.
 * animateTo and drag run the caller's block through the shared mutex at the given priority.
 * Afterwards they settle currentValue to the closest anchor, but only when the offset lies within
 * half a pixel of it and confirmValueChange agrees. findTargetValue decides from an offset and a
 * velocity whether a release stays at the current anchor or moves to a neighbour.
 */
package app.compose4

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.math.abs

class AnchoredDragState<T : Any>(
	initialValue: T,
	@JvmField
	val decayFunction: (Float) -> Float,
	val velocityThreshold: () -> Float,
	val animationSpec: AnimationSpec<Float>,
	val confirmValueChange: (T) -> Boolean,
) {
	/**
	 * Shared by animateTo and drag, so both send their blocks through the same mutate call at the
	 * caller's priority.
	 */
	internal val mutex: DragMutex = DragMutex()

	init {
		StateDragHandler(this)
	}

	internal val currentValueState: MutableState<T> = mutableStateOf(
		value = initialValue,
		policy = structuralEqualityPolicy(),
	)

	internal val derivedTargetState: State<Any?> = derivedStateOf(StateDerivation(this, 4))

	internal val derivedClosestState: State<Any?> = derivedStateOf(StateDerivation(this, 3))

	/**
	 * NaN until a real position is written; offset returns the NaN as is, while requireOffset
	 * rejects it.
	 */
	internal val offsetState: MutableFloatState = mutableFloatStateOf(Float.NaN)

	init {
		derivedStateOf(structuralEqualityPolicy(), StateDerivation(this, 0))
	}

	internal val dragOffset: MutableFloatState = mutableFloatStateOf(0f)

	/**
	 * Null when no target is set; animateTo puts it back to null in its finally block whatever the
	 * block did.
	 */
	internal val targetValueState: MutableState<T?> = mutableStateOf(
		value = null,
		policy = structuralEqualityPolicy(),
	)

	/**
	 * Starts as an empty map, so animateTo treats every target as unknown and sets it as
	 * currentValue directly until anchors are filled in.
	 */
	internal val anchorsState: MutableState<AnchorMap<T>> = mutableStateOf(
		value = AnchorMap(emptyMap()),
		policy = structuralEqualityPolicy(),
	)

	val anchors: AnchorMap<T>
		get() = anchorsState.value

	/**
	 * One instance is the receiver for every block passed to animateTo and drag.
	 */
	internal val anchorsObserver = AnchorsObserver(this)

	val offset: Float
		get() = this.offsetState.floatValue

	/**
	 * Same value as offset, but throws IllegalStateException while it is still the NaN
	 * placeholder.
	 */
	fun requireOffset(): Float {
		val currentOffset = this.offset
		if (currentOffset.isNaN()) {
			throw IllegalStateException(
				"The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?"
			)
		}
		return currentOffset
	}

	fun setCurrentValue(target: T) {
		currentValueState.value = target
	}

	fun setTargetValue(target: T?) {
		targetValueState.value = target
	}

	/**
	 * A target without an anchor skips the block and becomes currentValue at once, without asking
	 * confirmValueChange. Otherwise the finally block runs even when the block throws or is
	 * cancelled, so targetValue is always cleared and the settle check always runs.
	 */
	suspend fun animateTo(
		targetValue: T,
		dragPriority: MutatePriority,
		block: suspend AnchorsObserver.(anchors: AnchorMap<T>, targetValue: T) -> Unit,
	) {
		if (anchors.positions.containsKey(targetValue)) {
			try {
				mutex.mutate(dragPriority) {
					anchorsObserver.block(anchors, targetValue)
				}
			} finally {
				setTargetValue(null)
				val newAnchor = anchors.closestAnchor(offset)
				if (newAnchor != null &&
					abs(offset - anchors.positionOf(newAnchor)) <= 0.5f &&
					confirmValueChange(newAnchor)
				) {
					setCurrentValue(newAnchor)
				}
			}
		} else {
			setCurrentValue(targetValue)
		}
	}

	/**
	 * Same settle step as animateTo, minus clearing the target. Example: closest anchor at 100 and
	 * offset 99.7 gives a gap of 0.3, within 0.5, so currentValue becomes that anchor; at 99.4 it
	 * stays as it was.
	 */
	suspend fun drag(
		dragPriority: MutatePriority,
		block: suspend AnchorsObserver.(anchors: AnchorMap<T>) -> Unit,
	) {
		try {
			mutex.mutate(dragPriority) {
				anchorsObserver.block(anchors)
			}
		} finally {
			val newAnchor = anchors.closestAnchor(offset)
			if (newAnchor != null &&
				abs(offset - anchors.positionOf(newAnchor)) <= 0.5f &&
				confirmValueChange(newAnchor)
			) {
				setCurrentValue(newAnchor)
			}
		}
	}

	/**
	 * Returns current when current has no anchor (NaN position) or the offset sits exactly on it;
	 * the !! calls throw when no anchor lies in the chosen direction.
	 */
	fun findTargetValue(
		offset: Float,
		velocity: Float,
		current: T,
	): T {
		val currentAnchors = anchors
		val currentAnchorPosition = currentAnchors.positionOf(current)
		val velocityThresholdPx = velocityThreshold()

		if (currentAnchorPosition != offset && !currentAnchorPosition.isNaN()) {
			if (currentAnchorPosition < offset) {
				// Moving towards higher positions
				if (velocity >= velocityThresholdPx) {
					// A fast enough positive velocity jumps to the next anchor above the offset,
					// whatever the distance travelled.
					return currentAnchors.closestAnchorInDirection(offset, true)!!
				}
				val upper = currentAnchors.closestAnchorInDirection(offset, true)!!
				val distance = abs(currentAnchors.positionOf(upper) - currentAnchorPosition)
				// Example: current at 0, upper at 200 and a decay that halves its input give
				// threshold 100; a slow release at 80 stays, one at 120 moves up.
				val threshold = abs(abs(decayFunction(distance)) + currentAnchorPosition)
				if (offset < threshold) {
					return current
				}
				return upper
			} else {
				// Moving towards lower positions
				if (velocity <= -velocityThresholdPx) {
					return currentAnchors.closestAnchorInDirection(offset, false)!!
				}
				val lower = currentAnchors.closestAnchorInDirection(offset, false)!!
				val distance = abs(currentAnchorPosition - currentAnchors.positionOf(lower))
				val threshold = abs(currentAnchorPosition - abs(decayFunction(distance)))
				// Example: current at 300, lower at 100 and a halving decay give threshold 200;
				// offset 250 stays, offset 150 moves to lower. A negative offset is compared by
				// its magnitude instead.
				val staysAtCurrent = if (offset < 0f) abs(offset) < threshold else offset > threshold
				if (staysAtCurrent) {
					return current
				}
				return lower
			}
		}

		return current
	}
}

/*
 * Turns raw pointer input into transform callbacks for each gesture. The gesture starts at the
 * first down; pan, zoom and rotation build up until one of them moves past the touch slop. After
 * that, every event reports its centroid and per-event changes to onGesture. The gesture ends when
 * a change was consumed elsewhere or no pointer is pressed, and onGestureEnd then gets the main
 * pointer.
 */
package app.resize

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import app.gesture.GestureConfig
import kotlin.math.PI
import kotlin.math.abs

/**
 * Runs the transform-gesture detector the config describes (Compose's detectTransformGestures,
 * reporting also the gesture's start and end and its pointers).
 */
suspend fun PointerInputScope.runGestureConfig(config: GestureConfig) {
    awaitEachGesture {
        var rotation = 0f
        var zoom = 1f
        var pan = Offset.Zero
        var pastTouchSlop = false
        var lockedToPanZoom = false
        val touchSlop = viewConfiguration.touchSlop
        // With requireUnconsumed false, a down already consumed by another handler still starts
        // the gesture.
        val down = awaitFirstDown(requireUnconsumed = false, pass = config.pass)
        config.onGestureStart(down)
        var main = down
        var event: PointerEvent
        do {
            event = awaitPointerEvent(config.pass)
            // A change consumed by another handler stops all handling and ends the loop after this
            // event.
            val canceled = event.changes.any { it.isConsumed }
            if (!canceled) {
                // The main pointer is the first one down; when it lifts, another takes over.
                main = event.changes.firstOrNull { it.id == main.id } ?: event.changes.first()
                val zoomChange = event.calculateZoom()
                val rotationChange = event.calculateRotation()
                val panChange = event.calculatePan()
                // Before the slop is crossed, changes are only accumulated and measured, not
                // reported.
                if (!pastTouchSlop) {
                    zoom *= zoomChange
                    rotation += rotationChange
                    pan += panChange
                    val centroidSize = event.calculateCentroidSize(useCurrent = false)
                    val zoomMotion = abs(1 - zoom) * centroidSize
                    // Degrees turned into arc length on the centroid circle. For example, 10
                    // degrees at centroid size 100 px give about 17.5 px, past a typical slop. A
                    // zoom of 1.1 at the same size gives 10 px.
                    val rotationMotion = abs(rotation * PI.toFloat() * centroidSize / 180f)
                    val panMotion = pan.getDistance()
                    if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                        pastTouchSlop = true
                        // With panZoomLock set, a gesture whose rotation was still below the slop
                        // when it started reports no rotation for its whole duration.
                        lockedToPanZoom = config.panZoomLock && rotationMotion < touchSlop
                    }
                }
                if (pastTouchSlop) {
                    val centroid = event.calculateCentroid(useCurrent = false)
                    val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                    // Events with no effective change are not reported.
                    if (effectiveRotation != 0f || zoomChange != 1f || panChange != Offset.Zero) {
                        config.onGesture(centroid, panChange, zoomChange, effectiveRotation, main, event.changes)
                    }
                    if (config.consume) {
                        event.changes.forEach { if (it.positionChanged()) it.consume() }
                    }
                }
            }
        } while (!canceled && event.changes.any { it.pressed })
        // Runs after every gesture, including one ended by a consumed change.
        config.onGestureEnd(main)
    }
}

/** Compose's detectTapGestures, reporting double taps only. */
suspend fun PointerInputScope.detectGestures(onDoubleTap: (Offset) -> Any?) {
    detectTapGestures(onDoubleTap = { onDoubleTap(it) })
}

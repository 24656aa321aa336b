package app.resize

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import app.gesture.PointerConfig

/** Runs the motion-event detector the config describes, gesture after gesture (see [PointerConfig]). */
suspend fun runPointerConfig(config: PointerConfig) {
    config.scope.awaitEachGesture {
        val down = awaitFirstDown(config.requireUnconsumed, config.pass)
        config.onDown(down)
        var main = down
        while (true) {
            val event = awaitPointerEvent(config.pass)
            // The main pointer is the first one down; when it lifts, another pressed one takes over.
            val pressed = event.changes.firstOrNull { it.id == main.id && it.pressed }
                ?: event.changes.firstOrNull { it.pressed }
            if (pressed == null) {
                config.onUp(event.changes.firstOrNull { it.id == main.id } ?: event.changes.first())
                break
            }
            main = pressed
            if (pressed.uptimeMillis - down.uptimeMillis >= config.delayAfterDown) {
                config.onMove(event.changes)
            }
        }
    }
}

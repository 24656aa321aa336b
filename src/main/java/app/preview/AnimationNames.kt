package app.preview

import androidx.compose.runtime.snapshotFlow
import app.ui9.Animatable2
import kotlinx.coroutines.flow.first

/** Suspends until the animatable is not running (returns at once when it is at rest). */
suspend fun Animatable2.awaitAnimation() {
    snapshotFlow { isRunning }.first { !it }
}

package messages

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable

/** The shared content of the animated message row. */
object MessageSingletons {
    private val progress: @Composable AnimatedVisibilityScope.() -> Unit = { LinearProgressIndicator() }

    /**
     * Shown while the message is not empty: an indeterminate progress bar (a composable lambda,
     * (scope, Composer, changed), as AnimatedVisibility's content).
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val content: Function3<Any?, Any?, Any?, Any?> = progress as Any as Function3<Any?, Any?, Any?, Any?>
}

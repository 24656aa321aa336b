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
    val content: Function3<Any?, Any?, Any?, Any?> = unchecked(progress)

    /**
     * The value as the type asked for, unchecked: Kotlin's arity-checked cast to a three-argument
     * function refuses the runtime's composable lambda, which is every arity at once.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> unchecked(value: Any): T = value as T
}

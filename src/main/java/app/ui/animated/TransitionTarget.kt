package app.ui.animated

import androidx.compose.runtime.Composer
import app.ui.field.ErrorStateBase

/**
 * A state that brings its own composable content (the field's error state: the message shown
 * below it), under the name the screens' content lambdas give it.
 */
typealias TransitionTarget = ErrorStateBase

/** The state's content: a composable taking the composer and its changed flags. */
@Suppress("UNCHECKED_CAST")
fun TransitionTarget.content(): Function2<Composer, Int, Unit> = getContent() as Function2<Composer, Int, Unit>

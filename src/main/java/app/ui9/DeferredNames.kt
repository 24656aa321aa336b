@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.ui9

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.changelist.ComposerChangeListWriter
import androidx.compose.ui.focus.FocusManager

/** One animation of an infinite transition, under the name DeferredAction's kind 0 updates. */
typealias ComposeState = InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>

/** The animation spec an infinite transition's animation runs by. */
typealias RequestParam = AnimationSpec<Any?>

/** The target-based animation an infinite transition's animation runs between its values. */
typealias CoroutineRunner = TargetBasedAnimation<Any?, AnimationVector>

/** The app's log, under the name DeferredAction's kind 4 reports by. */
typealias ErrorReporter = app.logging.ErrorReporter

/** Logs a caught error with its stack trace. */
fun app.logging.ErrorReporter.report(error: Throwable) = error(error)

/** The animation's type converter. */
val ComposeState.converter: TwoWayConverter<Any?, AnimationVector>
    get() = typeConverter

/** The animation that runs from initialValue to targetValue. */
var ComposeState.runner: CoroutineRunner
    get() = animation
    set(value) {
        animation = value
    }

/** Whether the animation has reached its end. */
var ComposeState.finished: Boolean
    get() = isFinished
    set(value) {
        isFinished = value
    }

/** Whether the animation starts again on the next frame (the transition keeps this private). */
var ComposeState.restartPending: Boolean
    get() = field("startOnTheNextFrame").getBoolean(this)
    set(value) = field("startOnTheNextFrame").setBoolean(this, value)

/** The infinite transition this animation belongs to (the inner class's outer instance). */
val ComposeState.parent: InfiniteTransition
    get() = field("this$0").get(this) as InfiniteTransition

/** The transition's flag that asks for its children to be refreshed (kept private by it). */
@Suppress("UNCHECKED_CAST")
val InfiniteTransition.refreshState: MutableState<Boolean>
    get() = InfiniteTransition::class.java.getDeclaredField("refreshChildNeeded\$delegate")
        .apply { isAccessible = true }.get(this) as MutableState<Boolean>

private fun ComposeState.field(name: String) =
    InfiniteTransition.TransitionAnimationState::class.java.getDeclaredField(name)
        .apply { isAccessible = true }

/** Clears focus from the focused text field. */
fun FocusManager.clear() = clearFocus()

/** Whether the writer starts the root group implicitly before its first slot operation. */
internal var ComposerChangeListWriter.rootStart: Boolean
    get() = implicitRootStart
    set(value) {
        implicitRootStart = value
    }

package app.theme

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.compose.feedback.FlingCollector
import app.compose.feedback.ObserveCoroutine
import app.compose.feedback.ToastBackgroundDrawer
import app.compose.feedback.ToastBody
import app.compose.feedback.ToastControlRef
import app.compose.feedback.ToastTimerCoroutine
import app.preview.SnackbarHostState
import kotlin.time.Duration

/**
 * A toast over its countdown: [TimedToast] with the time the toast has left (none while paused),
 * dismissed by a swipe, paused while pressed, its message row drawn by [ToastBody] ([mode] picks
 * ToastBody's mode).
 */
@Composable
internal fun Toast(toast: SnackbarHostState, mode: Int) {
    val remaining by toast.remaining.collectAsState()
    TimedToast(
        remaining, ToastControlRef(toast, 2), ToastControlRef(toast, 0), ToastControlRef(toast, 1),
        ToastBody(toast, mode),
    )
}

/**
 * The toast's frame: a dark rounded panel whose progress bar ([ToastBackgroundDrawer]) fills over
 * [duration] ([ToastTimerCoroutine]; no duration stops it); touching it calls [onPress] and
 * letting go [onRelease], and a swipe away fades it out and calls [onDismiss] ([FlingCollector]).
 */
@Composable
internal fun TimedToast(
    duration: Duration?,
    onDismiss: () -> Unit,
    onPress: () -> Unit,
    onRelease: () -> Unit,
    content: (ColumnScope, Composer, Int) -> Unit,
) {
    val progress = remember { Animatable(0f) }
    LaunchedEffect(duration) { ToastTimerCoroutine.create(duration, progress).invoke(this) }
    val offset = remember { Animatable(0f) }
    val alpha = remember { Animatable(1f) }
    val scheme = AppTheme.colors
    val background = Color(scheme.inverseColors.content.toULong())
    val contentColor = Color(scheme.colors.primary.toULong())
    Column(
        Modifier
            .fillMaxWidth()
            .graphicsLayer {
                translationX = offset.value
                this.alpha = alpha.value
            }
            .pointerInput(Unit) { FlingCollector(onPress, onRelease, offset, alpha, onDismiss).invoke(this) }
            .background(background, RoundedCornerShape(6.dp))
            .drawBehind(ToastBackgroundDrawer(progress, contentColor, 0))
            .padding(12.dp),
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor) { content(this, currentComposer, 0) }
    }
}

/**
 * The toast's message row: the message, then the action button when the toast has an action
 * label; pressing the row calls [pause] and letting go [resume]. The content description, when
 * given, is what accessibility reads for the row.
 */
@Composable
internal fun ToastRow(
    message: String,
    actionLabel: String?,
    contentDescription: String?,
    performAction: () -> Unit,
    pause: () -> Unit,
    resume: () -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .pointerInput(Unit) { ObserveCoroutine(pause, resume).invoke(this) }
            .then(if (contentDescription != null) Modifier.semantics { this.contentDescription = contentDescription } else Modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(message, Modifier.weight(1f), color = LocalContentColor.current)
        if (actionLabel != null) {
            TextButton(onClick = performAction) { Text(actionLabel, color = LocalContentColor.current) }
        }
    }
}

/**
 * Content with the queue's current toast over it, at the bottom: the toast fades in, counts down
 * ([app.preview.SnackbarTimeoutJob], its time lengthened as accessibility asks), and once hidden and
 * faded out is handed to the queue's dismiss ([app.preview.SnackbarShowEffect]); the next toast in
 * the queue then takes its place.
 */
@Composable
internal fun ToastHost(store: app.preview.SnackbarParams, modifier: Modifier, content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit) {
    androidx.compose.foundation.layout.Box(modifier) {
        content()
        val current = store.current.value as SnackbarHostState?
        if (current != null) {
            androidx.compose.runtime.key(current) {
                val visible = remember { androidx.compose.runtime.mutableStateOf<Any?>(false) }
                val accessibility = androidx.compose.ui.platform.LocalAccessibilityManager.current
                LaunchedEffect(current) {
                    @Suppress("UNCHECKED_CAST")
                    app.preview.SnackbarTimeoutJob(current, accessibility, visible as androidx.compose.runtime.MutableState<Boolean>).invoke(this)
                }
                val transition = androidx.compose.animation.core.updateTransition(visible.value as Boolean, label = "toast")
                LaunchedEffect(transition.currentState, transition.isRunning, visible.value) {
                    @Suppress("UNCHECKED_CAST")
                    (app.preview.SnackbarShowEffect(transition, current, visible, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
                }
                transition.AnimatedVisibility(
                    visible = { it },
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                    enter = androidx.compose.animation.fadeIn(),
                    exit = androidx.compose.animation.fadeOut(),
                ) { Toast(current, 1) }
            }
        }
    }
}

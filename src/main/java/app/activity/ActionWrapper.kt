/*
 * One-argument function object whose mode, fixed at construction, selects among unrelated Compose
 * and navigation callbacks, casting its five untyped slots to whatever that mode needs. Modes 0,
 * 2, 5 and 8 are disposable-effect bodies that start work and return a result for disposal. Mode 1
 * draws a text cursor, mode 3 hands a back-stack entry on, mode 4 builds an animated-content
 * transform and mode 6 places a tab row. Every other mode takes a tap Offset. Callers must pair
 * each mode with slot values of the expected types, or the casts throw ClassCastException when
 * invoked.
 */
package app.activity

import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Slot names do not describe every mode; each branch reinterprets them, e.g. in mode 2 key holds
 * the test tag and scope the layout direction.
 */
class ActionWrapper(
    val target: Any?,
    val action: Any?,
    val key: Any?,
    val holder: Any?,
    val scope: Any?,
    val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds a mode 2 instance with the arguments reordered, so testTag lands in key and
     * properties in holder, matching the casts in the mode 2 branch.
     */
    constructor(
        popup: a1.t_2,
        onDismissRequest: () -> Unit,
        properties: a1.w_2,
        testTag: String,
        layoutDirection: X0.k_2
    ) : this(popup, onDismissRequest, testTag, properties, layoutDirection, 2)

    /**
     * Effect body. Modes 0, 2 and 5 set something up and return a DisposeAction built on that
     * object with their own code (0, 7, 8). Any other mode, reached from the dispatcher only as
     * mode 8, returns whatever ff.d_2 gives.
     */
    fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        when (mode) {
            0 -> {
                val jobs = target as LauncherHolder
                val handler = action as ActivityResultRegistry
                val config = key as String
                val store = holder as ActivityResultContract<Any?, Any?>
                val parent = scope as State<*>
                val child = c1.v_2(parent, 2)
                // register returns the ActivityResultLauncher, stored on the holder, which is also
                // handed to the DisposeAction returned below.
                val job = handler.register(config, store, child)
                jobs.launcher = job
                return DisposeAction(jobs, 0)
            }
            2 -> {
                val wrapper = target as a1.t_2
                val parent = wrapper.v
                // The popup is added as a view first, with v as the second argument to f.addView,
                // and only then is f(...) called with the dismiss callback, properties, tag and
                // direction.
                wrapper.f.addView(wrapper, parent)
                wrapper.f(
                    action as () -> Unit,
                    holder as a1.w_2,
                    key as String,
                    scope as X0.k_2
                )
                return DisposeAction(wrapper, 7)
            }
            5 -> {
                val parent = target as CoroutineScope
                val handler = action as L4.o_2
                val store = key as Ref.ObjectRef<*>
                val profile = holder as n0.D_2
                val configKey = scope as Function1<*, *>
                val payload = L4.s_2(handler, store, profile, configKey, null)
                // Dispatchers.Main is passed explicitly, so the block runs on the main thread
                // whatever dispatcher the scope itself carries.
                parent.launch(Dispatchers.Main, block = payload)
                return DisposeAction(handler, 8)
            }
            else -> {
                val config = target as () -> Unit
                val left = action as MutableState<*>
                val right = key as MutableState<*>
                val exit = holder as CoroutineScope
                val scopeObj = scope as B.l_2
                return ff.d_2(config, left, right, exit, scopeObj)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            // Effect modes. Mode 8 reaches the else branch of the effect overload.
            0, 2, 5, 8 -> return invoke(p1 as DisposableEffectScope)
            1 -> {
                val drawScope = p1 as ContentDrawScope
                drawScope.drawContent()
                // The animated value is clamped to 0..1, e.g. an overshoot to 1.2 draws at full
                // opacity and -0.1 draws nothing.
                var alpha = ((target as Animatable<*, *>).value as Number).toFloat()
                if (alpha < 0.0f) {
                    alpha = 0.0f
                }
                if (alpha > 1.0f) {
                    alpha = 1.0f
                }
                // At zero opacity nothing is drawn and the layout lookup is skipped.
                if (alpha != 0.0f) {
                    val mapping = action as OffsetMapping
                    val selection = (key as TextFieldValue).selection
                    // The selection start is mapped through the visual transformation, so the
                    // cursor lands on the displayed text rather than the raw text.
                    val transformed = mapping.originalToTransformed(selection.start)
                    val layoutProxy = (holder as L.n0_2).d()
                    val textLayout = layoutProxy?.a
                    // Before a text layout exists, a zero rect gives a zero-height line at the
                    // left edge.
                    val cursorRect = if (textLayout != null) {
                        textLayout.getCursorRect(transformed)
                    } else {
                        Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val strokeWidth = with(drawScope) { L.A0_2.b.toPx() }
                    // Half the stroke offsets the line centre. E.g. a 2 px stroke in a 100 px wide
                    // field, with a cursor at left 100, gives 101, capped to 99, so the line spans
                    // 98..100.
                    val half = strokeWidth / 2
                    // Keep the whole cursor line inside the drawing bounds
                    val x = (cursorRect.left + half)
                        .coerceAtMost(drawScope.size.width - half)
                        .coerceAtLeast(half)
                    val start = Offset(x, cursorRect.top)
                    val end = Offset(x, cursorRect.bottom)
                    drawScope.drawLine(scope as Brush, start, end, strokeWidth, alpha = alpha)
                }
                return Unit
            }
            3 -> {
                val entry = p1 as NavBackStackEntry
                (target as Ref.BooleanRef).element = true
                val list = action as List<NavBackStackEntry>
                val indexOf = list.indexOf(entry)
                val restored: List<NavBackStackEntry>
                // The slice runs from the counter's previous end up to and including the entry,
                // and the counter moves past it. Successive calls hand out consecutive,
                // non-overlapping slices, e.g. counter 0 and index 2 gives entries 0..2 and
                // counter 3. An entry before the counter makes from exceed to, and subList throws.
                // An entry not in the list gets an empty slice.
                if (indexOf != -1) {
                    val counter = key as Ref.IntRef
                    val from = counter.element
                    val to = indexOf + 1
                    restored = list.subList(from, to)
                    counter.element = to
                } else {
                    restored = emptyList()
                }
                (holder as k2.q_2).a(entry.destination, scope as Bundle?, entry, restored)
                return Unit
            }
            4 -> {
                val transition = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                val visibleEntries = (scope as State<List<NavBackStackEntry>>).value
                // Only a starting entry that is still visible gets a custom transform; otherwise
                // the result is no enter or exit animation.
                if (visibleEntries.contains(transition.initialState)) {
                    val zIndices = target as MutableMap<String, Float>
                    var zIndex = 0.0f
                    // The z-index is remembered per entry id; an initial entry seen for the first
                    // time is recorded at 0.
                    val saved = zIndices[transition.initialState.id]
                    if (saved != null) {
                        zIndex = saved
                    } else {
                        zIndices[transition.initialState.id] = 0.0f
                    }
                    // Moving to a different entry puts the target one layer below the initial one
                    // when c.value is true, and one above otherwise, e.g. from 0 to 1.
                    if (transition.targetState.id != transition.initialState.id) {
                        if ((action as l2.i_2).c.value as Boolean) {
                            zIndex -= 1.0f
                        } else {
                            zIndex += 1.0f
                        }
                    }
                    // Stored even when both ids match, so an entry shown again keeps its layer.
                    zIndices[transition.targetState.id] = zIndex
                    return ContentTransform(
                        (key as Function1<Any?, EnterTransition>).invoke(transition),
                        (holder as Function1<Any?, ExitTransition>).invoke(transition),
                        zIndex
                    )
                }
                return EnterTransition.None togetherWith ExitTransition.None
            }
            6 -> {
                val placement = p1 as Placeable.PlacementScope
                val tabs = target as Placeable
                // Each tab gets an equal share of the row width by integer division, e.g. 300 px
                // over 4 tabs gives 75, so position 1.5 puts the indicator at x 112.
                val tabWidth = tabs.width / (action as List<*>).size
                val indicator = key as Placeable
                val position = scope as State<Float>
                // At equal zIndex, placement order sets drawing order: the indicator is placed
                // first, so holder and then the tabs draw over it.
                with(placement) {
                    indicator.place((position.value * tabWidth).toInt(), 0, 0.0f)
                    (holder as Placeable).place(IntOffset.Zero)
                    tabs.place(IntOffset.Zero)
                }
                return Unit
            }
            else -> {
                // Modes 7, 9 and any other unlisted mode treat the argument as a tap position.
                invoke(p1 as Offset)
                return Unit
            }
        }
    }

    /**
     * Mode 7 only launches la.d_2 with the offset. Mode 9 marks the pressed state, starts ff.e_2
     * with a fresh B.b_2, stores it, then forwards the offset to target. Any other mode launches
     * ff.m_2 and forwards the offset to action.
     */
    fun invoke(offset: Offset) {
        when (mode) {
            7 -> {
                (target as CoroutineScope).launch(
                    block = la.d_2(
                        action as Function1<*, *>,
                        key as ra.d_2,
                        offset,
                        holder as MutableState<*>,
                        scope as Function1<*, *>,
                        null
                    )
                )
            }
            9 -> {
                (action as MutableState<Boolean>).value = true
                val pressState = scope as MutableState<Any?>
                val interaction = B.b_2()
                val parent = key as CoroutineScope
                val source = holder as B.l_2
                parent.launch(block = ff.e_2(source, interaction, null))
                // Stored right after launch, while ff.e_2's coroutine may not yet have run.
                pressState.value = interaction
                (target as Function1<Offset, Any?>).invoke(offset)
            }
            else -> {
                (target as CoroutineScope).launch(
                    block = ff.m_2(key as ff.o_2, holder as MutableState<*>, scope as MutableState<*>, null)
                )
                (action as Function1<Offset, Any?>).invoke(offset)
            }
        }
    }
}

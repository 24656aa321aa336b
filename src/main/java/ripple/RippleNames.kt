@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package ripple

import android.view.ViewGroup
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleContainer
import androidx.compose.material.ripple.RippleHostKey
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.material.ripple.RippleNode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

/*
 * Material's ripple internals (material-ripple 1.7.6) under the names the ripple steps of the scan
 * collector use. Their state is private to the library: it is read and written by reflection.
 */

/** A ripple indication as the remembered (older) ripple API keeps it: its state layer and ripples. */
typealias PaintHolder = RippleIndicationInstance

/** The Android ripple indication: draws its ripples with a RippleHostView in a RippleContainer. */
typealias PaintState = AndroidRippleIndicationInstance

/** The ripple modifier node: its state layer and ripples. */
typealias StateHolder = RippleNode

/** The view that holds the ripple host views of one window. */
typealias FallbackDrawer = RippleContainer

/** The view that draws one ripple. */
typealias ShaderBrush = RippleHostView

/** The ripple's alphas (dragged, focused, hovered, pressed). */
typealias AnimationSpec = RippleAlpha

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).also { it.isAccessible = true }

/** The pressed alpha. */
val RippleAlpha.alpha: Float
    get() = pressedAlpha

/** The indication's state layer (the hover, focus and drag overlay). */
val RippleIndicationInstance.stateLayer: FlowStepHolder
    get() = FlowStepHolder(field(RippleIndicationInstance::class.java, "stateLayer").get(this)!!)

/** The indication's ripple container, made on its first ripple. */
var AndroidRippleIndicationInstance.drawer: RippleContainer?
    get() = field(AndroidRippleIndicationInstance::class.java, "rippleContainer").get(this) as RippleContainer?
    set(value) = field(AndroidRippleIndicationInstance::class.java, "rippleContainer").set(this, value)

/** The view group the indication's ripple container goes into. */
val AndroidRippleIndicationInstance.drawerConfig: ViewGroup
    get() = field(AndroidRippleIndicationInstance::class.java, "view").get(this) as ViewGroup

/** The size of the ripples' bounds, packed. */
val AndroidRippleIndicationInstance.packedSize: Long
    get() = field(AndroidRippleIndicationInstance::class.java, "rippleSize").getLong(this)

/** The ripples' radius in pixels. */
val AndroidRippleIndicationInstance.radius: Int
    get() = field(AndroidRippleIndicationInstance::class.java, "rippleRadius").getInt(this)

/** The ripples' colour. */
@Suppress("UNCHECKED_CAST")
val AndroidRippleIndicationInstance.colorState: State<Color>
    get() = field(AndroidRippleIndicationInstance::class.java, "color").get(this) as State<Color>

/** The ripples' alphas. */
@Suppress("UNCHECKED_CAST")
val AndroidRippleIndicationInstance.specState: State<RippleAlpha>
    get() = field(AndroidRippleIndicationInstance::class.java, "rippleAlpha").get(this) as State<RippleAlpha>

/** What a ripple calls to have the indication drawn again. */
@Suppress("UNCHECKED_CAST")
val AndroidRippleIndicationInstance.drawCallback: () -> Unit
    get() = field(AndroidRippleIndicationInstance::class.java, "onInvalidateRipple").get(this) as () -> Unit

/** Whether the indication's ripples are clipped to its bounds. */
val AndroidRippleIndicationInstance.bounded: Boolean
    get() = field(AndroidRippleIndicationInstance::class.java, "bounded").getBoolean(this)

/** The host view of the indication's current ripple. */
@Suppress("UNCHECKED_CAST")
val AndroidRippleIndicationInstance.activeBrush: MutableState<Any?>
    get() = field(AndroidRippleIndicationInstance::class.java, "rippleHostView\$delegate").get(this) as MutableState<Any?>

/**
 * The container's host view for [key] (a free one, or the least recently used). The ripple step
 * makes the container before it asks, but reads it back through a nullable local.
 */
fun RippleContainer?.obtain(key: RippleHostKey): RippleHostView = with(this!!) { key.getRippleHostView() }

/** Starts a ripple for [interaction] ([size] packed, [color] packed). */
fun RippleHostView.start(
    interaction: PressInteraction.Press,
    bounded: Boolean,
    size: Long,
    radius: Int,
    color: Long,
    alpha: Float,
    onInvalidateRipple: () -> Unit,
) = addRipple(interaction, bounded, Size(size), radius, Color(color.toULong()), alpha, onInvalidateRipple)

/** Ends the current ripple. */
fun RippleHostView.finish() = removeRipple()

/** Material's ripple container for a view group: the group's own, else a new one added to it. */
object BrushFactory {
    /** The ripple container of [view]. */
    fun create(view: ViewGroup): RippleContainer =
        Class.forName("androidx.compose.material.ripple.Ripple_androidKt")
            .getDeclaredMethod("createAndAttachRippleContainerIfNeeded", ViewGroup::class.java)
            .also { it.isAccessible = true }
            .invoke(null, view) as RippleContainer
}

/** Starts, ends or cancels the node's ripple for a press, release or cancel. */
fun RippleNode.onPress(interaction: PressInteraction) {
    RippleNode::class.java.getDeclaredMethod("handlePressInteraction", PressInteraction::class.java)
        .also { it.isAccessible = true }
        .invoke(this, interaction)
}

/** Ends the node's ripple for [press]. */
fun RippleNode.onRelease(press: PressInteraction.Press) = removeRipple(press)

/** The node's state layer, made on its first hover, focus or drag. */
var RippleNode.stateLayer: FlowStepHolder?
    get() = field(RippleNode::class.java, "stateLayer").get(this)?.let { FlowStepHolder(it) }
    set(value) = field(RippleNode::class.java, "stateLayer").set(this, value?.layer)

/** Whether the node's ripples are clipped to its bounds. */
val RippleNode.bounded: Boolean
    get() = field(RippleNode::class.java, "bounded").getBoolean(this)

/** The node's ripple alphas. */
@Suppress("UNCHECKED_CAST")
val RippleNode.alphaProvider: () -> RippleAlpha
    get() = field(RippleNode::class.java, "rippleAlpha").get(this) as () -> RippleAlpha

/**
 * Material's state layer (private to the library): the overlay a hover, focus or drag shows,
 * [layer] being the library's own object.
 */
class FlowStepHolder(val layer: Any) {
    /** A new state layer with the given alphas. */
    constructor(rippleAlpha: () -> RippleAlpha, bounded: Boolean) : this(
        Class.forName("androidx.compose.material.ripple.StateLayer")
            .getDeclaredConstructor(Boolean::class.javaPrimitiveType, kotlin.jvm.functions.Function0::class.java)
            .also { it.isAccessible = true }
            .newInstance(bounded, rippleAlpha)
    )

    /** Shows or hides the overlay for [interaction], animating in [scope]. */
    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        layer.javaClass.getDeclaredMethod(
            "handleInteraction\$material_ripple_release", Interaction::class.java, CoroutineScope::class.java,
        ).also { it.isAccessible = true }.invoke(layer, interaction, scope)
    }
}

package app.ui9

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

/**
 * Compose's Animatable as the code holds it: one name for animatables of floats, offsets and dps,
 * so the value type is left open (the converter given at creation does the conversion).
 */
typealias Animatable2 = Animatable<Any, AnimationVector>

/** Compose's AnimationSpec for the values an [Animatable2] animates. */
typealias AnimationSpec2 = AnimationSpec<Any>

/** An [Animatable2] over the given converter (Compose's Animatable constructor). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> Animatable2(initialValue: T, typeConverter: TwoWayConverter<T, out AnimationVector>): Animatable2 =
    Animatable(initialValue as Any, typeConverter as TwoWayConverter<Any, AnimationVector>)

/** A float [Animatable2] starting at initialValue (Compose's `Animatable(Float)`). */
@Suppress("UNCHECKED_CAST")
fun animatableOf(initialValue: Float): Animatable2 = Animatable2(initialValue, Float.VectorConverter)

/** Compose's default spring, for any value type. */
fun springOf(): AnimationSpec2 = androidx.compose.animation.core.spring()

/** Compose's spring(dampingRatio, stiffness, visibilityThreshold). */
fun <T> spring(
    dampingRatio: Float = Spring.DampingRatioNoBouncy,
    stiffness: Float = Spring.StiffnessMedium,
    visibilityThreshold: T? = null
): SpringSpec<T> = androidx.compose.animation.core.spring(dampingRatio, stiffness, visibilityThreshold)

/** The animatable's current value (Compose's `value`), under its getter's name. */
fun Animatable2.getValue(): Any = value

/** Compose's animateTo, with the start velocity under the name the callers give it. */
suspend fun Animatable2.animateTo(
    targetValue: Any,
    animationSpec: AnimationSpec2,
    velocity: Any? = null,
    block: (Animatable2.() -> Unit)? = null
) = animateTo(targetValue, animationSpec, velocity ?: this.velocity, block)

/** Compose's converters for the animatables the code makes. */
object DefaultAnimation {
    /** Compose's Dp.VectorConverter. */
    @JvmField
    val converter: TwoWayConverter<androidx.compose.ui.unit.Dp, AnimationVector1D> =
        androidx.compose.ui.unit.Dp.VectorConverter
}

/** The animatable's target as a state (Compose keeps `targetValue` in one). */
val Animatable2.targetState: State<Any>
    get() = object : State<Any> {
        override val value: Any get() = targetValue
    }

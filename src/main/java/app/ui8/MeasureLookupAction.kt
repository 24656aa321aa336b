/*
 * Returns either a size animation spec for a transition or places one layout at the origin,
 * depending on kind. Kind 0 looks up the stored sizes for the initial and target states, using 0
 * for any state with no entry. It then asks the configured factory for a spec, and falls back to a
 * spring when there is no config or the factory returns null. Other kinds place the stored layout
 * with the holder's progress as the zIndex argument.
 */
package app.ui8

import app.compose.LayoutParams
import app.compose.LayoutScope
import app.compose.place
import app.frame.State
import app.ui9.AnimationKt
import app.ui9.SizeAnimationSpec
import app.ui9.TransitionParams
import app.unit.IntSize
import kotlin.jvm.internal.Lambda

class MeasureLookupAction(val kind: Int, val target: Any?, val holder: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      val architecture = p1 as TransitionParams
      val transition = target as TransitionHolder
      val presentationState = holder as ResourceIcons
      val presentationSize = (transition.states[architecture.initialState()] as State<*>?)?.let {
        (it.value as IntSize).packedSize
      } ?: 0L
      val targetSize = (transition.states[architecture.targetState()] as State<*>?)?.let {
        (it.value as IntSize).packedSize
      } ?: 0L
      (presentationState.sizeTransform.value as SizeTransformConfig?)?.let { config ->
        config.specFactory.invoke(IntSize(presentationSize), IntSize(targetSize)) as SizeAnimationSpec?
      } ?: AnimationKt.spring(0f, 0f, null, 7)
    }
    else -> {
      p1 as LayoutScope
      val page = target as LayoutParams
      val zIndex = (holder as RequestParam).progress.floatValue()
      p1.place(page, 0, 0, zIndex)
      Unit
    }
  }
}

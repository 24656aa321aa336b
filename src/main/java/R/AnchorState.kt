@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material3.internal.animateElevation
import androidx.compose.ui.unit.Dp
import app.ui9.Animatable2

/** Material3's elevation animation, which the library keeps internal. */
object AnchorState {
    /**
     * Material3's animateElevation: animates to target (in dp) with the spec for the incoming
     * interaction `to`, else the outgoing `from`, and snaps when neither has one.
     */
    suspend fun animate(animatable: Animatable2, target: Float, from: Interaction?, to: Interaction?) {
        @Suppress("UNCHECKED_CAST")
        (animatable as Animatable<Dp, *>).animateElevation(Dp(target), from, to)
    }
}

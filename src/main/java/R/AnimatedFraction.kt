/*
 * Maps an animation target to one of four float values and moves stateHolder toward it as a Dp.
 * setTarget stores the target in pendingTarget and animates through AnchorState only when the
 * holder's target differs. animateToCurrent later snaps straight to the pending target's value.
 * lastTarget is handed to AnchorState.animate as the previous target, so both methods update it.
 */
package R

import app.ui9.Animatable2
import app.ui9.DefaultAnimation
import app.ui9.targetState
import app.bluetooth.scan.AnimationTarget
import app.bluetooth.scan.CenterTarget
import app.bluetooth.scan.EndTarget
import app.bluetooth.scan.StartTarget
import unit.Dp

class AnimatedFraction(
    var fallbackValue: Float,
    var firstValue: Float,
    var secondValue: Float,
    var thirdValue: Float
) {
    var lastTarget: AnimationTarget? = null
    var pendingTarget: AnimationTarget? = null
    val stateHolder = Animatable2(Dp(fallbackValue), DefaultAnimation.converter)

    suspend fun setTarget(target: AnimationTarget) {
        val value = when (target) {
            is StartTarget -> firstValue
            is CenterTarget -> secondValue
            is EndTarget -> thirdValue
            else -> fallbackValue
        }
        pendingTarget = target
        try {
            if (stateHolder.targetState.value != Dp(value)) {
                AnchorState.animate(stateHolder, value, lastTarget, target)
            }
        } finally {
            // This runs in finally, so a cancelled or failed animation still records this target
            // as the previous one for the next call.
            lastTarget = target
        }
    }

    suspend fun animateToCurrent() {
        val target = pendingTarget
        // A null pendingTarget, as before any setTarget call, takes the else branch and resolves
        // to fallbackValue.
        val value = when (target) {
            is StartTarget -> firstValue
            is CenterTarget -> secondValue
            is EndTarget -> thirdValue
            else -> fallbackValue
        }
        // Nothing to do (and the last target stays as it was) when settled at the value or still
        // animating to it
        if (stateHolder.targetState.value == Dp(value) && (stateHolder.isRunning || stateHolder.value == Dp(value))) return
        try {
            stateHolder.snapTo(Dp(value))
        } finally {
            lastTarget = pendingTarget
        }
    }
}

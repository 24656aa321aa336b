/*
 * Snaps the receiver's animatable to the packed offset, then springs it back to zero before
 * clearing the active offset.
 */
package app.drag

import androidx.compose.ui.geometry.Offset
import app.ui9.Animatable2
import app.ui9.spring
import work.scheduling.InteractionState

private suspend fun SettingsSource.animateOffsetCoroutine(offset: Long) {
    val animatable: Animatable2 = this.animatable
    animatable.snapTo(
        Offset(offset),
    )
    this.animatable.animateTo(
        targetValue = Offset.Zero,
        animationSpec = spring(
            stiffness = 400.0F,
            visibilityThreshold = Offset(
                InteractionState.center(
                    fontScale = 0.5F,
                    tool = 0.5F,
                ),
            ),
        ),
    )
    // Reached only after animateTo returns, so the active offset stays set while the spring runs.
    this.activeOffset.value = null
}

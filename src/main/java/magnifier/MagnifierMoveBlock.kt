package magnifier

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import app.ui9.Animatable2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Moves the magnifier's animated position to the packed [target] offset with the selection
 * magnifier's spring (Compose's MagnifierSpringSpec: a visibility threshold of 0.01 px each way).
 */
class MagnifierMoveBlock(
    val state: Animatable2,
    val target: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateTo(Offset(Float.fromBits((target ushr 32).toInt()), Float.fromBits(target.toInt())), SpringSpec<Any>(visibilityThreshold = Offset(0.01f, 0.01f)))
    }
}

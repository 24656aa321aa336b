package app.design.ui

import app.ui8.EventDispatchLambda
import app.runtime.DeviceQuery
import kotlin.coroutines.coroutineContext

/** Waits for the next frame, then releases the owner's config if one is set. */
suspend fun ViewStateOwner.runViewUpdate() {
    // Suspends until the next frame. The frame time is discarded.
    DeviceQuery.frameClockOf(coroutineContext).withFrameNanos(EventDispatchLambda(11, CommonActionsLambda.ignoreFrame))
    val config = this.config
    if (config != null) {
        (config as DefaultViewConfig).release()
    }
}

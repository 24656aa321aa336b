package app.design

import app.graphics.Color2
import kotlin.jvm.internal.Lambda

/**
 * A single shared Color2 callback that does nothing, reusable wherever one is required.
 */
object UnitArgIgnoringAction : Lambda<Unit>(1), Function1<Color2, Unit> {
    // The argument is accepted and ignored
    override fun invoke(p1: Color2) {}
}

/*
 * Shared one-argument callbacks for variants 0, 1 and 2, which EventDispatchLambda passes to the
 * handler alongside a navigation destination.
 */
package app.notes.ui

import kotlin.jvm.internal.Lambda

class NotNullLambda(private val variant: Int) : Lambda<Unit>(1), Function1<app.nav2.I_2, Unit> {
    companion object {
        val zeroInstance = NotNullLambda(0)
        val oneInstance = NotNullLambda(1)
        val twoInstance = NotNullLambda(2)
    }

    // Every variant leaves the builder unchanged
    override fun invoke(it: app.nav2.I_2) {
    }
}

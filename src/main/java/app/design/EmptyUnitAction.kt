/*
 * A shared no-argument action whose invoke does nothing, for places that require a callback.
 */
package app.design

import kotlin.jvm.internal.Lambda

object EmptyUnitAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}

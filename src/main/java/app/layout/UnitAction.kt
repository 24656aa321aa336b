package app.layout

import kotlin.jvm.internal.Lambda

// No-op callback; the constructor argument is ignored.
class UnitAction(
    kind: Int
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Does nothing, so ZERO and ONE behave the same.
     */
    override fun invoke() {
    }

    companion object {
        @JvmField val ZERO = UnitAction(0)
        @JvmField val ONE = UnitAction(1)
    }
}

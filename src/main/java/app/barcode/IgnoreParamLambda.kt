package app.barcode

import app.nav2.I_2

// Configures nothing on the receiver.
internal object IgnoreParamLambda : Function1<I_2, Unit> {
    /**
     * The body is empty, so the count and order of calls never matter.
     */
    override fun invoke(builder: I_2) {
    }
}

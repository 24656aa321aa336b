/*
 * Zero-argument callback that calls the screen's handler with a destination and a shared
 * NotNullLambda: variant 0 sends ResourceLabels, and any other value sends Print.INSTANCE.
 */
package app.notes.ui

import app.navigation.Print
import app.navigation.ResourceLabels
import kotlin.jvm.internal.Lambda

class EventDispatchLambda(private val handler: BorderSpec, private val variant: Int) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> handler.handler(ResourceLabels, NotNullLambda.zeroInstance)
            else -> handler.handler(Print.INSTANCE, NotNullLambda.oneInstance)
        }
    }
}

/*
 * Function reference bound to a BorderSpec whose reported name and signature depend on the
 * variant: 1 reports doOnClickSeeMore, and any other value reports doStuff. Invoking it runs
 * invokeAction.
 */
package app.notes.ui

import app.defaults.OfferwallLauncher
import kotlin.jvm.internal.FunctionReference

class ScreenActionReference(owner: BorderSpec, private val variant: Int) : FunctionReference(0, owner, BorderSpec::class.java,
    if (variant == 1) "doOnClickSeeMore" else "doStuff",
    if (variant == 1) "doOnClickSeeMore()V" else "doStuff()V",
    0), Function0<Any?> {

    override fun invoke() {
        invokeAction()
    }

    fun invokeAction() {
        // Any variant other than 0 opens the offerwall with an EventDispatchLambda of variant 0,
        // which dispatches ResourceLabels to the screen's handler when called.
        when (variant) {
            // doStuff performs no work
            0 -> receiver as BorderSpec
            else -> {
                val screen = receiver as BorderSpec
                OfferwallLauncher.showOfferwall(false, EventDispatchLambda(screen, 0), 3)
            }
        }
    }
}

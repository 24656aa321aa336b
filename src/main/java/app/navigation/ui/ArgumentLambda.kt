/*
 * Provides shared one-argument callbacks that only cast their input by kind and then discard it: 0
 * as a nullable Uri, 1 as a List, 2 as a Number turned into an Int, and any other kind does
 * nothing.
 */
package app.navigation.ui

import android.net.Uri

internal class ArgumentLambda(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> (input as Uri?)
            1 -> (input as List<*>)
            2 -> (input as Number).toInt()
            else -> {}
        }
    }

    companion object {
        val noOpUri = ArgumentLambda(0)
        val noOpList = ArgumentLambda(1)
        val noOpInt = ArgumentLambda(2)
        val noOpReceiver = ArgumentLambda(3)

        /** The options of the move to Print: none (the receiver kind). */
        val entry get() = noOpReceiver
    }
}

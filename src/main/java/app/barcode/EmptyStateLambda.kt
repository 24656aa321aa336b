/*
 * Creates a new MutableState holding null on each call.
 */
package app.barcode

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object EmptyStateLambda : Function0<MutableState<Any?>> {
    override fun invoke(): MutableState<Any?> {
        return mutableStateOf(null)
    }
}

package Ed

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' MutableStateFlow under the name the code holds settable state in. */
open class x0_2(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    /** Sets the value; collectors get it unless it equals the current one. */
    fun l(value: Any?) {
        flow.value = value
    }
}

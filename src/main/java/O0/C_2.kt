@file:Suppress("ClassName")

package O0

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The error handler of a background scope: what fails in a coroutine there is logged (Timber)
 * and goes no further. [kind] is the handler the code picked; the OCR manager's is 1.
 */
class C_2(val kind: Int) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        hf.d_2.a.c(exception)
    }
}

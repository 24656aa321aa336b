@file:Suppress("ClassName")

package Gd

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** A coroutine scope over a context (kotlinx.coroutines' ContextScope), under the code's name. */
class f_2(override val coroutineContext: CoroutineContext) : CoroutineScope

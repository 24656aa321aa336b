/*
 * For kind 0, yields whether source's c() and its c state both read PostExit; any other kind
 * returns source.b().
 */
package app.ui8

import androidx.compose.animation.EnterExitState
import app.ui9.b
import app.ui9.c
import kotlin.jvm.internal.Lambda

class PostExitCheck(@JvmField val source: app.ui9.A0_2<*>, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val current = source.c()
            current == EnterExitState.PostExit && source.c.value == EnterExitState.PostExit
        }
        else -> source.b()
    }
}

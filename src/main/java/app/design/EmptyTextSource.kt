/*
 * Kind 0 builds a fresh set through CommonUtils.linkedSetOf on every call; any other kind returns
 * Unit.
 */
package app.design

import app.frame.MutableStateInit
import app.util.CommonUtils

class EmptyTextSource(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> CommonUtils.linkedSetOf("", MutableStateInit.INSTANCE)
        else -> Unit
    }

    companion object {
        val EMPTY_TEXT_SOURCE = EmptyTextSource(0)
        val NOOP = EmptyTextSource(1)
    }
}

/*
 * Wraps a Boolean callback as a no-argument action whose behaviour depends on kind and the
 * captured mode.
 */
package app.preview

import kotlin.jvm.internal.Lambda

class ToggleAction(
    private val callback: (Boolean) -> Unit,
    private val mode: Boolean,
    private val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Only reorders the arguments.
     */
    constructor(mode: Boolean, callback: (Boolean) -> Unit, kind: Int) : this(callback, mode, kind)

    fun applyToggle(): Boolean {
        when (kind) {
            0 -> {
                // Kind 0 switches on: with mode false it calls callback(true) and reports true;
                // with mode true it does nothing and reports false.
                if (mode) return false
                callback(true)
                return true
            }
            else -> {
                // Other kinds switch off: only when mode is true does it call callback(false) and
                // report true.
                if (mode) {
                    callback(false)
                    return true
                }
                return false
            }
        }
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> java.lang.Boolean.valueOf(applyToggle())
            // Kind 1 takes the switch-off branch of applyToggle; any kind other than 0 or 1 flips
            // mode through the callback and returns Unit.
            1 -> java.lang.Boolean.valueOf(applyToggle())
            else -> {
                callback(!mode)
                Unit
            }
        }
    }
}

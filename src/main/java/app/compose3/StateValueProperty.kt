/*
 * Property reference whose get returns the current value of the State stored as its receiver; any
 * other receiver throws ClassCastException.
 */
package app.compose3

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class StateValueProperty(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    desc: String,
    flags: Int
) : PropertyReference0Impl(receiver, owner, name, desc, flags) {

    override fun get(): Any? {
        return (receiver as State<*>).value
    }

}

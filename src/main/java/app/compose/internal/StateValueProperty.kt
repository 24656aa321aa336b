/*
 * Property reference whose get casts the receiver to State and returns its current value on each
 * call.
 */
package app.compose.internal

import app.frame.State
import kotlin.jvm.internal.PropertyReference0Impl

class StateValueProperty(receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? {
        return (receiver as State<*>).value
    }
}

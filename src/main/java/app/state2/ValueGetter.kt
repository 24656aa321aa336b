/*
 * Reads the holder's current value through the first function of its provider, and fails if no
 * value has been set yet.
 */
package app.state2

import kotlin.jvm.internal.Lambda

class ValueGetter(
  val holder: PropertyHolder
) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    val provider = holder.provider
    val value = requireNotNull(holder.value) { "Value should be initialized" }
    return provider.first.invoke(holder, value)
  }
}

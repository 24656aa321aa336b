/*
 * Works as a zero-argument factory: mode 0 yields a new StateHolder over an empty LinkedHashMap,
 * and any other mode yields null.
 */
package app.state2

import kotlin.jvm.internal.Lambda

class StateSupplier(
  val mode: Int
) : Lambda<Any?>(0), Function0<Any?> {
  override fun invoke(): Any? {
    when (mode) {
      0 -> return StateHolder(LinkedHashMap())
      else -> return null
    }
  }

  companion object {
    @JvmField
    val NEW_STATE = StateSupplier(0)

    @JvmField
    val NULL_STATE = StateSupplier(1)
  }
}

/*
 * Works as a one-argument function: mode 0 casts the value to a map of named value lists and wraps
 * it in a StateHolder, while other modes return the value unchanged.
 */
package app.state2

import kotlin.jvm.internal.Lambda

class StateWrapper(
  val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any? {
    when (mode) {
      0 -> {
        val map = value as Map<Any, Map<String, List<Any?>>>
        return StateHolder(map)
      }
      else -> return value
    }
  }

  companion object {
    @JvmField
    val WRAP = StateWrapper(0)

    @JvmField
    val IDENTITY = StateWrapper(1)
  }
}

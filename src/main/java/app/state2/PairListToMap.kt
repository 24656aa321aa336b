/*
 * Works as a one-argument function chosen by mode: mode 0 rebuilds an ordered map from a flat
 * key/value list and passes it to the delegate function, while other modes ask the delegate
 * holder's registry whether a value can be saved.
 */
package app.state2

import kotlin.jvm.internal.Lambda

class PairListToMap(
  val delegate: Any?,
  val mode: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any? {
    when (mode) {
      0 -> {
        // Rebuilds a map from alternating keys and values
        val data = value as List<*>
        val result = LinkedHashMap<String, Any?>()
        // An odd size, such as three items, would leave the last key without a value, so the list
        // is rejected before any entry is read.
        if (data.size % 2 != 0) {
          throw IllegalStateException("non-zero remainder")
        }
        for (i in data.indices step 2) {
          val key = data[i] as String
          result[key] = data[i + 1]
        }
        return (delegate as Function1<Any?, Any?>).invoke(result)
      }
      else -> {
        val registry = (delegate as StateHolder).registry
        // With no registry, every value counts as savable.
        return registry?.canBeSaved(value) ?: true
      }
    }
  }
}

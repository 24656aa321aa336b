/*
 * Wraps a two-argument transform. Mode 0 runs it on a PropertyHolder and checks each list item
 * against the holder's registry before copying the list. Other modes flatten the transform's map
 * result into key, value, key, value order, the layout that PairListToMap mode 0 turns back into a
 * map.
 */
package app.state2

import kotlin.jvm.internal.Lambda

class ValidatingListMapper(
  val transform: Function2<Any?, Any?, Any?>,
  val mode: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  override fun invoke(receiver: Any?, value: Any?): Any? {
    when (mode) {
      0 -> {
        val holder = receiver as PropertyHolder
        val data = transform.invoke(holder, value) as List<*>
        val size = data.size
        for (index in 0 until size) {
          val itemValue = data[index]
          if (itemValue != null) {
            val registry = holder.registry
            // Null items and holders without a registry skip the check, and one rejected item
            // aborts the whole result.
            if (registry != null && !registry.canBeSaved(itemValue)) {
              throw IllegalArgumentException("item can't be saved")
            }
          }
        }
        // An empty list is stored as null
        return if (data.isNotEmpty()) ArrayList(data) else null
      }
      else -> {
        // Flattens the map into alternating keys and values
        val list = ArrayList<Any?>()
        for (entry in (transform.invoke(receiver, value) as Map<*, *>).entries) {
          list.add(entry.key)
          list.add(entry.value)
        }
        return list
      }
    }
  }
}

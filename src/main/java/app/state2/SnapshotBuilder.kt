/*
 * Works as a two-argument function chosen by mode: mode 0 builds a snapshot from a StateHolder,
 * and other modes return the value unchanged.
 */
package app.state2

import kotlin.jvm.internal.Lambda

class SnapshotBuilder(
  val mode: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
  override fun invoke(receiver: Any?, value: Any?): Any? {
    when (mode) {
      0 -> {
        val states = value as StateHolder
        // Starts from the previously saved states, then overwrites them with fresh saves from each
        // holder flagged shouldSave.
        val map = states.savedStates.toMutableMap()
        for (registryHolder in states.registryHolders.values) {
          if (registryHolder.shouldSave) {
            val saved = registryHolder.registry.performSave()
            val key = registryHolder.key
            // An empty save removes the key, so stale data from savedStates is not carried
            // forward.
            if (saved.isEmpty()) {
              map.remove(key)
              continue
            }
            map[key] = saved
          }
        }
        // Yields null rather than an empty map when no state remains.
        return if (map.isEmpty()) null else map
      }
      else -> return value
    }
  }

  companion object {
    @JvmField
    val SNAPSHOT = SnapshotBuilder(0)

    @JvmField
    val PASS_THROUGH = SnapshotBuilder(1)
  }
}

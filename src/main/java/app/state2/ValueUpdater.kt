/*
 * Copies a new registry, key, reader, value and args into a PropertyHolder.
 */
package app.state2

import kotlin.jvm.internal.Lambda

class ValueUpdater(
  val holder: PropertyHolder,
  val reader: ProvidedValue,
  val validator: SaveableStateRegistry?,
  val key: String,
  val value: Any?,
  val args: Array<Any?>
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // The registry is compared by identity, so an equal but distinct registry still counts as a
    // change.
    val changedValidator = holder.registry !== validator
    if (changedValidator) {
      holder.registry = validator
    }

    val changedKey = holder.key != key
    if (changedKey) {
      holder.key = key
    }

    holder.provider = reader
    holder.value = value
    holder.args = args
    val cancellable = holder.cancellable
    // An existing registration is tied to the old registry and key, so when either changes it is
    // unregistered and the holder is cleared.
    if (cancellable != null && (changedValidator || changedKey)) {
      (cancellable as RegistryEntryImpl).unregister()
      holder.cancellable = null
      holder.clear()
    }
  }
}

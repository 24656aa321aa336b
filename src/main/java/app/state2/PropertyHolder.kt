package app.state2

import androidx.compose.runtime.RememberObserver

/** The saver scope the savers' lambdas receive (Compose's own interface). */
typealias SaverScope = androidx.compose.runtime.saveable.SaverScope

/** The registration [SaveableStateRegistryImpl.registerProvider] returns. */
typealias RegistryEntryImpl = RegistryEntry

/**
 * A remembered saveable value: keeps the value with its saver ([provider]), inputs ([args]) and
 * the [registry] and [key] its provider is registered under while remembered.
 */
class PropertyHolder(
    @JvmField var provider: ProvidedValue,
    @JvmField var registry: SaveableStateRegistry?,
    @JvmField var key: String,
    @JvmField var value: Any?,
    @JvmField var args: Array<Any?>,
) : SaverScope, RememberObserver {
    /** The live registration, null while none. */
    @JvmField
    var cancellable: Cancellable? = null

    private val valueProvider = ValueGetter(this)

    /**
     * Registers the value's provider under [key]; the value as saved must be one the registry
     * can save.
     */
    fun clear() {
        val registry = registry
        require(cancellable == null) { "entry($cancellable) is not null" }
        if (registry != null) {
            val saved = valueProvider.invoke()
            require(saved == null || registry.canBeSaved(saved)) {
                "$saved cannot be saved using the current SaveableStateRegistry."
            }
            cancellable = registry.registerProvider(key, valueProvider)
        }
    }

    override fun canBeSaved(value: Any): Boolean {
        val registry = registry
        return registry == null || registry.canBeSaved(value)
    }

    override fun onRemembered() {
        clear()
    }

    override fun onForgotten() {
        cancellable?.unregister()
    }

    override fun onAbandoned() {
        cancellable?.unregister()
    }
}

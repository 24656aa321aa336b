package app.base

/**
 * A value made on first use, from any thread, and kept from then on.
 */
class DispatcherHolder(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)

package app.node

/** A node update (the block of Composer.apply): sets the value on the node it is given. */
typealias NodeSetter = Any?.(Any?) -> Unit

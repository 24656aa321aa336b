package app.widget

/** One mutable value (holder.ValueHolder). */
typealias ValueHolder = holder.ValueHolder

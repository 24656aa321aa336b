package app.collection

/** A map from int keys to values. */
typealias IntKeyMap<V> = androidx.collection.MutableIntObjectMap<V>

/** A set of ints. */
typealias IntKeySet = androidx.collection.MutableIntSet

package lists

/** A read-only list of any elements. */
typealias ItemList = List<*>

package collections

/** Kotlin's collection operators under the names the code calls. */
object CollectionOps {
    /** collection + elements (Collection.plus): the collection's elements, then the others, in a new list. */
    @JvmStatic
    fun concat(elements: Iterable<*>, collection: Collection<*>): List<Any?> = collection + elements
}

package collections

/** Kotlin's collection operators under the names the code calls. */
object CollectionOps {
    /** collection + elements (Collection.plus): the collection's elements, then the others, in a new list. */
    @JvmStatic
    fun concat(elements: Iterable<*>, collection: Collection<*>): List<Any?> = collection + elements

    /** collection + element (Iterable.plus): the elements, then element, in a new list. */
    @JvmStatic
    fun plus(collection: Iterable<*>, element: Any?): List<Any?> = collection + element

    /** collection - element (Iterable.minus): the elements less the first equal to element, in a new list. */
    @JvmStatic
    fun minus(collection: Iterable<*>, element: Any?): List<Any?> = collection - element
}

package lazy

/**
 * An item's composed content, cached under its [key]: [index] is where the item was last found
 * (looked up again by key when the items change); [content] is dropped when the item leaves the
 * composition.
 */
class ItemHolder(@JvmField var index: Int, @JvmField val key: Any) {
    @JvmField
    var content: Function2<Any?, Any?, Any?>? = null
}

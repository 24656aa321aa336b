package app.list

/** The key and content type of a list's rows (DispatchLambda kind 13's items). */
object ItemKeys {
    /** No key of its own: rows are kept by position. */
    @JvmField
    val key: (Any?) -> Any? = { null }

    /** Every row is of one type. */
    @JvmField
    val contentType: (Any?) -> Any? = { null }
}

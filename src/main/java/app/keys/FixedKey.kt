package app.keys

/** A key whose value is read from a packed source. */
interface FixedKey {
    fun value(source: Long): Any?
}

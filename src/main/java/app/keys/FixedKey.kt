package app.keys

/** A key that looks its value up in a packed source. */
fun interface FixedKey {
    fun value(source: Long): Any?
}

package app.events

/** A callback to run. */
fun interface Callback {
    fun invoke()
}

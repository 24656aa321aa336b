package changes

/** Takes each set of state objects a snapshot apply changed. */
fun interface ChangeCollector {
    fun collect(changes: Set<*>)
}

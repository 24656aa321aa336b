package app.state

/** Refreshes a state through onRefresh; scheduled tells whether a refresh is posted. */
class StateController(private val onRefresh: (force: Boolean) -> Unit) {
    /** Whether a refresh is posted and has not run yet. */
    var scheduled = false

    /** Refreshes now; force refreshes even what looks unchanged. */
    fun refresh(force: Boolean = false) = onRefresh(force)
}

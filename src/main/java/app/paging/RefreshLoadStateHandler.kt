/*
 * Applies a finished refresh load to the shared load-request state. It returns whether a current
 * value remains afterwards. Kind 0 expects a Loaded source and any other kind an Empty one; a
 * mismatch throws ClassCastException.
 */
package app.paging

class RefreshLoadStateHandler(
    val source: LoadResult,
    val kind: Int,
) : (LoadRequestState) -> Boolean {
    override fun invoke(combinedLoadStates: LoadRequestState): Boolean {
        if (this.kind == 0) {
            combinedLoadStates.clearRequest(ScanEvent.REFRESH)
            // A flagged result sets refresh, prepend and append all to 2 and drops the history.
            // Otherwise only prepend and append become 1, and refresh keeps its state.
            if ((this.source as Loaded).flag) {
                combinedLoadStates.setState(ScanEvent.REFRESH, 2)
                combinedLoadStates.setState(ScanEvent.PREPEND, 2)
                combinedLoadStates.setState(ScanEvent.APPEND, 2)
                combinedLoadStates.history.clear()
            } else {
                combinedLoadStates.setState(ScanEvent.PREPEND, 1)
                combinedLoadStates.setState(ScanEvent.APPEND, 1)
            }
            combinedLoadStates.clearState(ScanEvent.PREPEND, null)
            combinedLoadStates.clearState(ScanEvent.APPEND, null)
            return (combinedLoadStates.current() != null)
        }
        combinedLoadStates.clearRequest(ScanEvent.REFRESH)
        // For an empty result, the Empty's kind is wrapped in a ScanProcessor and stored as the
        // refresh state.
        combinedLoadStates.clearState(ScanEvent.REFRESH, ScanProcessor((this.source as Empty).kind))
        return combinedLoadStates.current() != null
    }
}

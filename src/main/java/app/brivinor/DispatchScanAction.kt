package app.brivinor

/** Launches the view model's state action 1 for kind 0 and action 2 otherwise. */
class DispatchScanAction(
    private val kind: Int,
    private val owner: ScanPrinterViewModel,
) : () -> Unit {
    /**
     * Builds a fresh ScanStateAction on every call; nothing is reused between calls.
     */
    override fun invoke() {
        StateHolder.launchAction(
            owner, ScanStateAction(
                owner,
                if (kind == 0) 1 else 2
            )
        )
    }
}

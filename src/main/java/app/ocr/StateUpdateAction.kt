/*
 * Marks a download as stopped: both variants copy the current state with isDownloading set to
 * false.
 */
package app.ocr

class StateUpdateAction(private val holder: StateHolder, private val variant: Int) : Function0<Unit> {

    override fun invoke() {
        val holder0 = holder
        if (variant != 0) {
            holder0.setState(holder0.currentState().copy(isDownloading = false))
        } else {
            holder0.setState(holder0.currentState().copy(isDownloading = false))
        }
    }
}

/*
 * Moves the receiver into the forward log state through setState.
 */
package app.drag

private suspend fun SettingsSource.forwardSwipeCoroutine() {
    this.setState(LogState.FORWARD)
}

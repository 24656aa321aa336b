/*
 * Moves the receiver into the backward log state through setState.
 */
package app.drag

private suspend fun SettingsSource.backwardSwipeCoroutine() {
    this.setState(LogState.BACKWARD)
}

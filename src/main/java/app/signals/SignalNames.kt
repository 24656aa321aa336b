package app.signals

/**
 * What restarts a row's progress: the time it runs over (none stops it), as the progress
 * animation (app.preview.AnimateToStartCoroutine) takes it.
 */
typealias ResetSignal = kotlin.time.Duration?

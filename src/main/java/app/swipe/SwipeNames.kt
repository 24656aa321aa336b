package app.swipe

/** Snaps the row's offset to its target: the feedback package's AnimateFloatCoroutine under the name the swipe handlers give it. */
internal typealias OffsetSnapCoroutine = app.compose.feedback.AnimateFloatCoroutine

/** Runs the row's progress over its signal's time: the preview package's AnimateToStartCoroutine under the name the second row form gives it. */
internal typealias OffsetResetCoroutine = app.preview.AnimateToStartCoroutine

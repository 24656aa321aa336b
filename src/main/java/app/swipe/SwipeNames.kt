package app.swipe

/** Snaps the row's offset to its target: the feedback package's AnimateFloatCoroutine under the name the swipe handlers give it. */
internal typealias OffsetSnapCoroutine = app.compose.feedback.AnimateFloatCoroutine

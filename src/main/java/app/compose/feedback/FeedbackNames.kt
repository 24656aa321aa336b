package app.compose.feedback

/** The progress bar drawn behind a row ([ToastBackgroundDrawer]) under the name the row layouts give it. */
internal typealias SwipeBackground = ToastBackgroundDrawer

/** The row's progress run over its signal's time (app.preview.AnimateToStartCoroutine), as the row layouts name it here. */
internal typealias AnimateToStartCoroutine = app.preview.AnimateToStartCoroutine

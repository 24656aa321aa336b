package app.frame

/** Compose's node updater (Updater, over the composer) under the name the code gives it. */
typealias ComposerUpdater = androidx.compose.runtime.Updater<Any?>

package runtime

/** Compose's SkippableUpdater, as the material panel's inlined Column wraps its composer (app.frame's). */
typealias SkippableUpdater = app.frame.SkippableUpdater

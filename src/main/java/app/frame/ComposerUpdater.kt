package app.frame

/** Compose's SkippableUpdater (a node's skippable update scope) under this name: see LambdaWrapper. */
typealias ComposerUpdater = LambdaWrapper

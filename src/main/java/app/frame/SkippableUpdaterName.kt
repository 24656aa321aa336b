package app.frame

/** Compose's SkippableUpdater under the name the inlined layouts wrap their composer in (the same as [LambdaWrapper]). */
typealias SkippableUpdater = LambdaWrapper

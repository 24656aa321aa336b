package app.frame

/** The applier a layout node must be emitted under (Compose's Applier; anything else is invalid). */
typealias NodeApplier = androidx.compose.runtime.Applier<*>

/** The receiver a layout node's modifier materializer runs on (see LambdaWrapper). */
typealias NodeUpdater = androidx.compose.runtime.SkippableUpdater<Any>

/** The composition locals in scope at this point (the composer's currentCompositionLocalMap), in call form. */
fun androidx.compose.runtime.Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap =
    currentCompositionLocalMap

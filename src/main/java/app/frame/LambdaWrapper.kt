package app.frame

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/**
 * Compose's SkippableUpdater (the receiver a layout node's modifier materializer runs on) under
 * the name the code gives it.
 */
typealias LambdaWrapper = SkippableUpdater<ComposeUiNode>

private val unboxUpdater = SkippableUpdater::class.java.getMethod("unbox-impl")

/** The composer the updater wraps; Compose keeps its own property internal. */
val LambdaWrapper.composer: Composer
    get() = unboxUpdater.invoke(this) as Composer

/** A SkippableUpdater over [composer], boxed, for Java callers (which can't name the typealias). */
fun lambdaWrapper(composer: Composer): Any = LambdaWrapper(composer)

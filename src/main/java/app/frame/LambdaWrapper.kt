package app.frame

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/**
 * Compose's SkippableUpdater (the receiver a layout node's modifier materializer runs on) under
 * the name the code gives it. Its node type (ComposeUiNode) is internal to Compose; the updater
 * only carries the composer, so Any stands for it.
 */
typealias LambdaWrapper = SkippableUpdater<Any>

private val unboxUpdater = SkippableUpdater::class.java.getMethod("unbox-impl")

/** The composer the updater wraps; Compose keeps its own property internal. */
val LambdaWrapper.composer: Composer
    get() = unboxUpdater.invoke(this) as Composer

/** A SkippableUpdater over [composer], boxed, for Java callers (which can't name the typealias). */
fun lambdaWrapper(composer: Composer): Any = LambdaWrapper(composer)

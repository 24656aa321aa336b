package app.util2

import androidx.compose.runtime.Composer
import app.compose.lambda.ComposableLambda

/**
 * The first step of a node update (Updater.set): the value is remembered at the composer's place,
 * before the composer applies it to the node.
 */
internal fun Composer.startNode(value: Int) {
    updateRememberedValue(value)
}

/** Runs the composable lambda with a boxed changed mask, which must be present. */
internal operator fun ComposableLambda.invoke(p1: Any?, composer: Composer, changed: Int?): Any? =
    invoke(p1, composer, changed!!)

package app.util2

import androidx.compose.runtime.Composer
import app.compose.lambda.ComposableLambda

/** Opens the group under [key] that a node's setter is applied in. */
internal fun Composer.startNode(key: Int) = startReplaceableGroup(key)

/** Runs the lambda with [scope] and [composer]; a null changed word counts as none changed (0). */
internal operator fun ComposableLambda.invoke(scope: Any?, composer: Composer, changed: Int?): Any? =
    invoke(scope, composer, changed ?: 0)

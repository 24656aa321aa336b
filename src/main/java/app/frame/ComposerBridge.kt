package app.frame

/**
 * The Compose runtime under the names this code gives it: each is the real
 * androidx.compose.runtime type, and the members called here in another form hand on to it.
 */
typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias Composer2 = androidx.compose.runtime.Composer
typealias GroupComposer = androidx.compose.runtime.Composer
typealias DefaultComposer = androidx.compose.runtime.Composer
typealias State<T> = androidx.compose.runtime.State<T>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias MutableState2<T> = androidx.compose.runtime.MutableState<T>
typealias Applier<N> = androidx.compose.runtime.Applier<N>
typealias RecomposeScope = androidx.compose.runtime.RecomposeScope
typealias CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap
typealias PersistentCompositionLocalMap = androidx.compose.runtime.CompositionLocalMap

/** A replaceable group under its key; closed by [endGroup] or [end]. */
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** Closes the group opened by [startGroup]. */
fun Composer.endGroup() = endReplaceableGroup()

/** Closes a node when [isNode], else a group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** Whether the current group may be skipped. */
fun Composer.isSkipping(): Boolean = skipping

/** Whether the current group may be skipped. */
fun Composer.getSkipping(): Boolean = skipping

/** Closes a node when [isNode], else a group. */
fun Composer.endGroup(isNode: Boolean) = end(isNode)

/** currentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** changed (Boolean) */
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

/** changed (Int) */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/**
 * startReusableGroup(reuseKey, dataKey) of ReusableContentHost, whose group key (207) the code
 * leaves out.
 */
fun Composer.startReusableGroup(dataKey: Any?) = startReusableGroup(207, dataKey)

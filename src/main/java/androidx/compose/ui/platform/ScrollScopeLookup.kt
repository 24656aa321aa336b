@file:JvmName("ScrollScopeLookup")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.platform

/**
 * The scope in scopes observing the semantics node id, if any (findById with the list first taken second).
 * The result type is left inferred: written out, the internal class reads as an error type in other files.
 */
internal fun findById(id: Int, scopes: List<ScrollObservationScope>) = scopes.findById(id)

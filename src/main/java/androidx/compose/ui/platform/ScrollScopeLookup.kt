@file:JvmName("ScrollScopeLookup")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.platform

/** The scope in scopes observing the semantics node id, if any (findById with the list first taken second). */
internal fun findById(id: Int, scopes: List<ScrollObservationScope>): ScrollObservationScope? = scopes.findById(id)

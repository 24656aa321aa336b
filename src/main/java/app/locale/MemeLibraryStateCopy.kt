package app.locale

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

/** The state with categories replaced, under the named-argument form the Kotlin files call copy by; the other fields carry over. */
fun MemeLibraryState.copy(categories: ImmutableList<*>): MemeLibraryState =
    MemeLibraryState.copy(this, null, categories, null, 5)

/** The state with the faces' paging flow replaced, under the named-argument form the faces loader calls; the other fields carry over. */
fun MemeLibraryState.copy(memeFaces: StateFlow<*>): MemeLibraryState =
    @Suppress("UNCHECKED_CAST")
    MemeLibraryState.copy(this, null, null, flows.IconPainter(memeFaces as StateFlow<Any?>), 3)

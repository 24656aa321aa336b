package app.locale

import kotlinx.collections.immutable.ImmutableList

/** The state with categories replaced, under the named-argument form the Kotlin files call copy by; the other fields carry over. */
fun MemeLibraryState.copy(categories: ImmutableList<*>): MemeLibraryState =
    MemeLibraryState.copy(this, null, categories, null, 5)

package flows

import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow a screen state holds, under the name the meme library's state uses. */
open class IconPainter(source: StateFlow<Any?>) : flow.IconPainter(source)

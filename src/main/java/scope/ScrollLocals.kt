package scope

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.CompositionLocal

/** Compose's scroll composition locals under the name the lowered code reads them by. */
object ScrollLocals {
    /** The overscroll effect's configuration that scrolling content reads. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    val local: CompositionLocal<*> = LocalOverscrollConfiguration
}

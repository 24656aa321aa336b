package app.navigation.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.UploadFile
import androidx.compose.ui.graphics.vector.ImageVector
import immutable.BitmapList

/** The document's pages as pictures, under the name the viewer takes them by. */
val DocumentState.sourceConfig: BitmapList get() = bitmaps

/** The chosen page, under the name the viewer takes it by. */
val DocumentState.pageIndex: Int get() = selectedPage

/** Choosing a page (the page panel's callback), under the name the viewer takes it by. */
val Callbacks.onLoad: Function1<*, *> get() = selectPage

/** The scheme's colours as the import button reads them (its accent is the primary role). */
val app.theme2.ColorScheme.palette: app.theme2.ColorScheme get() = this
val app.theme2.ColorScheme.accent: Long get() = primary.base

/** The icons the PDF screen draws. */
object ComposeHelpers {
    /** The import button's icon: a file going up. */
    @JvmField val importIcon: ImageVector = Icons.Filled.UploadFile
}

package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The design system's icons, each built on first use and kept here afterwards. */
object DesignIcons {
    /** The colour picker's pen (LinkButtonIconContent builds it). */
    @JvmStatic
    var colorPickerIcon: ImageVector? = null
}

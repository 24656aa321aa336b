package app.alerts

import androidx.compose.ui.graphics.vector.ImageVector

/** Values the screens keep under this name. */
class AlertManager private constructor() {
    companion object {
        /** The crash screen's "Copy" icon, built on first use and kept. */
        @JvmStatic
        var INSTANCE: ImageVector? = null
    }
}

package platform

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** Compose's Android composition locals under the names the code reads. */
object PlatformLocals {
    @JvmField val localConfiguration = LocalConfiguration
    @JvmField val localContext = LocalContext
}

package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Print
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's vector icons under the name the device lists read them by. */
object AppVectors {
    /** The printer icon a printer device row leads with (as PrinterDeviceItem's). */
    @JvmStatic
    fun vector(): ImageVector = Icons.Default.Print
}

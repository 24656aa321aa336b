/*
 * Composable scaffold content that shows the running app's own launcher icon, centred inside the
 * scaffold padding.
 */
package app.ui.icon

import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose.CardUi
import app.activity.AppContext

val AppIconScaffold: @Composable (PaddingValues) -> Unit = { innerPadding ->
    Box(modifier = Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) {
        val pkgName = AppContext.getContext().packageName
        // Falls back to 0 when the package name is empty or the package cannot be found
        val icon = if (!AppContext.isEmpty(pkgName)) {
            try {
                // Flags 0 asks for no extra package details, since only the icon resource id from
                // applicationInfo is read.
                val packageInfo = AppContext.getContext().packageManager.getPackageInfo(pkgName, 0)
                if (packageInfo != null) packageInfo.applicationInfo!!.icon else 0
            } catch (s: PackageManager.NameNotFoundException) {
                s.printStackTrace()
                0
            }
        } else {
            0
        }
        // fillMaxWidth(0.5f) with aspectRatio(1f) gives a square at half the available width, so a
        // 400-wide box shows a 200 by 200 image.
        CardUi.ResourceImage(icon, null, Modifier.fillMaxWidth(0.5f).aspectRatio(1f))
    }
}

package tablabels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The labels of the two-page screen's tabs: the pages' numbers. */
object TabSingletons {
    @JvmField
    val first: @Composable () -> Unit = { Text("1") }

    @JvmField
    val second: @Composable () -> Unit = { Text("2") }
}

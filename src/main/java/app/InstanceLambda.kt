package app

import androidx.compose.runtime.Composable
import app.ui.compose3.ImagePickerScreen

/** Shared composable content that shows [ImagePickerScreen] with its defaults. */
object InstanceLambda {

    @JvmField
    val INSTANCE: @Composable () -> Unit = {
        ImagePickerScreen()
    }
}

package app.print

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.cropper.CropExecutor
import app.locals.LocalNavController
import app.navigation.PrintModes
import app.printui.AlertManager
import app.route.NavRoute
import app.route.navigate as navigateTo
import org.koin.compose.koinInject

/**
 * The crop screen's view model, one for the activity: the print screen's picker loads a picture
 * into it and the Crop destination reads it back.
 */
@Composable
fun cropExecutor(): CropExecutor = viewModel(LocalContext.current as ViewModelStoreOwner)

/** The print screen's navigate call: the route, with the options block the caller hands over. */
internal fun printNavigation(navController: NavController) = object : CompletionCallback {
    override fun invoke(route: Any?, options: Any?) {
        @Suppress("UNCHECKED_CAST")
        navController.navigateTo(route as NavRoute) { (options as (Any?) -> Unit).invoke(this) }
    }
}

/**
 * The print screen's actions over [handler] (the picture and print references the code defines);
 * [takePhoto] opens the camera and [editMode] the print-mode list (which modes, in which order).
 */
internal fun printActions(handler: ImageSelectHandler, takePhoto: () -> Unit, editMode: () -> Unit) = PrintActions(
    PrintValueReference(handler, 3),
    PrintValueReference(handler, 4),
    PrintValueReference(handler, 5),
    PrintActionReference(handler, 2),
    PrintActionReference(handler, 3),
    PrintValueReference(handler, 6),
    PrintActionReference(handler, 4),
    PrintActionReference(handler, 5),
    takePhoto,
    PrintActionReference(handler, 0),
    PrintValueReference(handler, 0),
    PrintValueReference(handler, 1),
    PrintActionReference(handler, 1),
    editMode,
    PrintValueReference(handler, 2),
)

/**
 * The print screen destination (the print graph's start): the print view model from Koin, the
 * picture handler over it and the crop view model, the camera for a photo; it shows
 * [AlertManager.PrintScreen] over the collected state.
 */
@Composable
fun PrintScreen() {
    val navController = LocalNavController.current
    val viewModel = koinInject<PrintViewModel>()
    val cropper = cropExecutor()
    val handler = remember(viewModel, cropper, navController) {
        ImageSelectHandler(cropper, viewModel, printNavigation(navController))
    }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap: Bitmap? ->
        if (bitmap != null) PrintValueReference(handler, 5).invoke(bitmap)
    }
    val actions = remember(handler) {
        printActions(handler, { camera.launch(null) }) { handler.onComplete.invoke(PrintModes.INSTANCE, SettingsManager) }
    }
    val state by viewModel.stateFlow.collectAsState()
    AlertManager.PrintScreen(state as PrintState, actions)
}

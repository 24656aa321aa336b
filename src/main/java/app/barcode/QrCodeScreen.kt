/*
 * Shows the QR code screen. QrCodeScreen takes its view model and the print view model from Koin,
 * wraps them with the navigation controller in a PrintController kept across recompositions, and
 * hands that controller to the screen composable. QrCodeContent then builds the screen's actions
 * once per controller and collects the view model's state. It lays out a Scaffold whose top bar
 * holds back and Print, whose bottom bar holds the card content, and whose body is either the card
 * content or the list of formats. A local flag, set by one of the actions and cleared by a pick,
 * switches between the two bodies.
 */
package app.barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.helpers.ComposeHelpers
import app.locals.LocalNavController
import app.print.PrintViewModel
import app.ui.common2.ComposeHelpersKt
import com.google.zxing.BarcodeFormat
import com.velnedex.common.android.R
import org.koin.compose.koinInject

/**
 * The QR code destination (ExtraRoute = QrCode): the screen's view model and the print screen's
 * from Koin, and the controller the code defines over them ([PrintController], its navigation the
 * graph's typed navigate), shown by the screen's composable ([ComposeHelpersKt.barcodeScreen]).
 */
@Composable
fun QrCodeScreen() {
    val navController = LocalNavController.current
    val executor = koinInject<QrCodeViewModel>()
    val printer = koinInject<PrintViewModel>()
    // Keyed on all three, so the controller and its bound navigation reference are rebuilt only
    // when the view model, the print view model or the navigation controller changes.
    val controller = remember(executor, printer, navController) {
        PrintController(
            executor,
            printer,
            SetupFunctionReference(2, navController, ComposeHelpers::class.java, "navigateTo",
                "navigateTo(Landroidx/navigation/NavController;Ljava/lang/Object;Lkotlin/jvm/functions/Function1;)V", 0),
        )
    }
    ComposeHelpersKt.barcodeScreen(controller, currentComposer, 0, 0)
}

/**
 * The QR code screen over [controller]: the actions the code defines ([QrCodeActions] over the
 * controller's references) and the card content ([ItemCardContent]): the code's preview and type
 * selector, the text field at the bottom (as the tree's BarcodeGeneratorScreen lays them out). The
 * type selector opens the list of [QrCodeState.barcodeFormats]; Print encodes the text and hands
 * the picture to the print screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun QrCodeContent(controller: PrintController) {
    val navController = LocalNavController.current
    val executor = controller.executor
    // This is plain remember, not rememberSaveable, so an open list closes again if the activity
    // is recreated.
    var choosingType by remember { mutableStateOf(false) }
    // Keyed on the controller alone, so the same action objects serve every recomposition for this
    // controller.
    val actions = remember(controller) {
        QrCodeActions(
            LoadFunctionReference(0, controller, SettingsStore::class.java, "doOnClickPrint", "doOnClickPrint()V", 0),
            { navController.popBackStack() },
            { choosingType = true },
            SelectHandlerReference(controller, 0),
            SelectHandlerReference(controller, 1),
        )
    }
    val current by executor.state.collectAsState()
    // The cast expects the state flow to hold a QrCodeState; any other value fails here with
    // ClassCastException.
    val state = current as QrCodeState

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.home_qr_code)) },
                navigationIcon = {
                    IconButton(onClick = { actions.onNavigateUp.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    TextButton(onClick = { actions.onClickPrint.invoke() }) { Text(stringResource(R.string.home_print)) }
                },
            )
        },
        bottomBar = {
            Box(Modifier.padding(8.dp)) { ItemCardContent(state, actions, 0).invoke(currentComposer, 0) }
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // While the list is open it replaces the card in the body; the bottom bar stays.
            if (choosingType) {
                LazyColumn(Modifier.fillMaxSize()) {
                    // items needs a List, so the set is copied in its own iteration order.
                    items(state.barcodeFormats.toList()) { item ->
                        val format = item as BarcodeFormat
                        Row(
                            Modifier.fillMaxWidth().clickable {
                                // The pick goes to the controller first, then the list closes; the
                                // card shows the new format once the state flow emits it.
                                actions.onSelectBarcodeType.invoke(format)
                                choosingType = false
                            }.padding(horizontal = 16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A row is selected when its enum name matches the state's format;
                            // onClick is null, so the whole row's clickable takes the tap.
                            RadioButton(selected = format.name == state.barcodeFormat.name, onClick = null)
                            // Underscores become spaces, so QR_CODE reads as QR CODE.
                            Text(format.name.replace('_', ' '), Modifier.padding(start = 8.dp))
                        }
                    }
                }
            } else {
                ItemCardContent(state, actions, 1).invoke(currentComposer, 0)
            }
        }
    }
}

package app.nav

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import app.barcode.QrCodeScreen
import app.brivinor.ScanPrinterScreen
import app.consent.PrinterInfoScreen
import app.cyvonor.LabelTemplatesScreen
import app.editor.NewSlipScreen
import app.home.HomeComposableSingletons
import app.locale.MemeLibraryScreen
import app.navigation.ui.DocumentScreen
import app.locals.LocalNavController
import app.navigation.DialogMaterialDatePicker
import app.navigation.DialogMaterialDatePickerResult
import app.navigation.putResult
import app.navigation.PrinterInfo
import app.navigation.PrintText
import app.navigation.ToDoList
import app.ocr.OcrTextScreen
import app.print.PrintScreen
import app.ui.list.PrintModesScreen
import app.cropper.CropScreen
import app.previews.PrinterSetupScreen
import app.navigation.PrinterSetup
import app.onboarding.IntroScreen
import app.receipt.ReceiptScreen
import app.render.PrintTextScreen
import app.richtext.RichTextScreen
import app.vendors.VendorsCatalogScreen
import app.webview.WebsiteScreen
import com.kiwi.navigationcompose.typed.Destination
import kotlinx.datetime.LocalDate
import kotlinx.serialization.KSerializer
import todolist.ToDoListScreen

/**
 * A destination's content as the graph registers it: it runs with the decoded route as receiver
 * and the destination's back-stack entry.
 */
internal typealias ScreenContent = @Composable Destination.(NavBackStackEntry) -> Unit

/**
 * The contents of the graph's destinations ([NavRegistrar] mode 0 and [NestedGraphs]). The screen
 * composables that took the routes are mostly declared nowhere in the tree: a destination whose
 * screen the tree does not hold shows its plainest form, an empty page ([blank]). The intro and
 * the to-do list are written over their view models, state and actions (which the tree holds);
 * the date picker's dialog from its route and result.
 */
internal object NavScreens {
    /** An empty page filling the destination: the plainest form of a screen the tree lacks. */
    private val blank: ScreenContent = { Box(Modifier.fillMaxSize()) }

    /** The intro: consent, and under 16 the date of birth and gender ([IntroScreen]). */
    val intro: ScreenContent = { IntroScreen() }
    /** Home: its five pages under the navigation bar (app.home.HomeScreen). */
    @Suppress("UNCHECKED_CAST")
    val resourceTexts: ScreenContent = { (HomeComposableSingletons.homeScreenLambda as @Composable () -> Unit)() }
    /** Sign-in: Sign in asks the provider, whose refusal is shown ([app.auth.AuthenticationScreen]). */
    val authentication: ScreenContent = { app.auth.AuthenticationScreen() }
    /** OCR: a picked picture's text, recognized in the chosen language, to print ([OcrTextScreen]). */
    val transitionData: ScreenContent = { OcrTextScreen() }
    /** The language list: the languages, the route's one checked; a choice goes back as the result ([app.ui7.ButtonUi]). */
    val changeLanguage: ScreenContent = { app.ui7.ButtonUi(Modifier, (this as app.navigation.ChangeLanguage).languageTag, app.ui7.appLocales) }
    /** A printer's information, read from it or the cache, and Connect ([PrinterInfoScreen]). */
    val printerInfo: ScreenContent = { PrinterInfoScreen((this as PrinterInfo).bluetoothDeviceModel) }
    /** The vendors catalog: address prefixes and their vendors ([VendorsCatalogScreen]). */
    val vendorsCatalog: ScreenContent = { VendorsCatalogScreen() }
    /** A PDF picked from the device: its pages, and printing the chosen one ([DocumentScreen]). */
    val document: ScreenContent = { DocumentScreen() }
    /** Print text: the route's text (OCR's, or none from Home) to print ([PrintTextScreen]). */
    val printText: ScreenContent = { PrintTextScreen((this as PrintText).text) }
    /** The crop screen: the picked picture in a frame whose corners are dragged, Done ([CropScreen]). */
    val crop: ScreenContent = { CropScreen() }
    /** The web page: the page at the set address and Print, which prints it as a picture ([WebsiteScreen]). */
    val website: ScreenContent = { WebsiteScreen() }
    /** The label templates: the materials and their templates from the web API, kept in the database ([LabelTemplatesScreen]). */
    val resourceLabels: ScreenContent = { LabelTemplatesScreen() }
    /** The receipt: order lines, their total, and Print ([ReceiptScreen]). */
    val receipt: ScreenContent = { ReceiptScreen() }
    /** The QR code screen: a code from typed text in the chosen format, and Print ([QrCodeScreen]). */
    val extraRoute: ScreenContent = { QrCodeScreen() }
    /** The meme library: categories, their faces, and printing a face ([MemeLibraryScreen]). */
    val memeLibrary: ScreenContent = { MemeLibraryScreen() }
    val print2: ScreenContent = blank
    /** The printer scan: the printers and other devices found, connect and disconnect ([ScanPrinterScreen]). */
    val specHolder2: ScreenContent = { ScanPrinterScreen() }
    /** Rich text: the rich text editor and Print ([RichTextScreen]). */
    val richTextState: ScreenContent = { RichTextScreen() }
    /** The print-mode list: each mode on or off, previewed, reordered ([PrintModesScreen]). */
    val lastRoute: ScreenContent = { PrintModesScreen() }

    /** The print graph's screens: what to print (its start) and the printer setup. */
    /** The print screen: a picture picked or photographed, its print modes, Print ([PrintScreen]). */
    val printStart: ScreenContent = { PrintScreen() }
    /** The printer setup: the route's device and its profile's width in dots, Add ([PrinterSetupScreen]). */
    val printerSetup: ScreenContent = { PrinterSetupScreen((this as PrinterSetup).bluetoothDeviceModel) }

    /** The notes graph's screens: the new slip (its start) and the to-do list. */
    val sheetValueStart: ScreenContent = { NewSlipScreen() }
    val toDoList: ScreenContent = { ToDoListScreen((this as ToDoList).labelTemplate) }

    /**
     * The date picker dialog: Material 3's date picker opened at the route's `initDate`; confirming
     * hands the picked day back to the previous screen as a `DialogMaterialDatePickerResult` and
     * closes the dialog, dismissing closes it with no result.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val datePicker: ScreenContent = {
        val route = this as DialogMaterialDatePicker
        val navController = LocalNavController.current
        val state = rememberDatePickerState(initialSelectedDateMillis = route.initDate.toEpochDays() * DAY_MILLIS)
        DatePickerDialog(
            onDismissRequest = { navController.popBackStack() },
            confirmButton = {
                TextButton(onClick = {
                    state.selectedDateMillis?.let { millis ->
                        @Suppress("UNCHECKED_CAST")
                        navController.putResult(
                            DialogMaterialDatePickerResult.Companion.serializer() as KSerializer<DialogMaterialDatePickerResult>,
                            DialogMaterialDatePickerResult(LocalDate.fromEpochDays((millis / DAY_MILLIS).toInt()))
                        )
                    }
                    navController.popBackStack()
                }) { Text(stringResource(android.R.string.ok)) }
            }
        ) { DatePicker(state) }
    }

    /** A day in milliseconds: the date picker counts UTC milliseconds, LocalDate epoch days. */
    private const val DAY_MILLIS = 86_400_000L
}

package app.home

import app.bluetooth.model.BluetoothDeviceModel
import app.brivinor.disconnect
import app.defaults.OfferwallLauncher
import app.nav2.AnchorState
import app.nav2.NavigationOptions
import app.navigation.Document
import app.navigation.MemeLibrary
import app.navigation.NewSlip
import app.navigation.OcrText
import app.navigation.Print
import app.navigation.PrintText
import app.navigation.PrinterInfo
import app.navigation.QrCode
import app.navigation.Receipt
import app.navigation.ScanPrinter
import app.navigation.Website
import app.route.NavRoute
import app.route.navigate as navigateTo

/** The home screen's navigate as [HomeModel] takes it: the typed navigate, a route and its options. */
internal class HomeNavigate(private val navController: AnchorState) : HomeEvents {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(route: Any?, options: Any?): Any? {
        navController.navigateTo(route as NavRoute, options as NavigationOptions.() -> Unit)
        return Unit
    }
}

/** Navigation options that set nothing. */
private val noOptions: NavigationOptions.() -> Unit = {}

/**
 * The home screen's callbacks over [model]: each "click" opens its screen (the print graph, the
 * printer scan, the connected printer's details, a new slip, text, OCR, a web page, a receipt, a QR
 * code, the meme library, a document); "more apps" shows the app offers; disconnect drops the
 * connected printer; back asks whether to leave (the exit dialog), confirming runs [finish] and
 * cancelling closes the dialog.
 */
internal fun homeActions(model: HomeModel, finish: () -> Unit): HomeActions {
    val viewModel = model.viewModel
    fun go(route: NavRoute): Function0<Unit> = { model.events.invoke(route, noOptions) }
    fun exitDialog(show: Boolean): Function0<Unit> =
        { viewModel.update(HomeState.withExitDialog(viewModel.current<HomeState>(), show)) }
    return HomeActions(
        exitDialog(true),
        go(ScanPrinter.INSTANCE),
        go(Print.INSTANCE),
        { viewModel.services.disconnect() },
        {
            val device = viewModel.current<HomeState>().connectedDevice.value as BluetoothDeviceModel?
            if (device != null) model.events.invoke(PrinterInfo(device), noOptions)
        },
        go(NewSlip.INSTANCE),
        finish,
        exitDialog(false),
        go(PrintText("")),
        go(OcrText.INSTANCE),
        go(Website.INSTANCE),
        go(Receipt.INSTANCE),
        go(QrCode.INSTANCE),
        go(MemeLibrary.INSTANCE),
        { OfferwallLauncher.showOfferwall(true, {}, 2) },
        go(Document.INSTANCE),
    )
}

/*
 * Bundles many small UI callbacks into one class: selector picks the behaviour, and payload and
 * extra hold the two captured values, cast to whatever types that selector expects. invoke sends
 * selectors 2, 4, 26 and 28 to equality checks, 6 and 17 to label text, 24 to a locale filter, a
 * listed group to perform for side effects, and any other selector to CardUi.createState. The
 * class keeps only its three constructor values, so each call reads captured state afresh. A
 * payload or extra of the wrong type for its selector fails with a ClassCastException when
 * invoked, not when built.
 */
package app.locale

import android.webkit.WebView
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import app.bluetooth.model.BluetoothDeviceModel
import app.compose.AppContext
import app.consent.BleHolder
import app.consent.DeviceInfoStateHolder
import app.editor.EditorActions
import app.home.HomeModel
import app.home.ReceiverBuilderLambda
import app.image.CapturedImage
import app.image.ImageHolder
import app.locale.iso.Language
import app.material.entity.MemeFace
import app.navigation.ChangeLanguageResult
import app.navigation.DialogMaterialDatePickerResult
import app.navigation.PrinterInfo
import app.navigation.ToDoList
import app.ocr.OcrJobContext
import app.ocr.OcrTextState
import app.ocr.RecognizeTextAction
import app.previews.PrinterSetupActions
import app.previews.PrinterSetupState
import ble.advertise.PrintModeItem
import app.brivinor.ScanActionReference
import app.brivinor.ScanPrinterActions
import app.brivinor.ScanPrinterLauncher
import app.receipt.OrderItem
import app.receipt.ReceiptController
import app.receipt.ReceiptState
import app.resources.ResourceIcons
import app.settings.SettingsActions
import app.todo.ToDoListHolder
import app.todo.ToDoListNavOptions
import app.ui2.CardUi
import com.google.accompanist.permissions.MultiplePermissionsState
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers

/**
 * Arity 0 plus Function0 lets an instance be passed wherever a no-argument callback is expected.
 */
class ActionLambda(val selector: Int, val payload: Any?, val extra: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Selector 28, and any selector not listed, reaches the last branch, which compares against
     * the current value of the MutableState in extra.
     */
    fun compareEquals(): Boolean = when (selector) {
        2 -> payload as ResourceIcons == extra as ResourceIcons
        4 -> payload as String == extra as String
        // The extra function is called on each check, so the comparison follows whatever it
        // returns now; Locale.US gives "en-US" on the left side.
        26 -> (payload as Locale).toLanguageTag() == (extra as () -> Any?)()
        else -> payload as Locale == (extra as MutableState<*>).value as Locale
    }

    /**
     * Selectors 2, 4, 26 and 28 yield a Boolean, 6 and 17 a String, 24 a filtered list, the
     * perform group Unit, and any other selector the result of CardUi.createState.
     */
    override fun invoke(): Any? = when (selector) {
        2 -> compareEquals()
        4 -> compareEquals()
        6 -> label()
        17 -> label()
        // Keeps the locales whose names, in the default or their own language, contain the keyword.
        24 -> (payload as ImmutableList<Locale>).filter { lang: Locale ->
            lang.getDisplayName().contains(extra as String, ignoreCase = true) ||
                lang.getDisplayLanguage().contains(extra as String, ignoreCase = true) ||
                lang.getDisplayCountry().contains(extra as String, ignoreCase = true) ||
                lang.getDisplayName(lang).contains(extra as String, ignoreCase = true) ||
                lang.getDisplayLanguage(lang).contains(extra as String, ignoreCase = true) ||
                lang.getDisplayCountry(lang).contains(extra as String, ignoreCase = true)
        }
        26 -> compareEquals()
        28 -> compareEquals()
        // Selector 27 ends in perform's final branch: the payload callback runs first, then the
        // MutableState<Int> in extra goes up by one, say from 0 to 1.
        0, 1, 3, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 18, 19, 20, 21, 22, 23, 25, 27 -> perform()
        else -> CardUi.createState(payload, extra as U.d1_2)
    }

    /**
     * Selector 6 uses the OCR state's chosen language, then the listed language with code "eng",
     * then "English"; any other selector looks up the print mode item for the pager's current page
     * and gives "" when none is found.
     */
    fun label(): String = when (selector) {
        6 -> (payload as OcrTextState).selectedLanguage?.name
            ?: ((extra as State<*>).value as ImmutableList<Language>)
                .firstOrNull { it.code == "eng" }?.name ?: "English"
        else -> (Rb.t_2.h2((extra as PagerState).currentPage, payload as ImmutableList<*>) as PrintModeItem?)?.name ?: ""
    }

    /**
     * Nullable casts for selectors 0 and 10 let a null payload skip the action instead of failing.
     */
    fun perform() {
        when (selector) {
            0 -> (payload as MemeFace?)?.let { (extra as MemeLibraryActions).onClickMemeFace(it) }
            // The Boolean callback gets false before the confirm action; selector 15 keeps this
            // order, while 20 runs its action first.
            1 -> {
                (payload as Function1<Boolean, Unit>).invoke(false)
                (extra as EditorActions).onClickConfirmClear()
            }
            3 -> (payload as Function1<ResourceIcons, Unit>).invoke(extra as ResourceIcons)
            5 -> {
                val executor = (payload as OcrJobContext).executor
                val language = extra as Language
                // Recognition is launched on the executor in a context built from Dispatchers.IO
                // and the executor's own exception handler.
                executor.launch(AppContext.combine(Dispatchers.IO, executor.exceptionHandler), RecognizeTextAction(executor, language, null))
            }
            7 -> (payload as Function1<Language, Unit>).invoke(extra as Language)
            8 -> {
                val receiptController = (payload as ReceiptController).viewModel
                val orderItem = extra as OrderItem
                // Current state is read again for the copy so the other fields come from the
                // latest state; update runs before printReceipt.
                val orderItems = Rb.t_2.u2((receiptController.current() as ReceiptState).orderItems, orderItem).toImmutableList()
                receiptController.update((receiptController.current() as ReceiptState).copy(orderItems = orderItems))
                receiptController.printReceipt()
            }
            9 -> {
                val receiptController = (payload as ReceiptController).viewModel
                val newName = extra as String
                // Surrounding spaces are dropped, e.g. "  Cafe " is stored as "Cafe".
                receiptController.update((receiptController.current() as ReceiptState).copy(name = newName.trim()))
                receiptController.printReceipt()
            }
            10 -> (payload as WebView?)?.let { (extra as Function1<WebView, Unit>).invoke(it) }
            // A captured image with no bitmap never reaches the holder.
            11 -> (payload as CapturedImage).image?.asAndroidBitmap()?.let { (extra as ImageHolder).onImage(it) }
            12 -> (payload as ImageHolder).onImage((extra as ImageBitmap).asAndroidBitmap())
            13 -> {
                val store = (payload as BleHolder).store
                store.launch(AppContext.combine(Dispatchers.IO, store.exceptionHandler), DeviceInfoStateHolder(store, null))
                (extra as app.nav2.E_2).n()
            }
            14 -> (payload as HomeModel).events(PrinterInfo(extra as BluetoothDeviceModel), ReceiverBuilderLambda.NAV_OPTIONS)
            15 -> {
                (payload as Function1<Boolean, Unit>).invoke(false)
                (extra as Function0<Unit>).invoke()
            }
            16 -> {
                val navController: k2.q_2 = payload as app.nav2.E_2
                val result = DialogMaterialDatePickerResult(extra as Ld.h_2)
                // The result is stored with its serializer before o() is called; selector 23 keeps
                // the same order with n().
                CardUi.store(navController, DialogMaterialDatePickerResult.Companion.serializer(), result)
                navController.o()
            }
            18 -> (payload as PrinterSetupActions).onComplete(
                (extra as PrinterSetupState).bleDeviceModel,
                (extra as PrinterSetupState).printerProfile
            )
            19 -> (payload as ToDoListHolder).events(ToDoList(extra as ResourceIcons), ToDoListNavOptions.NAV_OPTIONS)
            20 -> {
                (payload as ScanPrinterActions).onClickConfirmRationale()
                (extra as Function1<Boolean, Unit>).invoke(false)
            }
            21 -> {
                val scanPrinterLauncher = payload as ScanPrinterLauncher
                val permissionsState = extra as MultiplePermissionsState
                // Built before the check because both branches use it.
                val onGranted = ScanActionReference(scanPrinterLauncher, 1)
                // Asks for the permissions first unless all of them are already granted.
                if (!permissionsState.allPermissionsGranted) {
                    scanPrinterLauncher.permissionRequester.request(y.o0_2(onGranted, 16), true)
                } else {
                    onGranted.invoke()
                }
            }
            // The extra function is called at click time, so the tag sent matches the locale it
            // returns then.
            22 -> (payload as SettingsActions).onChangeLanguage(((extra as () -> Any?)() as Locale).toLanguageTag())
            23 -> {
                val navController: k2.q_2 = payload as app.nav2.E_2
                val result = ChangeLanguageResult(extra as String)
                CardUi.store(navController, ChangeLanguageResult.Companion.serializer(), result)
                navController.n()
            }
            // The callback receives the tag, not the Locale, e.g. "fr-FR" for Locale.FRANCE.
            25 -> (payload as Function1<String, Unit>).invoke((extra as Locale).toLanguageTag())
            else -> {
                (payload as Function0<Unit>).invoke()
                (extra as MutableState<Int>).value = (extra as MutableState<Int>).value + 1
            }
        }
    }
}

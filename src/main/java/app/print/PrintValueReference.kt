/*
 * Dispatches the print screen's value callbacks by index, casting the untyped argument to whatever
 * each branch expects, so a wrong type throws ClassCastException. Settings branches write to the
 * "preferences.DEFAULT" shared preferences and then copy the value back from viewModel.settings
 * into state. Threshold changes go straight into state and schedule a delayed preview refresh.
 * Image branches pass a Uri to the handler or a Bitmap to the view model.
 */
package app.print

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.base.StateHolder
import app.util.AppContext
import ble.advertise.PrintModeItem

// index: 0 printer quality, 1 paper count, 2 threshold, 3 run image picker,
// 4 and else image uri, 5 image bitmap, 6 print mode
internal class PrintValueReference(
    private val receiver: ImageSelectHandler,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // Any Number is accepted and truncated by toInt, so 2.7 becomes 2.
                val quality = (value as Number).toInt()
                val viewModel = receiver.executor
                val settings = viewModel.settings
                val context = AppContext.getApp()
                val sharedPreferences = context.getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putInt("printer_quality", quality)
                // apply updates the in-memory preferences at once and saves them to disk in the
                // background.
                editor.apply()
                // State takes settings.printerQuality rather than quality itself, so it shows
                // whatever settings reports after the write.
                viewModel.state = viewModel.state.copy(printerQuality = settings.printerQuality)
            }

            1 -> {
                val paperNum = (value as Number).toInt()
                val viewModel = receiver.executor
                val settings = viewModel.settings
                val context = AppContext.getApp()
                val sharedPreferences = context.getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                editor.putInt("paper_num", paperNum)
                editor.apply()
                // As with quality, state copies settings.paperNum, not the count that was passed
                // in.
                viewModel.state = viewModel.state.copy(paperNum = settings.paperNum)
            }

            2 -> {
                val threshold = (value as Number).toInt()
                val viewModel = receiver.executor
                viewModel.state = viewModel.state.copy(threshold = threshold)
                // The threshold reaches state immediately, while DelayedRefresh waits before
                // rendering the preview again.
                StateHolder.launch(viewModel, DelayedRefresh(viewModel))
            }

            // The value must be a no-argument function; it is called and its result is discarded.
            3 -> (value as () -> Any?).invoke()
            // Index 4 and the else branch behave the same way, loading a bitmap from the given
            // Uri.
            4 -> receiver.loadBitmapFromUri(value as Uri)
            5 -> {
                val bitmap = value as Bitmap
                val viewModel = receiver.executor
                viewModel.updateBitmap(bitmap)
            }

            // Values that are not a PrintModeItem are ignored without error.
            6 -> if (value is PrintModeItem) {
                val viewModel = receiver.executor
                // Mode changes are dropped while printing; otherwise the id is put into state and
                // saved as default_print_mode.
                if (!viewModel.state.isPrinting) {
                    viewModel.state = viewModel.state.copy(selectedModeId = value.id)
                    val context = AppContext.getApp()
                    val sharedPreferences = context.getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putInt("default_print_mode", value.id)
                    editor.apply()
                }
            }

            else -> receiver.loadBitmapFromUri(value as Uri)
        }
    }
}

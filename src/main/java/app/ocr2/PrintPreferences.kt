/*
 * Reads and writes print settings in the app's private "preferences.DEFAULT" shared preferences.
 * Print modes are kept as one JSON string of id/enabled pairs under "print_modes", written by
 * setPrintModes and decoded by getPrintModes. Paper count and quality are read as plain ints under
 * their own keys.
 */
package app.ocr2

import android.content.Context
import app.activity.AppContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import app.print.PrintMode

class PrintPreferences : PrintSettings {

    override fun getPrintModes(): List<Pair<Int, Boolean>> {
        // The default applies only when nothing is stored and enables every PrintMode; modes with
        // ids 1 and 2 would encode as [{"first":1,"second":true},{"first":2,"second":true}].
        val defaultValue = Json.encodeToString(
            ListSerializer(PairSerializer(Int.serializer(), Boolean.serializer())),
            PrintMode.entries.map { it.id to true }
        )
        val sharedPreferences = AppContext.getApp().getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE)
        // A stored string that is not JSON of this shape makes decodeFromString throw, and modes
        // added to PrintMode after a value was saved are not merged in.
        val stored = sharedPreferences.getString("print_modes", defaultValue) as String
        return Json.decodeFromString(
            ListSerializer(PairSerializer(Int.serializer(), Boolean.serializer())),
            stored
        )
    }

    override fun setPrintModes(listPrintMode: ArrayList<Pair<Int, Boolean>>) {
        val value = Json.encodeToString(
            ListSerializer(PairSerializer(Int.serializer(), Boolean.serializer())),
            listPrintMode
        )
        val sharedPreferences = AppContext.getApp().getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("print_modes", value)
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply()
    }

    /**
     * Nothing here writes paper_num or printer_quality, so until another writer sets them they
     * read as 1 and 4.
     */
    override fun getPaperNum(): Int {
        val sharedPreferences = AppContext.getApp().getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE)
        return sharedPreferences.getInt("paper_num", 1)
    }

    override fun getPrinterQuality(): Int {
        val sharedPreferences = AppContext.getApp().getSharedPreferences("preferences.DEFAULT", Context.MODE_PRIVATE)
        return sharedPreferences.getInt("printer_quality", 4)
    }

}

/*
 * Bound, parameterless function reference to one of three settings actions on a SettingsViewModel,
 * chosen by the integer given at construction. The integer picks both the reported name and
 * signature and the body run by invoke: 0 toggles keep-connection, 1 clears the cache directory,
 * other values toggle image cropping. Toggles read the current SettingsState, write a boolean to
 * the private preferences.DEFAULT file and update the state holder.
 */
package app.settings

import app.activity.AppContext
import app.ocr2.LanguagePrefs
import kotlin.jvm.internal.FunctionReference

class SettingsActionRef : FunctionReference, () -> Any? {

    companion object {

        /**
         * Values outside 0 to 2 report the keep-connection name and signature.
         */
        internal fun refName(n: Int) =
            when (n) {
                0 -> "doOnChangeKeepConnection"
                1 -> "doOnClickClearCache"
                2 -> "doOnChangeCropImage"
                else -> "doOnChangeKeepConnection"
            }

        internal fun refSignature(n: Int) =
            when (n) {
                0 -> "doOnChangeKeepConnection()V"
                1 -> "doOnClickClearCache()V"
                2 -> "doOnChangeCropImage()V"
                else -> "doOnChangeKeepConnection()V"
            }
    }

    private val ref: Int

    constructor(
        receiver: SettingsViewModel,
        n: Int
    ) : super(0, receiver, SettingsViewModel::class.java, refName(n), refSignature(n), 0) {
        this.ref = n
    }

    override fun invoke() {
        when (ref) {
            0 -> doOnChangeKeepConnection()
            1 -> doOnClickClearCache()
            else -> doOnChangeCropImage()
        }
    }

    private fun doOnChangeKeepConnection() {
        (receiver as SettingsViewModel).let {
            val stateHolder = it.stateHolder
            // The new value is the inverse of what the state currently shows.
            val newValue = !(stateHolder.currentState() as SettingsState).keepConnection
            val langPrefs = stateHolder.preferences as LanguagePrefs

            val context = AppContext.getApp()
            val sharedPreferences = context.getSharedPreferences("preferences.DEFAULT", 0)
            val editor = sharedPreferences.edit()
            editor.putBoolean("settings.KEEP_CONNECTION", newValue)
            editor.apply()
            // The state takes what langPrefs.keepConnection(false) returns after the write, rather
            // than newValue directly.
            stateHolder.updateState(
                (stateHolder.currentState() as SettingsState).copy(
                    keepConnection = langPrefs.keepConnection(false)
                )
            )
        }
    }

    private fun doOnClickClearCache() {
        (receiver as SettingsViewModel).let {
            it.stateHolder.preferences as LanguagePrefs
            // Only the cache directory is removed; SettingsState is left as is, and the false
            // result deleteRecursively gives on a partial failure is not checked.
            AppContext.getApp().cacheDir.deleteRecursively()
        }
    }

    private fun doOnChangeCropImage() {
        (receiver as SettingsViewModel).let {
            val stateHolder = it.stateHolder
            val newValue = !(stateHolder.currentState() as SettingsState).cropImage
            // Unlike keep-connection, the state is updated before the write and uses newValue
            // itself.
            stateHolder.updateState(
                (stateHolder.currentState() as SettingsState).copy(
                    cropImage = newValue
                )
            )

            stateHolder.preferences as LanguagePrefs
            val context = AppContext.getApp()
            val sharedPreferences = context.getSharedPreferences("preferences.DEFAULT", 0)
            val editor = sharedPreferences.edit()
            editor.putBoolean("settings.CROP_IMAGE", newValue)
            editor.apply()
        }
    }
}

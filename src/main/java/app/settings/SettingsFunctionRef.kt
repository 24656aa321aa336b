/*
 * Bound one-argument function reference to a SettingsViewModel action picked by an integer: 0
 * stores a new appearance, 1 changes the language through the state holder, and other values send
 * a ChangeLanguage event. invoke casts its argument to the type that action expects, so a
 * mismatched argument throws ClassCastException, and it always returns Unit.
 */
package app.settings

import app.activity.AppContext
import app.material.entity.Appearance
import app.navigation.ChangeLanguage
import app.ocr2.LanguagePrefs
import kotlin.jvm.internal.FunctionReference

class SettingsFunctionRef : FunctionReference, (Any) -> Any? {

    companion object {

        internal fun refName(n: Int) =
            when (n) {
                0 -> "doOnChangeAppearance"
                1 -> "doOnChangeLanguage"
                2 -> "doOnClickChangeLanguage"
                else -> "doOnChangeAppearance"
            }

        internal fun refSignature(n: Int) =
            when (n) {
                // Signature strings use JVM descriptors for the parameter type; values outside 0
                // to 2 fall back to the appearance entry.
                0 -> "doOnChangeAppearance(Lcom/example/common/data/local/model/Appearance;)V"
                1 -> "doOnChangeLanguage(Ljava/lang/String;)V"
                2 -> "doOnClickChangeLanguage(Ljava/lang/String;)V"
                else -> "doOnChangeAppearance(Lcom/example/common/data/local/model/Appearance;)V"
            }
    }

    private val ref: Int

    constructor(
        receiver: SettingsViewModel,
        n: Int
    ) : super(1, receiver, SettingsViewModel::class.java, refName(n), refSignature(n), 0) {
        this.ref = n
    }

    override fun invoke(p: Any): Any {
        when (ref) {
            0 -> doOnChangeAppearance(p as Appearance)
            1 -> doOnChangeLanguage(p as String)
            else -> doOnClickChangeLanguage(p as String)
        }
        return Unit
    }

    private fun doOnChangeAppearance(p0: Appearance) {
        (receiver as SettingsViewModel).let {
            val stateHolder = it.stateHolder
            val langPrefs = stateHolder.preferences as LanguagePrefs
            val value = p0.value
            val boxed: Any = value
            val context = AppContext.getApp()
            val sharedPreferences = context.getSharedPreferences("preferences.DEFAULT", 0)
            val editor = sharedPreferences.edit()
            // Stored by the value's type; an appearance value is an Int.
            if (boxed is Boolean) {
                editor.putBoolean("settings.APPEARANCE", boxed)
            } else {
                editor.putInt("settings.APPEARANCE", value)
            }
            editor.apply()
            // After the write, the displayed appearance is reread through langPrefs.getAppearance
            // rather than built from the argument.
            stateHolder.updateState(
                (stateHolder.currentState() as SettingsState).copy(
                    selectedAppearance = langPrefs.getAppearance()
                )
            )
        }
    }

    private fun doOnChangeLanguage(p0: String) {
        (receiver as SettingsViewModel).let {
            // Only the state holder handles the language here; no event is sent.
            it.stateHolder.changeLanguage(p0)
        }
    }

    private fun doOnClickChangeLanguage(p0: String) {
        (receiver as SettingsViewModel).let {
            // The event goes out with the shared no-op options block.
            it.eventSink(
                ChangeLanguage(
                   p0
                ),
                ScopeBlock.instance
            )
        }
    }
}

/*
 * Renders one row of an indexed list: a label card in mode 0 or a locale entry in any other mode,
 * with text serving as an extra key for the cached state and handlers. A single skip test runs
 * before the mode branch. Each branch then opens an outer group, caches a handler in an inner
 * group, calls the matching ButtonUi component and closes the outer group.
 */
package app.design

import app.callback.CallbackLambda
import app.compose.internal.ClickLambda
import app.coroutine.ComposeHelpers
import app.derived.DerivedValueLambda
import app.frame.ComposerEmptyHolder
import app.frame.ComposerImpl
import app.frame.endGroup
import app.frame.isSkipping
import app.frame.State
import app.graphics.Palette
import app.text.TextLambda
import app.ui.compose.ComposeLambdaFactory
import app.ui.compose3.ButtonUi
import app.ui.modifier.EmptyModifier
import java.util.Locale

class LocaleItemComposable(
    val labels: List<Any?>,
    val text: String,
    val onClick: (Any?) -> Any?,
    val mode: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    override operator fun invoke(p: Any?, i: Any?, c: Any?, s: Any?) {
        val empty = ComposerEmptyHolder.empty
        val baseModifier = EmptyModifier.instance
        val index = (i as Number).toInt()
        val composer = c as ComposerImpl
        val state = (s as Number).toInt()
        // Bits 6 track p and bits 0x30 track the index, each queried only when the caller left
        // them at zero. Example: state 128 with both unchanged gives 130 and then 146, which
        // passes the 0x93 test. State 0 gives 18 and the row always composes.
        val dirty = if ((state and 6) == 0) state or (if (composer.changed(p)) 4 else 2) else state
        // Nothing changed and the composer allows skipping
        if (((if ((state and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146) {
            if (composer.isSkipping()) {
                composer.skipToGroupEnd()
                return
            }
        }
        when (mode) {
            0 -> {
                // In mode 0 labels holds strings; a non-String entry throws ClassCastException.
                val label = labels[index] as String
                composer.startReplaceableGroup(828512933)
                composer.startReplaceableGroup(-1635842069)
                // Selection is a derived State keyed on label and text, so each row rebuilds it
                // only when either of them changes.
                val stateKeysChanged = composer.changed(label) or composer.changed(text)
                var rememberedState = composer.rememberedValue()
                if (stateKeysChanged || rememberedState === empty) {
                    rememberedState = ComposeHelpers.derivedStateOf(DerivedValueLambda(4, label, text))
                    composer.updateRememberedValue(rememberedState)
                }
                val selectedState = rememberedState as State<*>
                composer.endGroup(false)
                // The Boolean result becomes the card's selected flag.
                val selected = selectedState.value as Boolean
                val color = Palette.highlight
                val modifier = androidx.compose.foundation.layout.a_2.f(
                    androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f), 1.0f, false)
                composer.startReplaceableGroup(-1635832444)
                // The click handler captures onClick, label and text, so all three act as keys for
                // rebuilding it.
                val clickKeysChanged = composer.changed(onClick) or composer.changed(label) or composer.changed(text)
                var rememberedClick = composer.rememberedValue()
                if (clickKeysChanged || rememberedClick === empty) {
                    rememberedClick = ClickLambda(onClick, label, text, 10)
                    composer.updateRememberedValue(rememberedClick)
                }
                val cardClick = rememberedClick as () -> Any?
                composer.endGroup(false)
                ButtonUi.selectableCard(selected, cardClick, modifier, false, 0L, color, 0L, 0.0f, null, 0.0f, null,
                    ComposeLambdaFactory.composableLambda(2121096827, TextLambda(label, 1), composer),
                    composer, 196992, 48, 2008)
                composer.endGroup(false)
            }
            else -> {
                // In other modes labels must hold Locale entries.
                val locale = labels[index] as Locale
                composer.startReplaceableGroup(-713589039)
                composer.startReplaceableGroup(-715752821)
                val textChanged = composer.changed(text)
                var rememberedSelect = composer.rememberedValue()
                // The select callback depends only on text, so changes to onClick or to the locale
                // do not rebuild it. onClick is instead passed to localeItem directly.
                if (textChanged || rememberedSelect === empty) {
                    rememberedSelect = CallbackLambda(text, 15)
                    composer.updateRememberedValue(rememberedSelect)
                }
                val onSelect = rememberedSelect as () -> Any?
                composer.endGroup(false)
                val modifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
                ButtonUi.localeItem(locale, onSelect, onClick, modifier, composer, 3080, 0)
                composer.endGroup(false)
            }
        }
    }
}

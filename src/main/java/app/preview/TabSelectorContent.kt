/*
 * Draws a row of ActionButtons for a shared MutableIntState, and tabIndex picks the set. Index 0
 * gets three surface-token buttons, index 1 gets five, and any other index gets two text-token
 * buttons. A button is marked selected when intValue equals its position in the row. Its click
 * action is an IndexedActionLambda kept in the composer's remembered slots. The two-argument
 * invoke unboxes the Composer and flags and calls the typed overload, which may skip the whole
 * row.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import kotlin.jvm.internal.Lambda

/**
 * selector is also captured by every IndexedActionLambda created here, so a click writes to the
 * same state this content reads to mark selection.
 */
class TabSelectorContent(
    @JvmField val selector: MutableIntState,
    @JvmField val tabIndex: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Returns Unit for the generic function type. A non-Composer or non-Number argument throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, flags: Int) {
        // rememberedValue returns Composer.Empty for a slot that holds nothing yet. The identity
        // checks below use it to build the first action.
        val empty = Composer.Empty
        // This uses the same skip rule as SlotContentWrapper. Unless the masked flags equal 2 and
        // the composer allows skipping, every button of the chosen row is emitted.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Each click action is remembered and recreated only when the selector state changes.
        when (tabIndex) {
            // Tab 0 has buttons for values 0, 1 and 2 with actions 0 to 2, and each action calls
            // selectTab with the value that marks its button selected.
            0 -> {
                val isSelected0 = selector.intValue == 0
                // Each start and end pair encloses exactly one remember step under its own key.
                // All ten keys here are distinct, and the pairs must stay balanced.
                composer.startReplaceableGroup(-473631238)
                // changed(selector) is true only when selector differs from the value this slot
                // recorded last time. With the same state object, the action built on first
                // composition is reused.
                val changed0 = composer.changed(selector)
                var icon0 = composer.rememberedValue()
                if (changed0 || icon0 === empty) {
                    icon0 = IndexedActionLambda(selector, 0)
                    composer.updateRememberedValue(icon0)
                }
                composer.endReplaceableGroup()
                // isSelected is read before the remember group, so selection follows the current
                // intValue on every run even when the action is reused. The cast holds because
                // these slots only ever receive IndexedActionLambda instances.
                ActionButton(isSelected0, icon0 as () -> Any?, null, false, null, SurfaceTokens.secondary, composer, 196608, 28)
                val isSelected1 = selector.intValue == 1
                composer.startReplaceableGroup(-473631164)
                val changed1 = composer.changed(selector)
                var icon1 = composer.rememberedValue()
                if (changed1 || icon1 === empty) {
                    icon1 = IndexedActionLambda(selector, 1)
                    composer.updateRememberedValue(icon1)
                }
                composer.endReplaceableGroup()
                ActionButton(isSelected1, icon1 as () -> Any?, null, false, null, SurfaceTokens.onSecondary, composer, 196608, 28)
                val isSelected2 = selector.intValue == 2
                composer.startReplaceableGroup(-473631090)
                val changed2 = composer.changed(selector)
                var icon2 = composer.rememberedValue()
                if (changed2 || icon2 === empty) {
                    icon2 = IndexedActionLambda(selector, 2)
                    composer.updateRememberedValue(icon2)
                }
                composer.endReplaceableGroup()
                ActionButton(isSelected2, icon2 as () -> Any?, null, false, null, SurfaceTokens.background, composer, 196608, 28)
            }
            // Tab 1 marks selection on values 0 to 4 but uses actions 3 to 7, which map back to
            // selectTab 0 to 4. For example, the fourth button is selected at 3, and its action 6
            // calls selectTab(3).
            1 -> {
                val isSelected0 = selector.intValue == 0
                composer.startReplaceableGroup(-473630957)
                val changed0 = composer.changed(selector)
                var icon0 = composer.rememberedValue()
                if (changed0 || icon0 === empty) {
                    icon0 = IndexedActionLambda(selector, 3)
                    composer.updateRememberedValue(icon0)
                }
                composer.endReplaceableGroup()
                ActionButton(isSelected0, icon0 as () -> Any?, null, false, null, SurfaceTokens.onBackground, composer, 196608, 28)
                val isSelected1 = selector.intValue == 1
                composer.startReplaceableGroup(-473630883)
                val changed1 = composer.changed(selector)
                var icon1 = composer.rememberedValue()
                if (changed1 || icon1 === empty) {
                    icon1 = IndexedActionLambda(selector, 4)
                    composer.updateRememberedValue(icon1)
                }
                composer.endReplaceableGroup()
                ActionButton(isSelected1, icon1 as () -> Any?, null, false, null, SurfaceTokens.surface, composer, 196608, 28)
                val isSelected2 = selector.intValue == 2
                composer.startReplaceableGroup(-473630809)
                val changed2 = composer.changed(selector)
                var icon2 = composer.rememberedValue()
                if (changed2 || icon2 === empty) {
                    icon2 = IndexedActionLambda(selector, 5)
                    composer.updateRememberedValue(icon2)
                }
                composer.endReplaceableGroup()
                ActionButton(isSelected2, icon2 as () -> Any?, null, false, null, SurfaceTokens.onSurface, composer, 196608, 28)
                val isSelected3 = selector.intValue == 3
                composer.startReplaceableGroup(-473630735)
                val changed3 = composer.changed(selector)
                var icon3 = composer.rememberedValue()
                if (changed3 || icon3 === empty) {
                    icon3 = IndexedActionLambda(selector, 6)
                    composer.updateRememberedValue(icon3)
                }
                composer.endReplaceableGroup()
                ActionButton(isSelected3, icon3 as () -> Any?, null, false, null, SurfaceTokens.error, composer, 196608, 28)
                val isSelected4 = selector.intValue == 4
                composer.startReplaceableGroup(-473630661)
                val changed4 = composer.changed(selector)
                var icon4 = composer.rememberedValue()
                if (changed4 || icon4 === empty) {
                    icon4 = IndexedActionLambda(selector, 7)
                    composer.updateRememberedValue(icon4)
                }
                composer.endReplaceableGroup()
                ActionButton(isSelected4, icon4 as () -> Any?, null, false, null, SurfaceTokens.onError, composer, 196608, 28)
            }
            else -> {
                // Any tabIndex other than 0 or 1 lands here. Actions 8 and 9 set intValue to 0 or
                // 1 directly instead of calling selectTab.
                val isSelected0 = selector.intValue == 0
                composer.startReplaceableGroup(-363682823)
                val changed0 = composer.changed(selector)
                var icon0 = composer.rememberedValue()
                if (changed0 || icon0 === empty) {
                    icon0 = IndexedActionLambda(selector, 8)
                    composer.updateRememberedValue(icon0)
                }
                composer.endReplaceableGroup()
                // These buttons take TextTokens rather than the SurfaceTokens used by the other
                // two rows. The trailing 196608 and 28 match every other ActionButton call.
                ActionButton(isSelected0, icon0 as () -> Any?, null, false, null, TextTokens.bodyMedium, composer, 196608, 28)
                val isSelected1 = selector.intValue == 1
                composer.startReplaceableGroup(-363682608)
                val changed1 = composer.changed(selector)
                var icon1 = composer.rememberedValue()
                if (changed1 || icon1 === empty) {
                    icon1 = IndexedActionLambda(selector, 9)
                    composer.updateRememberedValue(icon1)
                }
                composer.endReplaceableGroup()
                ActionButton(isSelected1, icon1 as () -> Any?, null, false, null, TextTokens.bodySmall, composer, 196608, 28)
            }
        }
    }
}

/*
 * Composable bodies for the PDF screen, with the variant choosing which one is drawn. Variant 0
 * shows a text label from a string resource. Variant 1 shows a card button that acts on the
 * navigation controller read from NavLocals. Any other variant draws the BrandIcons screen with
 * fresh RichTextState and SettingsStore objects. The companion holds instances only for variants 0
 * and 1.
 */
package pdfview

import androidx.compose.runtime.Composer
import app.cards.CardUi
import app.coroutine.ComposeHelpers
import app.nav.AnchorState
import app.navigation.ui.NavActionCallback
import app.ui.compose3.BrandIcons
import app.ui.locals.NavLocals
import app.widgets.ButtonUi

class PdfScreenContent(private val variant: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        when (variant) {
            0 -> {
                val composer = p0
                val flags = p1
                // Skip check: flags 6 gives 6 and 0xb = 2, so an already-skipping composer jumps
                // to the group end; flags 7 gives 3, so the body always runs.
                if ((flags and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                ButtonUi.text(
                    ComposeHelpers.stringResource(2131951740, composer),
                    null, 0, 0, null, null, null, 0, null, 0, 0, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            1 -> {
                val composer = p0
                val flags = p1
                if ((flags and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The consumed local is cast to AnchorState, so a different type throws
                // ClassCastException.
                val anchor = composer.consume(NavLocals.navController) as AnchorState
                CardUi.button(
                    PdfScreenParts.buttonContent, null,
                    NavActionCallback(anchor, 12),
                    null, null, 0.0f, null,
                    composer, 6, 122)
            }
            else -> {
                val composer = p0
                val flags = p1
                if ((flags and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // SettingsStore gets ignoreBitmap, whose handler only casts its argument to
                // Bitmap.
                BrandIcons.screen(
                    RichTextState(),
                    SettingsStore(PdfNavigationCallback.ignoreBitmap),
                    composer, 54)
            }
        }
    }

    companion object {
        val label = PdfScreenContent(0)
        val navigationButton = PdfScreenContent(1)
    }
}

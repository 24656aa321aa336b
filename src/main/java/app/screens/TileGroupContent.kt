/*
 * Composable body for a group of tiles, run as a three-argument function of scope, composer and
 * change flags. It first works out whether scope changed and skips the whole body when the
 * composer allows. Otherwise it draws a panel with the leading and trailing handlers, then four
 * DesignTile rows that share one interaction source. The first tile embeds appearance content, the
 * second and third tie their subtitles and clicks to onFirstClick and onSecondClick, and the
 * fourth uses a remembered ActionLambda with selector 27 that runs onThirdClick and then
 * increments selectedLanguage.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.appearance.AppearanceTileContent
import app.design.TileGroupScope
import app.locale.ActionLambda
import app.material.entity.Appearance
import app.text.TitleText
import app.tile.DesignTile
import app.ui.compose3.ShowPanel
import kotlin.jvm.internal.Lambda

class TileGroupContent(
    val onLeadingClick: () -> Unit,
    val onTrailingClick: () -> Unit,
    val colors: MutableInteractionSource,
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val onThirdClick: () -> Unit,
    val selectedLanguage: MutableState<Int>,
    val language: Appearance,
    val onLanguageSelected: (Appearance) -> Unit,
    val showFirst: Boolean,
    val showSecond: Boolean,
    val title: String
) : Lambda<Unit>(3), Function3<TileGroupScope, Composer, Int, Unit> {
    override fun invoke(scope: TileGroupScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the bits under mask 0xe at zero, they are filled from
        // composer.changed(scope): 4 if it changed, 2 if not.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // Skips the content when nothing it reads has changed.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.fillMaxWidth(1.0f)
            val scopeChanged = dirty and 0xe
            ShowPanel(scope, onLeadingClick, onTrailingClick, modifier, composer, scopeChanged or 0xc00, 0)
            val background = n0.t_2.l
            // The row clicks use no-op callbacks; each tile's own handler is passed to DesignTile
            // separately.
            val firstModifier = Modifier.clickable(colors, null, onClick = ExternalLinkOpener.NOOP_A as () -> Unit)
            DesignTile(
                scope, TileGroupSingletons.firstTitle, firstModifier, null, TileGroupSingletons.firstIcon,
                c0.d_2.c(-16201285, AppearanceTileContent(3, language, onLanguageSelected), composer),
                TileGroupSingletons.firstSubtitle, null, background, composer, scopeChanged or 0x61b6c30, 64
            )
            // The third argument, false, disables clicks on this row's modifier, unlike the other
            // three rows.
            val secondModifier = Modifier.clickable(colors, null, false, onClick = ExternalLinkOpener.NOOP_B as () -> Unit)
            val secondSubtitle = c0.d_2.c(-435879283, O.h_2(showFirst, onFirstClick, 2), composer)
            // Tiles two to four share these flags.
            val tileChanged = scopeChanged or 0x186030
            DesignTile(
                scope, TileGroupSingletons.secondTitle, secondModifier, onFirstClick, TileGroupSingletons.secondIcon,
                null, secondSubtitle, null, 0L, composer, tileChanged, 208
            )
            val thirdModifier = Modifier.clickable(colors, null, onClick = ExternalLinkOpener.NOOP_C as () -> Unit)
            DesignTile(
                scope, TileGroupSingletons.thirdTitle, thirdModifier, onSecondClick, TileGroupSingletons.thirdIcon,
                null, c0.d_2.c(-1189903572, O.h_2(showSecond, onSecondClick, 3), composer), null, 0L, composer,
                tileChanged, 208
            )
            val fourthModifier = Modifier.clickable(colors, null, onClick = ExternalLinkOpener.NOOP_D as () -> Unit)
            val fourthTitle = c0.d_2.c(-1580579042, TitleText(title, 13), composer)
            // Remembers the click handler until one of its captured values changes.
            composer.startReplaceableGroup(1136902353)
            // The non-short-circuit or makes both changed checks run on every pass, so the
            // composer records its inputs in the same order each time.
            val invalid = composer.changed(onThirdClick) or composer.changed(selectedLanguage)
            var remembered = composer.rememberedValue()
            if (invalid || remembered == Composer.Empty) {
                // Rebuilding the callback when either input changes keeps it from calling a stale
                // onThirdClick or writing to an old state; with selectedLanguage at 2, a click
                // runs onThirdClick and then sets it to 3.
                remembered = ActionLambda(27, onThirdClick, selectedLanguage)
                composer.updateRememberedValue(remembered)
            }
            val onFourthClick = remembered as () -> Any?
            composer.endReplaceableGroup()
            DesignTile(
                scope, fourthTitle, fourthModifier, onFourthClick, TileGroupSingletons.fourthIcon, null,
                TileGroupSingletons.fourthSubtitle, null, 0L, composer, tileChanged, 208
            )
        }
    }
}

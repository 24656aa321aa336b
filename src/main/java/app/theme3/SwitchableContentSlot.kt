/*
 * Renders one of ten controls, each wired to contentSlot as its action, after first letting the
 * composer skip the call when the flags allow. contentSlotKeys picks the control: a button, card,
 * alert, clickable icon or text action. Most branches build their modifier by passing
 * Fill.instance and 1.0f to d_2.d. Both fields are read-only, so every call that is not skipped
 * rebuilds the control from the same inputs.
 */
package app.theme3

import androidx.compose.foundation.layout.d_2
import app.alerts.AlertManager
import app.buttons.ButtonUi
import app.cards.CardUi
import app.coroutine.ComposeHelpers
import app.dividers.DividerCompose
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.end
import app.functional.Fill
import app.previews.PrinterSettingsKeys
import app.resources.PainterResources
import app.ui.compose3.BrandIcons
import kotlin.jvm.internal.Lambda

class SwitchableContentSlot(
    @JvmField val contentSlot: Function0<Unit>,
    @JvmField val contentSlotKeys: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Nothing changed and the composer may skip: reuse the previous content.
        if ((changedFlags and 0xb) == 2) {
            // The mask 0xb keeps bits 0, 1 and 3, so the test holds only when bit 1 is set and
            // bits 0 and 3 are clear: 2 and 6 pass, while 3 and 10 do not. Skipping needs composer
            // to be a ComposerImpl; any other type fails this cast.
            val impl = composer as ComposerImpl
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return
            }
        }
        // Values 0 to 8 each have their own branch. Any other value, negatives included, falls to
        // a text action labelled by a string resource.
        when (contentSlotKeys) {
            0 -> {
                val modifier = Fill.instance
                // Branches 0, 4 and 6 differ only in the button function and its content object;
                // their remaining arguments are identical.
                ButtonUi.PrimaryButton(
                    contentSlot,
                    d_2.d(modifier, 1.0f),
                    null,
                    SettingsViewModel.content,
                    composer,
                    3120,
                    4,
                )
            }

            // Branches 1, 2, 3 and 8 share one argument list, so a change to their sized modifier
            // belongs in all four.
            1 -> CardUi.ActionCard(
                48,
                0,
                composer,
                d_2.d(Fill.instance, 1.0f),
                contentSlot,
            )

            2 -> AlertManager.ActionAlert(
                48,
                0,
                composer,
                d_2.d(Fill.instance, 1.0f),
                contentSlot,
            )

            3 -> AlertManager.InfoAlert(
                48,
                0,
                composer,
                d_2.d(Fill.instance, 1.0f),
                contentSlot,
            )

            4 -> {
                val modifier = Fill.instance
                ButtonUi.SecondaryButton(
                    contentSlot,
                    d_2.d(modifier, 1.0f),
                    null,
                    SecondaryButtonContent.content,
                    composer,
                    3120,
                    4,
                )
            }

            5 -> {
                val modifier = d_2.d(Fill.instance, 1.0f)
                val label = ComposeHelpers.stringResource(2131951725, composer)
                val impl = composer as ComposerImpl
                // The order of steps is fixed. The label is read first, then the painter is loaded
                // with the same ComposerImpl as first and last argument, and end(false) runs twice
                // on it before IconTextButton is called.
                val painter = PainterResources.loadPainter(impl, 746039518, 1881394496, 2131231087, impl)
                impl.end(false)
                impl.end(false)
                ButtonUi.IconTextButton(
                    contentSlot,
                    modifier,
                    null,
                    painter,
                    label,
                    false,
                    impl,
                    4144,
                    36,
                )
            }

            6 -> ButtonUi.TertiaryButton(
                contentSlot,
                d_2.d(Fill.instance, 1.0f),
                null,
                TertiaryButtonContent.content,
                composer,
                3120,
                4,
            )

            // This is the one branch without a sized modifier; its first argument is null.
            7 -> AlertManager.AlertButton(
                null,
                contentSlot,
                PrinterSettingsKeys.content,
                composer,
                384,
                1,
            )

            8 -> BrandIcons.ClickableIcon(
                48,
                0,
                composer,
                d_2.d(Fill.instance, 1.0f),
                contentSlot,
            )

            else -> DividerCompose.TextAction(
                ComposeHelpers.stringResource(2131952143, composer),
                contentSlot,
                0L,
                null,
                composer,
                0,
                12,
            )
        }
    }
}

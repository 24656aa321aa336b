/*
 * Renders one of three design sections from a single composable lambda that takes one extra
 * argument, chosen by kind. Kind 0 ignores the argument and shows two settings cards. Kind 1 reads
 * the argument as a Boolean and shows one of two divider lines. Any other kind reads it as a
 * DimensionValue and emits six link entries. The two stored actions appear in every branch.
 * Branches 1 and 2 first record whether their argument changed and may then skip composition.
 */
package app.design

import app.activity.AppContext
import app.compose.ComposeRuntimeUtils
import app.coroutine.ComposeHelpers
import app.design.ui.ButtonUi
import app.dispatch2.DividerCompose
import app.frame.Composer2
import app.frame.DefaultComposer
import app.frame.end
import app.frame.getSkipping
import app.functional.Modifiers
import app.graphics.SolidFill
import app.icons.DesignIcons
import app.images.ImageCache
import app.pathdata.PathDataBuilder
import app.screens.ExternalLinkOpener
import app.tiles.DimensionValue
import app.ui.compose3.BrandIcons
import app.vector.VectorIcon
import app.vector.VectorIconBuilder

class DesignSectionContent(
    val primaryAction: Function0<Unit>,
    val secondaryAction: Function0<Unit>,
    val kind: Int,
) : Function3<Any, Composer2, Int, Unit> {

    override fun invoke(any: Any, composer: Composer2, changed: Int) {
        when (kind) {
            0 -> {
                // 0x51 keeps bits 0, 4 and 6. Skipping is possible only when bit 4 alone is set
                // among them. For example, changed = 16 masks to 16 and may skip, while changed =
                // 17 masks to 17 and always composes. Even then, it skips only if the composer
                // reports skipping.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as DefaultComposer
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val bluetoothIcon = DesignIcons.getBluetoothIcon()
                AppContext.SettingsCard(primaryAction, null, false, 0.0f, false, null, bluetoothIcon, 0L, composer, 0, 190)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.o(Modifiers.EMPTY, 8), composer)
                val appleIcon = ImageCache.getAppleIcon()
                AppContext.SettingsCard(secondaryAction, null, false, 0.0f, false, null, appleIcon, 0L, composer, 0, 190)
            }
            1 -> {
                // The extra argument must be a Boolean in this branch; anything else throws
                // ClassCastException.
                val isChecked = any as Boolean
                var flags = changed
                // Bits 1–3 all clear means the caller gave no change information for isChecked.
                // The composer is then asked directly, and 4 or 2 records changed or unchanged.
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as DefaultComposer).changed(isChecked)) 4 else 2
                }
                // 0x5b keeps bits 0, 1, 3, 4 and 6. With changed = 16 and isChecked unchanged,
                // flags becomes 18, which matches and may skip. If isChecked changed, flags 20
                // masks to 16, and the line is composed.
                if ((flags and 0x5b) == 18) {
                    val skipping = composer as DefaultComposer
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as DefaultComposer
                if (isChecked) {
                    // Each branch opens a replaceable group under its own key, so flipping
                    // isChecked swaps the composed line instead of reusing its slots. The single
                    // end(false) below closes whichever group was opened.
                    composerImpl.startReplaceableGroup(-81179790)
                    // Checked uses the ButtonUi line with primaryAction; unchecked uses the
                    // DividerCompose line with secondaryAction.
                    ButtonUi.DividerLine(ComposeHelpers.stringResource(2131951761, composerImpl), primaryAction, null, null, composerImpl, 0, 12)
                } else {
                    composerImpl.startReplaceableGroup(-80953149)
                    DividerCompose.DividerLine(ComposeHelpers.stringResource(2131951729, composerImpl), secondaryAction, 0L, null, composerImpl, 0, 12)
                }
                composerImpl.end(false)
            }
            else -> {
                // The argument must be a DimensionValue here and is passed first to all six
                // entries.
                val contentColour = any as DimensionValue
                var flags = changed
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as DefaultComposer).changed(contentColour)) 4 else 2
                }
                // Same change check and skip rule as kind 1, applied to contentColour.
                if ((flags and 0x5b) == 18) {
                    val skipping = composer as DefaultComposer
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as DefaultComposer
                // Keeps bits 1–3, which were set from the change check on contentColour, so each
                // entry below receives that state merged into its own flags.
                val scopeFlags = flags and 14

                // Each getPainter call is followed by exactly two end(false) calls. Keep them
                // together, because dropping or moving one changes the group nesting the composer
                // records for every later entry.
                val privacyPainter = ComposeRuntimeUtils.getPainter(composerImpl, 769262610, -688858764, 2131231273, composerImpl)
                composerImpl.end(false)
                composerImpl.end(false)
                val privacyLabel = ComposeHelpers.stringResource(2131952121, composerImpl)
                // ImageVector entries aimed at ExternalLinkOpener constants use this value, those
                // wired to the stored actions use scopeFlags or 512, and both TextRow entries use
                // scopeFlags or 48.
                val painterFlags = scopeFlags or 560
                // Entries are emitted in fixed order: privacy policy, primaryAction,
                // secondaryAction, Telegram, PayPal, Facebook. The Telegram and PayPal entries go
                // through TextRow with icon objects rather than painters.
                DividerCompose.ImageVector(contentColour, ExternalLinkOpener.PRIVACY_POLICY,
                    privacyPainter, privacyLabel, null, composerImpl, painterFlags, 8)

                val primaryPainter = ComposeRuntimeUtils.getPainter(composerImpl, -1301768942, -1873761676, 2131231086, composerImpl)
                composerImpl.end(false)
                composerImpl.end(false)
                val primaryLabel = ComposeHelpers.stringResource(2131952122, composerImpl)
                val actionFlags = scopeFlags or 512
                DividerCompose.ImageVector(contentColour, primaryAction,
                    primaryPainter, primaryLabel, null, composerImpl, actionFlags, 8)

                val secondaryPainter = ComposeRuntimeUtils.getPainter(composerImpl, -129978896, -2119524142, 2131231277, composerImpl)
                composerImpl.end(false)
                composerImpl.end(false)
                val secondaryLabel = ComposeHelpers.stringResource(2131952123, composerImpl)
                DividerCompose.ImageVector(contentColour, secondaryAction,
                    secondaryPainter, secondaryLabel, null, composerImpl, actionFlags, 8)

                val telegramIcon = BrandIcons.getTelegramIcon()
                val telegramLabel = ComposeHelpers.stringResource(2131952124, composerImpl)
                val textFlags = scopeFlags or 48
                DividerCompose.TextRow(contentColour, ExternalLinkOpener.TELEGRAM,
                    telegramIcon, telegramLabel, null, composerImpl, textFlags, 8)

                // The PayPal icon is built on first use and stored in DividerCompose.cachedPaypal.
                // Later compositions of any instance reuse that vector instead of rebuilding the
                // path.
                DividerCompose.TextRow(contentColour, ExternalLinkOpener.PAYPAL,
                    DividerCompose.cachedPaypal ?: buildPaypalIcon().also { DividerCompose.cachedPaypal = it },
                    ComposeHelpers.stringResource(2131952118, composerImpl), null, composerImpl, textFlags, 8)

                val facebookPainter = ComposeRuntimeUtils.getPainter(composerImpl, 1829736402, 1034818868, 2131231139, composerImpl)
                composerImpl.end(false)
                composerImpl.end(false)
                DividerCompose.ImageVector(contentColour, ExternalLinkOpener.FACEBOOK,
                    facebookPainter, ComposeHelpers.stringResource(2131951791, composerImpl), null, composerImpl, painterFlags, 8)
            }
        }
    }

    /**
     * Builds a 24 by 24 vector with one solid fill and one node list holding three closed
     * subpaths, each begun by an absolute moveTo. addPath receives null and 0.0f in the positions
     * where the colour-picker icon passes a stroke and 2.0f.
     */
    private fun buildPaypalIcon(): VectorIcon {
        val size = 24.0f
        val builder = VectorIconBuilder("Paypal", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
        val fill = SolidFill(androidx.compose.ui.graphics.a_2.e(4278190080L))
        val path = PathDataBuilder(6)
        // The Relative calls give offsets from the current point. Only moveTo, lineTo and curveTo
        // place points directly in the 24-unit viewport.
        path.moveTo(6.908f, 24.0f)
        path.lineTo(3.804f, 24.0f)
        path.curveToRelative(-0.664f, 0.0f, -1.086f, -0.529f, -0.936f, -1.18f)
        path.lineToRelative(0.149f, -0.674f)
        path.horizontalLineToRelative(2.071f)
        path.curveToRelative(0.666f, 0.0f, 1.336f, -0.533f, 1.482f, -1.182f)
        path.lineToRelative(1.064f, -4.592f)
        path.curveToRelative(0.15f, -0.648f, 0.816f, -1.18f, 1.48f, -1.18f)
        path.horizontalLineToRelative(0.883f)
        path.curveToRelative(3.789f, 0.0f, 6.734f, -0.779f, 8.84f, -2.34f)
        path.reflectiveCurveToRelative(3.16f, -3.6f, 3.16f, -6.135f)
        path.curveToRelative(0.0f, -1.125f, -0.195f, -2.055f, -0.588f, -2.789f)
        path.curveToRelative(0.0f, -0.016f, -0.016f, -0.031f, -0.016f, -0.046f)
        path.lineToRelative(0.135f, 0.075f)
        path.curveToRelative(0.75f, 0.465f, 1.32f, 1.064f, 1.711f, 1.814f)
        path.curveToRelative(0.404f, 0.75f, 0.598f, 1.68f, 0.598f, 2.791f)
        path.curveToRelative(0.0f, 2.535f, -1.049f, 4.574f, -3.164f, 6.135f)
        path.curveToRelative(-2.1f, 1.545f, -5.055f, 2.324f, -8.834f, 2.324f)
        path.horizontalLineToRelative(-0.9f)
        path.curveToRelative(-0.66f, 0.0f, -1.334f, 0.525f, -1.484f, 1.186f)
        path.lineTo(8.39f, 22.812f)
        path.curveToRelative(-0.149f, 0.645f, -0.81f, 1.17f, -1.47f, 1.17f)
        path.lineTo(6.908f, 24.0f)
        path.close()
        path.moveTo(4.231f, 21.305f)
        path.lineTo(1.126f, 21.305f)
        path.curveToRelative(-0.663f, 0.0f, -1.084f, -0.529f, -0.936f, -1.18f)
        path.lineTo(4.563f, 1.182f)
        path.curveTo(4.714f, 0.529f, 5.378f, 0.0f, 6.044f, 0.0f)
        path.horizontalLineToRelative(6.465f)
        path.curveToRelative(1.395f, 0.0f, 2.609f, 0.098f, 3.648f, 0.289f)
        path.curveToRelative(1.035f, 0.189f, 1.92f, 0.519f, 2.684f, 0.99f)
        path.curveToRelative(0.736f, 0.465f, 1.322f, 1.072f, 1.697f, 1.818f)
        path.curveToRelative(0.389f, 0.748f, 0.584f, 1.68f, 0.584f, 2.797f)
        path.curveToRelative(0.0f, 2.535f, -1.051f, 4.574f, -3.164f, 6.119f)
        path.curveToRelative(-2.1f, 1.561f, -5.056f, 2.326f, -8.836f, 2.326f)
        path.horizontalLineToRelative(-0.883f)
        path.curveToRelative(-0.66f, 0.0f, -1.328f, 0.524f, -1.478f, 1.169f)
        path.lineTo(5.7f, 20.097f)
        path.curveToRelative(-0.149f, 0.646f, -0.817f, 1.172f, -1.485f, 1.172f)
        path.lineToRelative(0.016f, 0.036f)
        path.close()
        path.moveTo(11.677f, 3.936f)
        path.horizontalLineToRelative(-1.014f)
        path.curveToRelative(-0.666f, 0.0f, -1.332f, 0.529f, -1.48f, 1.178f)
        path.lineToRelative(-0.93f, 4.02f)
        path.curveToRelative(-0.15f, 0.648f, 0.27f, 1.179f, 0.93f, 1.179f)
        path.horizontalLineToRelative(0.766f)
        path.curveToRelative(1.664f, 0.0f, 2.97f, -0.343f, 3.9f, -1.021f)
        path.curveToRelative(0.929f, -0.686f, 1.395f, -1.654f, 1.395f, -2.912f)
        path.curveToRelative(0.0f, -0.83f, -0.301f, -1.445f, -0.9f, -1.84f)
        path.curveToRelative(-0.6f, -0.404f, -1.5f, -0.605f, -2.686f, -0.605f)
        path.lineToRelative(0.019f, 0.001f)
        path.close()
        @Suppress("UNCHECKED_CAST")
        VectorIconBuilder.addPath(builder, path.nodes as ArrayList<Any>, fill, null, 0.0f, 0, 0, 4.0f)
        return builder.build()
    }
}

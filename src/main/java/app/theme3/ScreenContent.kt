/*
 * Supplies screen content lambdas, each taking a composer and a change mask, for button texts,
 * images, cards, alert parts, a message field and a banner. Every lambda runs its body unless
 * changed masked with 11 equals 2 and the composer reports it may skip, in which case it calls
 * skipToGroupEnd. Texts go through ButtonUi.Text with a string resolved by Helpers.stringResource,
 * or through ButtonUi.TextRes with the raw resource id. Image lambdas load a painter with
 * ComposeRuntimeUtils.painterInGroups, call end(false) twice and then emit an Image.
 * contentCardFrame builds a centred box node step by step around a square divider, so its start,
 * node and end calls have to stay balanced.
 */
package app.theme3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.layout.materializerOf
import app.alerts.AlertManager
import app.cards.CardUi
import app.compose.ComposeRuntimeUtils
import app.coroutine.ComposeHelpers
import app.design.ButtonUi
import app.frame.Applier
import app.frame.Composer
import app.frame.ComposerImpl
import app.frame.end
import app.frame.isSkipping
import app.frame.CompositionLocalMap
import app.frame.SkippableUpdater
import app.functional.Alignment
import app.functional.BiasAlignment
import app.functional.Modifier
import app.indicators.DividerCompose
import app.lambda.ComposableLambda
import app.messages.MessageUi
import app.theme.ThemeProvider
import app.ui.compose.BoxMeasure
import app.ui.compose.BoxMeasurePolicy
import app.ui.compose3.BrandIcons
import app.ui.node.ComposeNodeConstructors
import app.ui.node.ComposeNodeFactory
import app.ui.node.ComposeNodeSetterKey
import app.util2.Helpers
import graphics.painter.Painter

internal object ScreenContent {
    /**
     * For example, changed = 2 with a skipping composer goes to skipToGroupEnd, while changed = 0
     * masks to 0 and always runs the body. Changed = 2 with a composer that is not skipping also
     * runs it.
     */
    val errorDialog: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            ButtonUi.Text(Helpers.stringResource(2131951726, composer), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val imagePlaceholder: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            val composerImpl = composer as ComposerImpl
            // Loads the painter for the drawable id using two group keys. The two end(false) calls
            // follow it directly, before Image, and must stay with this call if it moves.
            var painterResource: Painter =
                ComposeRuntimeUtils.painterInGroups(composerImpl, 1863204834, 1238176219, 2131231393, composerImpl)
            composerImpl.end(false)
            composerImpl.end(false)
            // fillMaxWidth(0.64f) makes the image 64% of the available width, for example 230.4 of
            // 360.
            Image(
                painterResource,
                null,
                Modifier.fillMaxWidth(0.64f),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val alertLabel: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            AlertManager.Label("MX06", null, null, null, composer, 6, 14)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val retryMessage: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            // Passes the id to TextRes, unlike errorDialog, which resolves its string first.
            ButtonUi.TextRes(2131951728, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val confirmMessage: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            ButtonUi.TextRes(2131951771, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val imageCard: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            val composerImpl = composer as ComposerImpl
            // Uses different group keys and a different drawable id from imagePlaceholder; the
            // rest of the body matches.
            var painterResource: Painter =
                ComposeRuntimeUtils.painterInGroups(composerImpl, 1180539362, -2127893541, 2131231421, composerImpl)
            composerImpl.end(false)
            composerImpl.end(false)
            Image(
                painterResource,
                null,
                Modifier.fillMaxWidth(0.64f),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val alertActions: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            // Both lambdas passed are NoOpAction's empty ones, so invoking either does nothing.
            AlertManager.Actions(54, 4, composer, null, NoOpAction.INSTANCE, NoOpAction.INSTANCE2)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val deleteMessage: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            // Resolves the same resource id that successMessage hands to TextRes.
            ButtonUi.Text(Helpers.stringResource(2131952044, composer), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val cancelMessage: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            ButtonUi.Text(Helpers.stringResource(2131952019, composer), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val imageCardAlt: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            val composerImpl = composer as ComposerImpl
            // Uses the same keys and drawable id as imagePlaceholder and imageCardB, so all three
            // emit the same image at 64% width.
            var painterResource: Painter =
                ComposeRuntimeUtils.painterInGroups(composerImpl, 1863204834, 1238176219, 2131231393, composerImpl)
            composerImpl.end(false)
            composerImpl.end(false)
            Image(
                painterResource,
                null,
                Modifier.fillMaxWidth(0.64f),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val infoCard: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            CardUi.InfoCard(0, 7, composer, null, null, null)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val successMessage: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            ButtonUi.TextRes(2131952044, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val processingMessage: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            ButtonUi.TextRes(2131952045, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val imageCardB: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            val composerImpl = composer as ComposerImpl
            var painterResource: Painter =
                ComposeRuntimeUtils.painterInGroups(composerImpl, 1863204834, 1238176219, 2131231393, composerImpl)
            composerImpl.end(false)
            composerImpl.end(false)
            Image(
                painterResource,
                null,
                Modifier.fillMaxWidth(0.64f),
                null,
                null,
                0.0f,
                null,
                composer,
                440,
                120
            )
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val statusCard: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            CardUi.StatusCard(0, 7, composer, null, null, null)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val printingMessage: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            // A literal string is passed, with 6 instead of 0 in the slot after composer;
            // warningMessage does the same.
            ButtonUi.Text("Printing, please wait...", null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val emptyStateCard: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            val composerImpl = composer as ComposerImpl
            var painterResource: Painter =
                ComposeRuntimeUtils.painterInGroups(composerImpl, 705474032, 436972393, 2131231374, composerImpl)
            composerImpl.end(false)
            composerImpl.end(false)
            // Unlike the other image lambdas, Image gets no modifier here, so no 64% width limit
            // applies, and the trailing ints are 56 and 124.
            Image(
                painterResource,
                null,
                null,
                null,
                null,
                0.0f,
                null,
                composer,
                56,
                124
            )
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val closeMessage: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val contentCardFrame: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            // Alignment.Center is handed to the remembered box measure policy, so the divider
            // child is centred inside a box that fills the full width.
            val alignment: BiasAlignment = Alignment.Center
            val boxModifier: Modifier = Modifier.fillMaxWidth(1.0f).wrapContentSize(null, 3)
            val composerImpl = composer as ComposerImpl
            // Opens the first of two replaceable groups; endGroups at the end has to close them
            // together with the node.
            composerImpl.startReplaceableGroup(733328855)
            val materializeModifier: BoxMeasurePolicy =
                BoxMeasure.rememberBoxMeasurePolicy(alignment, false, composerImpl, 6)
            composerImpl.startReplaceableGroup(-1323940314)
            // The key hash and composition locals are captured before the node is started so they
            // can be written to it below.
            var currentCompositeKeyHash =
                composerImpl.compoundKeyHash
            var currentCompositionLocalMap: CompositionLocalMap =
                composerImpl.currentCompositionLocalMap()
            val constructor: ComposeNodeFactory =
                ComposeNodeConstructors.constructor
            var localComposition: ComposableLambda =
                materializerOf(boxModifier)
            // The node can only be built with an Applier. Otherwise CardUi.invalidApplier is
            // called and an exception is thrown before any node is started.
            if (composerImpl.applier !is Applier) {
                CardUi.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // While inserting, a new node is created from the constructor; on recomposition the
            // existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            // The measure policy and composition locals are written after the node exists and
            // before its modifier is materialized.
            Helpers.updateNode(
                composerImpl,
                materializeModifier,
                ComposeNodeConstructors.setMeasurePolicy
            )
            Helpers.updateNode(
                composerImpl,
                currentCompositionLocalMap,
                ComposeNodeConstructors.setResolvedCompositionLocals
            )
            val setCompositeKeyHash: ComposeNodeSetterKey = ComposeNodeConstructors.setCompositeKeyHash
            // The key hash is written on insertion, or when the remembered value differs from the
            // current hash, so an unchanged hash is not rewritten on recomposition.
            if (composerImpl.inserting
                || composerImpl.rememberedValue()
                != currentCompositeKeyHash
            ) {
                ComposeHelpers.updateCompositeKeyHash(
                    currentCompositeKeyHash,
                    composerImpl,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            // Applies the box modifier captured by materializerOf to the node before the child is
            // emitted.
            ComposeHelpers.materialize(
                0,
                localComposition,
                SkippableUpdater(composerImpl),
                composerImpl,
                2058660585
            )
            // This is the box's only child: a divider 60% of the width with aspect ratio 1, so it
            // is square, for example 216 by 216 in a 360-wide box.
            DividerCompose.Content(Modifier.fillMaxWidth(0.6f).aspectRatio(1.0f, false), composerImpl, 6, 0)
            // Closes the node and groups opened above; adding or removing a start call means
            // changing this call to match.
            ComposeHelpers.endGroups(composerImpl, false, true, false, false)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val messageField: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            MessageUi.Field(384, 3, composer, null, "message", null)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val warningMessage: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            val composerImpl = composer as ComposerImpl
            // The colour read is wrapped in its own replaceable group, which end(false) closes
            // before Text is emitted.
            composerImpl.startReplaceableGroup(1967323752)
            var state2: Long =
                ThemeProvider.colors(composerImpl)
                    .warning.color
            composerImpl.end(false)
            // The warning colour goes in the third argument, and the final mask is 131066 rather
            // than the 131070 that other Text calls pass with 0L there.
            ButtonUi.Text("Warning", null, state2, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
    val brandBanner: (Composer, Int) -> Unit = { composer, changed ->
        if (((changed and 11) != 2 || !(composer as ComposerImpl).isSkipping())) {
            BrandIcons.Banner(0, 7, composer, null, null, null)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}

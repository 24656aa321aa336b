/*
 * Composes the piece shown on one side of a text field, choosing one of three shapes: with no
 * icon, only a single call built from the medium padding runs; with an icon and a click handler,
 * an ActionChip wraps the icon; otherwise the icon sits in a box node with horizontal padding. The
 * leading flag only swaps padding values between the two sides. Like the other composables here,
 * it builds a dirty bit set from the caller's change bits, skips when nothing changed, and
 * registers a lambda that reruns it on recomposition.
 */
package app.textfield;

import app.card.CardUi;

import app.composable.ComposableLambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.frame.ComposerBridgeKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import app.frame.Updater;

import app.functional.AlignmentDefaults;
import app.functional.Fill;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetterKey;
import app.node.ComposeNodeSetters;

import app.preview.ChipKt;

import app.ui.compose.BoxMeasure;
import app.ui.compose.BoxMeasurePolicy;

import app.updater.UpdaterHelpers;

import app.util2.Helpers;

import io.ktor.utils.io.I_2;

public abstract class TextFieldAffix {
    public static final float largePadding = 20;
    public static final float mediumPadding = 12;
    public static final float smallPadding = 8;
    public static final float tinyPadding = 2;
    public static final float zeroPadding = 0;

    public static final void affixContent(Function0 onClick, Function2 icon, boolean leading, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1653714814);
        // Each argument owns a three-bit slot starting at bit 1: onClick uses 14, icon 112,
        // leading 896 and modifier 7168. A flag in defaults writes 0b11 into the slot, giving 6,
        // 48, 384 or 3072. Otherwise, unless the caller already filled the slot, the composer
        // compares the value and writes 0b10 if it changed or 0b01 if it did not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(icon) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(leading) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // Skipping needs bit 0 clear and every slot holding 0b01 with its top bit clear. Four
        // unchanged arguments give 2 + 16 + 128 + 1024 = 1170; a changed argument leaves 0b10,
        // which fails the test.
        if ((dirty & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is resolved only after the skip test, and the restart
                // lambda captures this resolved value.
                modifier2 = Fill.instance;
            }
            float medium = mediumPadding;
            if (icon == null) {
                // Without an icon only a spacer of the icon's size is placed.
                composerImpl.startReplaceableGroup(-153141884);
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.o(modifier2, medium), composerImpl);
                ComposerBridgeKt.end(composerImpl, false);
            } else if (onClick != null) {
                composerImpl.startReplaceableGroup(-153049287);
                // Padding of 2 goes on one side, swapped by leading. onClick's bits pass through
                // in the first slot, icon's bits shift from 4–6 up to 19–21, its seventh position
                // here, and 3072 writes 0b11 for the constant largePadding.
                ChipKt.ActionChip(onClick, androidx.compose.foundation.layout.a_2.v(modifier2, leading ? tinyPadding : zeroPadding, 0.0f, leading ? zeroPadding : tinyPadding, 0.0f, 10), false, largePadding, false, null, icon, composerImpl, dirty & 14 | 3072 | dirty << 15 & 3670016, 52);
                ComposerBridgeKt.end(composerImpl, false);
            } else {
                composerImpl.startReplaceableGroup(-152662531);
                float small = smallPadding;
                // A leading box gets 12 then 8, and a trailing box gets them swapped, so the two
                // sides mirror each other.
                Modifier padding = androidx.compose.foundation.layout.a_2.v(modifier2, leading ? medium : small, 0.0f, leading ? small : medium, 0.0f, 10);
                composerImpl.startReplaceableGroup(733328855);
                BoxMeasurePolicy rememberBoxMeasurePolicy = BoxMeasure.rememberBoxMeasurePolicy(AlignmentDefaults.topStart, false, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int keyHash = composerImpl.getCompoundKeyHash();
                PersistentCompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
                ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
                ComposableLambda materializer = androidx.compose.ui.layout.a_2.k(padding);
                // Composition cannot go on unless the applier is an Applier; this branch ends in a
                // throw, so nothing below runs without one.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    CardUi.failApplierCheck();
                    throw null;
                }
                composerImpl.startReusableNode();
                // The first composition creates the node; later passes reuse the existing node and
                // only run the setters.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                UpdaterHelpers.set(composerImpl, rememberBoxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
                UpdaterHelpers.set(composerImpl, currentCompositionLocalScope, ComposeNodeSetters.setLocalMap);
                ComposeNodeSetterKey setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
                if (composerImpl.getInserting() || !I_2.B(composerImpl.rememberedValue(), keyHash)) {
                    Helpers.applyCompositionKey(keyHash, composerImpl, keyHash, setCompositeKeyHash);
                }
                Helpers.materialize(0, materializer, new Updater(composerImpl), composerImpl, 2058660585);
                // icon's change bits move down from bits 4–6 into the first slot for its content
                // call.
                Helpers.composeContent(dirty >> 3 & 14, icon, composerImpl, false, true);
                Helpers.endGroups(composerImpl, false, false, false);
            }
        }
        // The lambda keeps the original changed and defaults masks, so recomposing this scope
        // replays the same call.
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AffixContentLambda(onClick, icon, leading, modifier2, changed, defaults, 0);
        }
    }
}

/*
 * Composes one side decoration of the text field row, either leading or trailing as chosen by
 * isLeading. With no fieldContent it composes no content and only passes the modifier and
 * horizontalPadding on. With a leadingIcon it shows fieldContent in an ActionChip that has
 * borderWidth on one side. Otherwise it wraps fieldContent in a box with 12 on one side and 8 on
 * the other. Every asymmetric value is mirrored by isLeading.
 */
package app.ui.field;

import app.compose.node.ComposeNodeConstructors;

import app.compose.node.ComposeNodeFactory;

import app.compose.node.ComposeNodeSetterKey;

import app.compose.node.ComposeNodeSetters;

import app.ui.compose.BoxMeasure;

import app.ui.compose.BoxMeasurePolicy;

import app.coroutine.ComposeHelpers;

import androidx.compose.runtime.Applier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import app.frame.ComposerBridgeKt;

import androidx.compose.runtime.CompositionLocalMap;

import app.frame.LambdaWrapperKt;

import androidx.compose.runtime.RecomposeScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import app.functional.AlignmentDefaults;

import app.functional.Fill;

import androidx.compose.ui.Modifier;

import app.lambda.ComposableLambda;

import app.preview.ChipKt;

import app.textfield.SlotContentLambda;

import app.ui.card.CardUi;

import app.util2.Helpers;

import io.ktor.utils.io.I_2;

public abstract class TextFieldDecoration {
    public static final float borderWidth;
    public static final float horizontalPadding;
    public static final float verticalPadding;
    /**
     * Passed to ActionChip as a fixed size argument in the icon branch.
     */
    public static final float iconSize = 20;
    public static final float noPadding = 0;

    static {
        float f = 12;
        horizontalPadding = f;
        verticalPadding = 8;
        borderWidth = 2;
    }


    /**
     * changed and defaults use the same packing as TextFieldLayout.renderField: one 3-bit slot
     * each for leadingIcon, fieldContent, isLeading and modifier, in that order. A set defaults
     * bit fills its slot with three times the slot unit, so the composer is not asked about that
     * argument.
     */
    public static final void decorateField(Function0 leadingIcon, Function2 fieldContent, boolean isLeading, Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier resolvedModifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ComposerBridgeKt.startGroup(composerImpl, -1050516339);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(leadingIcon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(fieldContent) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(isLeading) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            resolvedModifier = modifier;
        } else if ((changed & 7168) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changedInstance(resolvedModifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        // 1170 is 2 + 16 + 128 + 1024, the unchanged value in each of the four slots. The body is
        // skipped only when every argument reads unchanged and the composer is skipping.
        if ((dirty & 5851) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The default modifier is substituted only when the body runs. On a skipped pass
            // resolvedModifier keeps the argument as passed.
            if ((defaults & 8) != 0) {
                resolvedModifier = Fill.Default;
            }
            float padding = horizontalPadding;
            // Each branch opens its own replaceable group with a distinct key. A change in which
            // branch is taken, such as fieldContent or leadingIcon becoming null, therefore
            // replaces the subtree instead of reusing mismatched slots.
            if (fieldContent == null) {
                composerImpl.startReplaceableGroup(-1037436654);
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.o(resolvedModifier, padding), composerImpl);
                ComposerBridgeKt.end(composerImpl, false);
            } else if (leadingIcon != null) {
                composerImpl.startReplaceableGroup(-1037436571);
                // For a leading slot, borderWidth is the first spacing value and noPadding the
                // third; a trailing slot swaps them. The changed argument keeps leadingIcon's slot
                // (dirty & 14) and shifts fieldContent's slot left by 15 into the seventh slot,
                // where ActionChip takes fieldContent. 3072 fills the fourth slot for the constant
                // iconSize.
                ChipKt.ActionChip(leadingIcon, androidx.compose.foundation.layout.a_2.v(resolvedModifier, isLeading ? borderWidth : noPadding, 0.0F, isLeading ? noPadding : borderWidth, 0.0F, 10), false, iconSize,
                        false, null, fieldContent, composerImpl, dirty & 14 | 3072 | dirty << 15 & 3670016, 52);
                ComposerBridgeKt.end(composerImpl, false);
            } else {
                composerImpl.startReplaceableGroup(-1037436178);
                float innerPadding = verticalPadding;
                // A leading slot gets 12 as the first value and 8 as the third; a trailing slot
                // gets them reversed.
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.v(resolvedModifier, isLeading ? padding : innerPadding, 0.0F, isLeading ? innerPadding : padding, 0.0F, 10);
                composerImpl.startReplaceableGroup(733328855);
                BoxMeasurePolicy boxMeasurePolicy = BoxMeasure.rememberPolicy(AlignmentDefaults.Default, false, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int compoundKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                ComposeNodeSetters.Companion.getClass();
                ComposeNodeFactory nodeFactory = ComposeNodeConstructors.Constructor;
                ComposableLambda boxContent = androidx.compose.ui.layout.a_2.k(paddedModifier);
                // failComposer runs when the applier has the wrong type. If it returns, throw null
                // still ends this path.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    CardUi.failComposer();
                    throw null;
                }
                // Creates the box node on first insertion and reuses the existing node on
                // recomposition.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(composerImpl, boxMeasurePolicy, ComposeNodeConstructors.SetMeasurePolicy);
                ComposeHelpers.set(composerImpl, localMap, ComposeNodeConstructors.SetLocalMap);
                ComposeNodeSetterKey composeNodeSetterKey = ComposeNodeConstructors.SetCompoundKey;
                if (composerImpl.getInserting() || !I_2.B(composerImpl.rememberedValue(), compoundKey)) {
                    Helpers.updateNode(compoundKey, composerImpl, compoundKey, composeNodeSetterKey);
                }
                Helpers.emitComposableGroup(0, boxContent, LambdaWrapperKt.lambdaWrapper(composerImpl), composerImpl, 2058660585);
                // dirty >> 3 & 14 moves fieldContent's slot into the first slot for the content
                // group.
                Helpers.emitContentGroup(dirty >> 3 & 14, fieldContent, composerImpl, false, true);
                Helpers.setThreeFlags(composerImpl, false, false, false);
            }
        }
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block captures every argument, including resolvedModifier, together with
            // the caller's original changed and defaults.
            recomposeScopeEndRestartGroup.block = new SlotContentLambda(leadingIcon, fieldContent, isLeading, resolvedModifier, changed, defaults, 1);
        }
    }

}

/*
 * Composes a text field row and supplies the numbers its measure policy relies on. renderField
 * emits one layout node measured by a remembered FieldMeasurePolicy. Inside it go, in order, a
 * leading decoration, a trailing decoration, an optional placeholder box in the theme text style,
 * and a box holding fieldContent. Each child gets a modifier built from the same string
 * FieldMeasurePolicy searches for. calculateHeight turns slot heights into the row height for both
 * measure and the intrinsic helpers. layoutIdOf reads a child's id back from its parent data.
 */
package app.ui.field;

import app.compose.LayoutIdData;

import app.compose.LayoutInfo;

import app.compose.node.ComposeNodeConstructors;

import app.compose.node.ComposeNodeFactory;

import app.compose.node.ComposeNodeSetterKey;

import app.compose.node.ComposeNodeSetters;

import app.ui.compose.BoxMeasure;

import app.ui.compose.BoxMeasurePolicy;

import app.coroutine.ComposeHelpers;

import androidx.compose.runtime.Applier;

import androidx.compose.runtime.Composer;

import app.frame.ComposerEmptyHolder;

import androidx.compose.runtime.ComposerImpl;
import app.frame.ComposerBridgeKt;

import androidx.compose.runtime.CompositionLocalMap;

import app.frame.LambdaWrapperKt;

import androidx.compose.runtime.RecomposeScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Alignment;

import app.functional.AlignmentDefaults;

import app.functional.Fill;

import androidx.compose.ui.Modifier;

import app.lambda.ComposableLambda;

import app.layout.ConstraintUtils;

import app.math.MathUtils;

import app.measure.Constraints;

import app.textfield.ContentLambda;

import app.theme.ThemeProvider;

import app.theme2.TextStyleKt;

import app.ui.card.CardUi;

import app.util2.Helpers;

import androidx.lifecycle.l0_2;

import io.ktor.utils.io.I_2;

public abstract class TextFieldLayout {
    /**
     * Unscaled padding of 12. calculateHeight multiplies it by density, and
     * FieldMeasurePolicy.measure converts it with roundToPx.
     */
    public static final float contentPadding;
    /**
     * Built from four zeros. The intrinsic helpers use it as the constraint floor.
     */
    public static final long zeroConstraints = Constraints.create(0, 0 ,0 , 0);

    static {
        contentPadding = 12;
    }

    /**
     * Each of the eight parameters before composer owns a 3-bit slot in changed, and each bit of
     * defaults marks an omitted argument. Example: placeholder is the second slot. If changed &
     * 112 is 0, the caller did not know, so composer.changed(placeholder) sets 32 for changed or
     * 16 for unchanged.
     */
    public static final void renderField(Function2 fieldContent, Function2 placeholder, Function2 leading, Function0 leadingIcon, Function2 trailing, Function0 trailingIcon, boolean singleLine, Modifier modifier, Composer composer, int changed, int defaults) {
        I_2.S(fieldContent, "fieldContent");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ComposerBridgeKt.startGroup(composerImpl, -597828505);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(fieldContent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(placeholder) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(leading) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(leadingIcon) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changed(trailing) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(trailingIcon) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composerImpl.changed(singleLine) ? 1048576 : 524288;
        }
        int modifierDefault = defaults & 128;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            // The modifier is compared with changedInstance, unlike the function and flag
            // arguments.
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= composerImpl.changedInstance(modifier) ? 8388608 : 4194304;
        }
        // 4793490 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304, the unchanged value in
        // all eight slots. The whole body is skipped only then, and only if the composer is
        // skipping.
        if ((23967451 & dirty) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // modifier2 is what the restart block captures, so on a skipped pass it still holds
            // the argument as passed.
            if (modifierDefault != 0) {
                modifier2 = Fill.Default;
            }
            composerImpl.startReplaceableGroup(464731268);
            // True only when singleLine's slot holds the changed value 1048576. In that case, or
            // on first composition when the remembered value is ComposerEmptyHolder.Empty, a new
            // FieldMeasurePolicy is stored. Otherwise the same instance is reused, so the node's
            // measure policy stays identical across recompositions.
            boolean singleLineChanged = (dirty & 3670016) == 1048576;
            Object rememberedValue = composerImpl.rememberedValue();
            if (singleLineChanged || rememberedValue == ComposerEmptyHolder.Empty) {
                rememberedValue = new FieldMeasurePolicy(singleLine);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            FieldMeasurePolicy fieldMeasurePolicy = (FieldMeasurePolicy) rememberedValue;
            ComposerBridgeKt.end(composerImpl, false);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeNodeSetters.Companion.getClass();
            ComposeNodeFactory nodeFactory = ComposeNodeConstructors.Constructor;
            ComposableLambda rowContent = androidx.compose.ui.layout.a_2.k(modifier2);
            // Computed once and reused for the placeholder and field nodes below.
            boolean hasApplier = composerImpl.getApplier() instanceof Applier;
            if (!hasApplier) {
                CardUi.failComposer();
                throw null;
            }
            // Creates the row node on first insertion and reuses the existing node on
            // recomposition.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetterKey setMeasurePolicy = ComposeNodeConstructors.SetMeasurePolicy;
            ComposeHelpers.set(composerImpl, fieldMeasurePolicy, setMeasurePolicy);
            ComposeNodeSetterKey setLocalMap = ComposeNodeConstructors.SetLocalMap;
            ComposeHelpers.set(composerImpl, localMap, setLocalMap);
            ComposeNodeSetterKey setCompoundKey = ComposeNodeConstructors.SetCompoundKey;
            // The compound key is pushed to the node only when inserting or when the remembered
            // value differs from it.
            if (composerImpl.getInserting() || !I_2.B(composerImpl.rememberedValue(), compoundKey)) {
                Helpers.updateNode(compoundKey, composerImpl, compoundKey, setCompoundKey);
            }
            Helpers.emitComposableGroup(0, rowContent, LambdaWrapperKt.lambdaWrapper(composerImpl), composerImpl, 2058660585);
            Modifier leadingModifier = androidx.compose.ui.layout.a_2.i("Leading");
            // Re-packs the change bits for decorateField. Shifting by 9 moves leadingIcon's slot
            // (mask 7168) into the first slot, and shifting by 3 moves leading's slot (mask 896)
            // into the second. 3456 is 384 + 3072, which fills the isLeading and modifier slots so
            // decorateField does not ask about them. Example: a changed leadingIcon holds 2048
            // here and arrives as 4.
            int shiftedDirty = dirty >> 9;
            TextFieldDecoration.decorateField(leadingIcon, leading, true, leadingModifier, composerImpl, shiftedDirty & 14 | 3456 | dirty >> 3 & 112, 0);
            // Mirrors the leading call. trailingIcon's slot (mask 458752) shifts right by 15 into
            // the first slot, and trailing's slot (mask 57344) shifts right by 9 into the second.
            TextFieldDecoration.decorateField(trailingIcon, trailing, false, androidx.compose.ui.layout.a_2.i("Trailing"), composerImpl, dirty >> 15 & 14 | 3456 | shiftedDirty & 112, 0);
            // The optional placeholder sits in its own replaceable group, so adding or removing it
            // does not shift the field box that follows.
            composerImpl.startReplaceableGroup(1015123776);
            Alignment alignment = AlignmentDefaults.Default;
            if (placeholder != null) {
                Modifier placeholderModifier = androidx.compose.ui.layout.a_2.i("Placeholder");
                composerImpl.startReplaceableGroup(733328855);
                // The placeholder box and the field box use the same alignment but pass different
                // booleans to rememberPolicy.
                BoxMeasurePolicy placeholderPolicy = BoxMeasure.rememberPolicy(alignment, false, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int placeholderKey = composerImpl.getCompoundKeyHash();
                CompositionLocalMap placeholderLocalMap = composerImpl.getCurrentCompositionLocalMap();
                ComposableLambda placeholderContent = androidx.compose.ui.layout.a_2.k(placeholderModifier);
                if (!hasApplier) {
                    CardUi.failComposer();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.set(composerImpl, placeholderPolicy, setMeasurePolicy);
                ComposeHelpers.set(composerImpl, placeholderLocalMap, setLocalMap);
                if (composerImpl.getInserting() || !I_2.B(composerImpl.rememberedValue(), placeholderKey)) {
                    Helpers.updateNode(placeholderKey, composerImpl, placeholderKey, setCompoundKey);
                }
                Helpers.emitComposableGroup(0, placeholderContent, LambdaWrapperKt.lambdaWrapper(composerImpl), composerImpl, 2058660585);
                // The placeholder composes inside ThemeProvider's textStyle, while ErrorView uses
                // errorTextStyle.
                TextStyleKt.ProvideTextStyle(ThemeProvider.current(composerImpl).textStyle, l0_2.m(placeholder, 25, composerImpl, 2139273930), composerImpl, 48);
                Helpers.setFourFlags(composerImpl, false, true, false, false);
            }
            ComposerBridgeKt.end(composerImpl, false);
            Modifier fieldModifier = androidx.compose.ui.layout.a_2.i("Field");
            composerImpl.startReplaceableGroup(733328855);
            BoxMeasurePolicy fieldPolicy = BoxMeasure.rememberPolicy(alignment, true, composerImpl, 48);
            composerImpl.startReplaceableGroup(-1323940314);
            int fieldKey = composerImpl.getCompoundKeyHash();
            CompositionLocalMap fieldLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ComposableLambda fieldBoxContent = androidx.compose.ui.layout.a_2.k(fieldModifier);
            if (!hasApplier) {
                CardUi.failComposer();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, fieldPolicy, setMeasurePolicy);
            ComposeHelpers.set(composerImpl, fieldLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !I_2.B(composerImpl.rememberedValue(), fieldKey)) {
                Helpers.updateNode(fieldKey, composerImpl, fieldKey, setCompoundKey);
            }
            Helpers.emitComposableGroup(0, fieldBoxContent, LambdaWrapperKt.lambdaWrapper(composerImpl), composerImpl, 2058660585);
            // dirty & 14 is already fieldContent's slot, so it passes through unshifted.
            Helpers.emitContentGroup(dirty & 14, fieldContent, composerImpl, false, true);
            Helpers.setFourFlags(composerImpl, false, false, false, true);
            ComposerBridgeKt.end(composerImpl, false);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures every argument, with modifier2 in place of modifier, plus
            // the original changed and defaults.
            endRestartGroup.block = new ContentLambda(fieldContent, placeholder, leading, leadingIcon, trailing, trailingIcon, singleLine, modifier2, changed, defaults, 1);
        }
    }

    /**
     * Example: contentPadding 12 at density 2 adds 48. With field 40 and placeholder 30 the
     * content is 88. Icons of 48 and 24 and a constraint height of 56 leave the result at 88. Only
     * the padded content height is rounded.
     */
    public static final int calculateHeight(int fieldHeight, int leadingHeight, int trailingHeight, int placeholderHeight, long constraints, float density) {
        // Field or placeholder plus vertical padding on both sides, at least as tall as the icons and the constraint.
        int contentHeight = MathUtils.roundToInt(TextFieldLayout.contentPadding * density * 2 + Math.max(fieldHeight, placeholderHeight));
        return Math.max(contentHeight, Math.max(Math.max(leadingHeight, trailingHeight), ConstraintUtils.heightOf(constraints)));
    }

    /**
     * Returns the id only when the parent data is a LayoutIdData. Any other parent data, null
     * included, gives null, which never equals a slot string, so such children are ignored by
     * every slot search.
     */
    public static final Object layoutIdOf(LayoutInfo measurable) {
        I_2.S(measurable, "<this>");
        Object parentData = measurable.getParentData();
        LayoutIdData layoutIdData = parentData instanceof LayoutIdData ? (LayoutIdData) parentData : null;
        return layoutIdData != null ? layoutIdData.getLayoutId() : null;
    }

}

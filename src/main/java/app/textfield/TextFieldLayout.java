/*
 * Composes a text field's layout node under a remembered measure policy that is keyed on
 * singleLine, then composes its tagged children in order: leading affix, trailing affix, an
 * optional placeholder box and the field box. Both affixes go through TextFieldAffix.affixContent.
 * The placeholder gets the theme's body text style, and the field content is passed through
 * unchanged. Each node is built in the same order: check the applier, create or reuse the node,
 * set the measure policy, the locals and the key hash, then materialize the modifier.
 * maxContentHeight and getLayoutId serve the measuring side.
 */
package app.textfield;

import app.card.CardUi;

import app.composable.ComposableLambda;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import app.compose.LayoutIdParentData;

import app.constraints.ConstraintHelper;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import app.frame.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import app.frame.ComposerBridgeKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import app.frame.Updater;

import androidx.compose.ui.Alignment;
import app.functional.AlignmentDefaults;
import app.functional.Fill;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.math.MathHelpers;

import app.node.ComposeNodeFactory;
import app.node.ComposeNodeSetterKey;
import app.node.ComposeNodeSetters;

import app.theme.ThemeProvider;

import app.theme2.TextStyleKt;

import app.ui.compose.BoxMeasure;
import app.ui.compose.BoxMeasurePolicy;

import app.unit.Constraints;

import app.updater.UpdaterHelpers;

import app.util2.Helpers;

import io.ktor.utils.io.I_2;

/**
 * Lays out a text field as four children tagged by layout id: "Leading", "Trailing", "Placeholder"
 * and "Field". TextFieldLayoutMeasurePolicy finds them by these exact strings, so a renamed id breaks
 * measuring.
 */
public abstract class TextFieldLayout {
    /**
     * Scaled by density and added twice to the text height in maxContentHeight.
     */
    public static final float contentPadding = 12;
    public static final long zeroConstraints = Constraints.create(0, 0, 0, 0);

    public static final void TextFieldContent(Function2 fieldContent, Function2 placeholder, Function2 leadingIcon, Function0 onLeadingClick, Function2 trailingIcon, Function0 onTrailingClick, boolean singleLine, Modifier modifier, Composer composer, int changed, int defaults) {
        I_2.S(fieldContent, "fieldContent");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1226680282);
        int dirty;
        // Eight three-bit slots run from bit 1 up: fieldContent 14, placeholder 112, leadingIcon
        // 896, onLeadingClick 7168, trailingIcon 57344, onTrailingClick 458752, singleLine 3670016
        // and modifier 29360128. A default writes 0b11 into its slot, and a compared value writes
        // 0b10 if it changed or 0b01 if it did not.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changedInstance(fieldContent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(placeholder) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(leadingIcon) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedInstance(onLeadingClick) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.changedInstance(trailingIcon) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onTrailingClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composerImpl.changed(singleLine) ? 1048576 : 524288;
        }
        int modifierDefault = defaults & 128;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 8388608 : 4194304;
        }
        // 4793490 puts 0b01 into all eight slots (2 + 16 + 128 + … + 2·8^7). The body is skipped
        // only when every argument is unchanged, bit 0 is clear and the composer allows skipping.
        if ((dirty & 23967451) == 4793490 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Fill fill = Fill.instance;
            if (modifierDefault != 0) {
                modifier2 = fill;
            }
            composerImpl.startReplaceableGroup(-628018282);
            // The remembered measure policy is rebuilt only when singleLine changed.
            boolean singleLineChanged = (dirty & 3670016) == 1048576;
            Object nextSlot = composerImpl.rememberedValue();
            // singleLine occupies bits 19–21, so a changed value reads 1048576. A default
            // (1572864) or an unchanged value keeps the stored policy, and the empty marker on
            // first composition forces one to be created.
            if (singleLineChanged || nextSlot == ComposerCompanion.empty) {
                nextSlot = new TextFieldLayoutMeasurePolicy(singleLine);
                composerImpl.updateValue(nextSlot);
            }
            TextFieldLayoutMeasurePolicy textFieldLayoutMeasurePolicy = (TextFieldLayoutMeasurePolicy) nextSlot;
            ComposerBridgeKt.end(composerImpl, false);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            PersistentCompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
            ComposableLambda materializer = androidx.compose.ui.layout.a_2.k(modifier2);
            // The applier check runs once; the placeholder and field nodes reuse its result and
            // throw at the same point if it failed.
            boolean hasApplier = composerImpl.getApplier() instanceof Applier;
            if (!hasApplier) {
                CardUi.failApplierCheck();
                throw null;
            }
            composerImpl.startReusableNode();
            // The first composition creates a node from the shared constructor; later passes reuse
            // the existing node and only run the setters.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetterKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            UpdaterHelpers.set(composerImpl, textFieldLayoutMeasurePolicy, setMeasurePolicy);
            ComposeNodeSetterKey setLocalMap = ComposeNodeSetters.setLocalMap;
            UpdaterHelpers.set(composerImpl, localMap, setLocalMap);
            ComposeNodeSetterKey setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !I_2.B(composerImpl.rememberedValue(), keyHash)) {
                Helpers.applyCompositionKey(keyHash, composerImpl, keyHash, setCompositeKeyHash);
            }
            // Children composed from here until the matching end calls belong to this layout node,
            // so the four tagged children must stay inside it.
            Helpers.materialize(0, materializer, new Updater(composerImpl), composerImpl, 2058660585);
            Modifier leadingId = androidx.compose.ui.layout.a_2.i("Leading");
            int shifted = dirty >> 9;
            // onLeadingClick's slot (bits 10–12) shifts right by 9 into the first slot, and
            // leadingIcon's slot (bits 7–9) shifts right by 3 into the second. 3456 = 384 + 3072
            // writes 0b11 for the constant leading flag and the layout-id modifier.
            TextFieldAffix.affixContent(onLeadingClick, leadingIcon, true, leadingId, composerImpl, shifted & 14 | 3456 | dirty >> 3 & 112, 0);
            // The same mapping applies to the trailing side: onTrailingClick (bits 16–18) shifts
            // right by 15 and trailingIcon (bits 13–15) shifts right by 9. Both affix calls run
            // whether or not an icon is given.
            TextFieldAffix.affixContent(onTrailingClick, trailingIcon, false, androidx.compose.ui.layout.a_2.i("Trailing"), composerImpl, dirty >> 15 & 14 | 3456 | shifted & 112, 0);
            // The optional placeholder sits inside its own replaceable group, so it can appear or
            // disappear between recompositions without disturbing the Field box after it.
            composerImpl.startReplaceableGroup(1879697415);
            Alignment alignment = AlignmentDefaults.topStart;
            // With a null placeholder, no child tagged Placeholder is composed.
            if (placeholder != null) {
                Modifier layoutId = androidx.compose.ui.layout.a_2.i("Placeholder");
                composerImpl.startReplaceableGroup(733328855);
                BoxMeasurePolicy rememberBoxMeasurePolicy = BoxMeasure.rememberBoxMeasurePolicy(alignment, false, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int placeholderKeyHash = composerImpl.getCompoundKeyHash();
                PersistentCompositionLocalMap placeholderLocalMap = composerImpl.getCurrentCompositionLocalMap();
                ComposableLambda placeholderMaterializer = androidx.compose.ui.layout.a_2.k(layoutId);
                if (!hasApplier) {
                    CardUi.failApplierCheck();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                UpdaterHelpers.set(composerImpl, rememberBoxMeasurePolicy, setMeasurePolicy);
                UpdaterHelpers.set(composerImpl, placeholderLocalMap, setLocalMap);
                if (composerImpl.getInserting() || !I_2.B(composerImpl.rememberedValue(), placeholderKeyHash)) {
                    Helpers.applyCompositionKey(placeholderKeyHash, composerImpl, placeholderKeyHash, setCompositeKeyHash);
                }
                Helpers.materialize(0, placeholderMaterializer, new Updater(composerImpl), composerImpl, 2058660585);
                // Only the placeholder is wrapped in the body text style; this function gives the
                // field content no style.
                TextStyleKt.provideTextStyle(ThemeProvider.current(composerImpl).bodyText, Helpers.cachedLambda(placeholder, 12, composerImpl, 2019116579), composerImpl, 48);
                Helpers.endNodeGroups(composerImpl, false, true, false, false);
            }
            // This end sits outside the if, so the group opened before it closes in both cases.
            ComposerBridgeKt.end(composerImpl, false);
            Modifier layoutId2 = androidx.compose.ui.layout.a_2.i("Field");
            composerImpl.startReplaceableGroup(733328855);
            BoxMeasurePolicy rememberBoxMeasurePolicy2 = BoxMeasure.rememberBoxMeasurePolicy(alignment, true, composerImpl, 48);
            composerImpl.startReplaceableGroup(-1323940314);
            int fieldKeyHash = composerImpl.getCompoundKeyHash();
            PersistentCompositionLocalMap fieldLocalMap = composerImpl.getCurrentCompositionLocalMap();
            ComposableLambda fieldMaterializer = androidx.compose.ui.layout.a_2.k(layoutId2);
            if (!hasApplier) {
                CardUi.failApplierCheck();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            UpdaterHelpers.set(composerImpl, rememberBoxMeasurePolicy2, setMeasurePolicy);
            UpdaterHelpers.set(composerImpl, fieldLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !I_2.B(composerImpl.rememberedValue(), fieldKeyHash)) {
                Helpers.applyCompositionKey(fieldKeyHash, composerImpl, fieldKeyHash, setCompositeKeyHash);
            }
            Helpers.materialize(0, fieldMaterializer, new Updater(composerImpl), composerImpl, 2058660585);
            // fieldContent's bits already sit in the first slot, so masking with 14 forwards them
            // as they are.
            Helpers.composeContent(dirty & 14, fieldContent, composerImpl, false, true);
            Helpers.endNodeGroups(composerImpl, false, false, false, true);
            ComposerBridgeKt.end(composerImpl, false);
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the resolved modifier together with the original masks, so
            // recomposing this scope repeats the same call.
            endRestartGroup.block = new TextFieldContentLambda(fieldContent, placeholder, leadingIcon, onLeadingClick, trailingIcon, onTrailingClick, singleLine, modifier2, changed, defaults, 0);
        }
    }

    /**
     * Adds contentPadding·density twice to the taller of field and placeholder and rounds the sum,
     * then the largest of that value, the taller affix and the constraints' minimum height wins.
     * For example, with density 2, field 40 and placeholder 30, the text side is 12·2·2 + 40 = 88;
     * with leading 48, trailing 0 and minimum 56, the other side is 56, so the result is 88.
     */
    public static final int maxContentHeight(int fieldHeight, int leadingHeight, int trailingHeight, int placeholderHeight, long constraints, float density) {
        return Math.max(MathHelpers.roundToInt(contentPadding * density * 2 + Math.max(fieldHeight, placeholderHeight)), Math.max(Math.max(leadingHeight, trailingHeight), ConstraintHelper.getMinHeight(constraints)));
    }

    public static final Object getLayoutId(IntrinsicMeasurable measurable) {
        Object layoutId;
        I_2.S(measurable, "<this>");
        Object parentData = measurable.getParentData();
        // Parent data that is null or of another type fails the instanceof test, so the method
        // returns null instead of throwing.
        LayoutIdParentData layoutIdParentData = parentData instanceof LayoutIdParentData ? (LayoutIdParentData) parentData : null;
        if (layoutIdParentData == null) {
            layoutId = null;
        } else {
            layoutId = layoutIdParentData.getLayoutId();
        }
        return layoutId;
    }
}

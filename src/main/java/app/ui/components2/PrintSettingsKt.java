/*
 * Renders two print-settings composables. PrintToolbar lays out a spaced column and shows a
 * content block gated by visible, while PrintPanel wraps its content in an animated-visibility
 * container. Both follow one protocol: open a restart group, fold each parameter's caller-given
 * change bits or a fresh comparison into dirty masks, skip the body when every checked slot reads
 * unchanged and the composer is skipping, and otherwise build the UI. Callbacks and values are
 * captured in content lambda objects rather than called here, and endRestartGroup's fallback gets
 * a restart object that re-invokes with the same arguments.
 */
package app.ui.components2;

import alerts.AlertManager;

import checks.ComposeChecks;

import composeutil.NodeHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.ktor.utils.io.I_2;

import lambdas.ComposableBlock;
import lambdas.ComposeLambdaFactory;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.MeasureRule;
import layout.Spacing;

import motion.UiElements;

import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeOps;

import runtime.Appender;
import runtime.ComposerApi;
import runtime.ComposerCore;
import runtime.ErrorFallback;
import app.frame.LambdaWrapperKt;
import runtime.LocalValues;
import runtime.ValueHolder;

import app.util2.Helpers;

import app.functional.AlignmentDefaults;
import ui.EmptyModifier;
import ui.UiModifier;

import visibility.VisibilityAnimator;

public abstract class PrintSettingsKt {
    static {
        // Passes the three thickness choices to I_2.U0 in ascending order, values 2, 3 and 4 named
        // Lighter, Medium and Darker.
        I_2.U0(new ThicknessOption[]{new ThicknessOption(2, "Lighter"), new ThicknessOption(3, "Medium"), new ThicknessOption(4, "Darker")});
    }

    /**
     * Slot n of dirty holds 3 change bits for the n-th parameter, counting active as slot 0, while
     * dirty1 holds threshold in slot 0 and modifier in slot 2. A set bit in defaults marks a
     * parameter left at its default, which is recorded as 0b011 in its slot.
     */
    public static final void PrintToolbar(boolean active, boolean scanEnabled, boolean visible, Function0 onClickPrint, Function0 onClickScan, Function0 onClickShare, int thickness, Function1 setThickness, int paperNum, Function1 setPaperNum, int threshold, Function1 onChangeThreshold, UiModifier modifier, ComposerApi composerApi, int changed, int changed1, int defaults) {
        I_2.S(onClickPrint, "onClickPrint");
        I_2.S(onClickScan, "onClickScan");
        I_2.S(onClickShare, "onClickShare");
        I_2.S(setThickness, "setThickness");
        I_2.S(setPaperNum, "setPaperNum");
        I_2.S(onChangeThreshold, "onChangeThreshold");
        ComposerCore composer = (ComposerCore) composerApi;
        // Opened here and closed by endRestartGroup below, so every path, including the skip path,
        // has to reach the end of the method.
        composer.startRestartGroup(682639875);
        // Collect per-parameter change flags used to decide whether this call can be skipped
        int dirty;
        // Example: scanEnabled is slot 1 (bits 4 to 6). When the caller gave no bits there, a
        // changed value adds 32 (0b010) and an equal one adds 16 (0b001).
        if ((defaults & 2) != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty = (composer.changed(scanEnabled) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(visible) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onClickPrint) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(onClickScan) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.changedInstance(onClickShare) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composer.changed(thickness) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 12582912;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= composer.changedInstance(setThickness) ? 8388608 : 4194304;
        }
        if ((defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((0xe000000 & changed) == 0) {
            dirty |= composer.changed(paperNum) ? 67108864 : 33554432;
        }
        if ((defaults & 0x200) != 0) {
            dirty |= 805306368;
        } else if ((0x70000000 & changed) == 0) {
            dirty |= composer.changedInstance(setPaperNum) ? 536870912 : 268435456;
        }
        // threshold and modifier overflow into a second mask because dirty has no room for more
        // 3-bit slots after slot 9.
        int dirty1;
        if ((defaults & 0x400) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = (composer.changed(threshold) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        // Kept in a variable because the same defaults bit decides after the skip test whether
        // EmptyModifier replaces the argument.
        int modifierDefault = defaults & 0x1000;
        if (modifierDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.changed(modifier) ? 256 : 128;
        }
        UiModifier resolvedModifier;
        // Mask 0x5b6db6d1 tests bit 0 plus the low and high bit of slots 1 to 9. 306783376
        // (0x12492490) requires each low bit set and each high bit clear, so every slot must read
        // 0b001 or 0b011. dirty1 applies mask 0x28b with 130 to threshold and modifier. Example: a
        // new thickness puts 1048576 (bit 20) in slot 6 instead of 524288 (bit 19), the compare
        // fails, and the body recomposes.
        if ((dirty & 0x5b6db6d1) == 306783376 && (dirty1 & 0x28b) == 130 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On the skip path the argument is passed through as given, so a later restart still
            // carries the defaults bit and resolves the modifier again.
            resolvedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.INSTANCE;
            } else {
                resolvedModifier = modifier;
            }
            // threshold is widened to float before animating, so 128 animates toward 128.0f.
            ValueHolder thresholdState = UiElements.animate((float) threshold, composer);
            ((Number) thresholdState.getValue()).floatValue();
            thresholdState.getCurrent();
            Spacing spacing = Arrangements.spacedBy(8);
            // The column measure rule spaces children 8 apart and aligns them at the start. The
            // replaceable groups opened here and below are closed together by endNode.
            composer.startReplaceableGroup(-483455358);
            MeasureRule measureRule = ColumnPolicies.columnPolicy(spacing, AlignmentDefaults.START, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            LocalValues localValues = composer.getCurrentLocals();
            UiNode.companion.getClass();
            NodeFactory nodeFactory = UiNodeOps.constructor;
            ComposableBlock content = androidx.compose.ui.layout.a_2.k(resolvedModifier);
            // Node creation requires an Appender applier; otherwise invalidApplier runs, and the
            // throw keeps control from reaching the node calls.
            if (!(composer.applier instanceof Appender)) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates a node from the factory, and later compositions reuse
            // the node already in the slot table.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Helpers.update(composer, measureRule, UiNodeOps.setMeasureRule);
            Helpers.update(composer, localValues, UiNodeOps.setLocals);
            NodeSetter keyHashSetter = UiNodeOps.setKeyHash;
            // The key hash is written only on insert or when the remembered value differs, which
            // avoids redundant node updates.
            if (composer.inserting || !I_2.B(composer.rememberedValue(), keyHash)) {
                NodeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeHelpers.startContent(0, content, LambdaWrapperKt.lambdaWrapper(composer), composer, 2058660585);
            // The shift moves visible's slot (bits 7 to 9 of dirty) down to bits 1 to 3, where the
            // first parameter of show expects it. 0x6c00 supplies the flags for the later
            // arguments.
            AlertManager.show(visible, null, null, "", ComposeLambdaFactory.create(-1862717714, new ToolbarContent(onClickPrint, onClickShare, thickness, setThickness, paperNum, setPaperNum, scanEnabled, onClickScan), composer), composer,
                    ((dirty >> 6) & 0xe) | 0x6c00, 6);
            NodeHelpers.endNode(composer, false, true, false, false);
        }
        // A non-null fallback means this group can be restarted, so it receives the original
        // arguments and change masks to run the same call again.
        ErrorFallback errorFallback = composer.endRestartGroup();
        if (errorFallback != null) {
            errorFallback.restart = new ForwardingComposable(active, scanEnabled, visible, onClickPrint, onClickScan, onClickShare, thickness, setThickness, paperNum, setPaperNum, threshold, onChangeThreshold, resolvedModifier, changed, changed1, defaults);
        }
    }

    /**
     * Shows the settings content inside an animated-visibility container driven by visible. Nine
     * parameter slots, from primaryAction through modifier, go into a single dirty mask.
     */
    public static final void PrintPanel(Function0 primaryAction, Function0 secondaryAction, int thickness, Function1 setThickness, int paperNum, Function1 setPaperNum, boolean visible, UiModifier modifier, ComposerApi composerApi, int changed, int defaults) {
        ComposerCore composer = (ComposerCore) composerApi;
        composer.startRestartGroup(-1819016165);
        // Collect per-parameter change flags used to decide whether this call can be skipped
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(primaryAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(secondaryAction) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(thickness) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(setThickness) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(paperNum) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.changedInstance(setPaperNum) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composer.changed(visible) ? 1048576 : 524288;
        }
        // Every branch starts from the passed modifier. EmptyModifier replaces it only on the
        // non-skip path when this bit is set.
        int modifierDefault = defaults & 0x80;
        UiModifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
            resolvedModifier = modifier;
        } else if ((0x1c00000 & changed) == 0) {
            resolvedModifier = modifier;
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        } else {
            resolvedModifier = modifier;
        }
        // Mask 0x16db6db tests bit 0 and the low and high bit of slots 0 to 7. 4793490 (0x492492)
        // sets only the low bits, so each of the eight parameters must read 0b001 or 0b011.
        // Example: a changed visible sets bit 20 (1048576) instead of bit 19, and the body reruns.
        if ((0x16db6db & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = EmptyModifier.INSTANCE;
            }
            // visible's slot (bits 19 to 21) is shifted down to bits 1 to 3 for
            // animatedVisibility's first parameter. The enter spec is built from StyleInput.
            VisibilityAnimator.animatedVisibility(visible, null, androidx.compose.animation.a_2.m(null, StyleInput.INSTANCE, 1), null, null,
                    ComposeLambdaFactory.create(-1684431805, new AnimatedVisibilityContent(resolvedModifier, thickness, setThickness, paperNum, setPaperNum, primaryAction, secondaryAction), composer), composer, ((dirty >> 18) & 0xe) | 0x30180, 26);
        }
        ErrorFallback errorFallback = composer.endRestartGroup();
        if (errorFallback != null) {
            errorFallback.restart = new ColorStateHolder(primaryAction, secondaryAction, thickness, setThickness, paperNum, setPaperNum, visible, resolvedModifier, changed, defaults);
        }
    }
}

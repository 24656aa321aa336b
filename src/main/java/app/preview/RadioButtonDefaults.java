/*
 * Composes an animated radio button and holds its size constants. RadioButton records in a dirty
 * bitmask which of its six parameters changed, and skips the whole body when none did. Otherwise
 * it fills in defaults and animates border width, border colour, background and an error glow. It
 * then attaches selection handling and semantics and passes a remembered draw block to the final
 * layout call. When the composer returns a restart scope, that scope is given the original
 * arguments so the composer can rerun the function.
 */
package app.preview;

import app.accessibility.DescriptionBlock;
import app.animation.ColorAnimation;
import app.function.Block;
import app.function.Callback;
import app.functional.EmptyModifier;
import androidx.compose.ui.Modifier;
import app.graphics.ColorValues;
import app.interaction.InteractionSource;
import app.marker.EmptySentinel;
import app.motion.AnimationSpecs;
import app.motion.ValueAnimations;
import app.resources.StringResources;
import app.restart.RestartLambda;
import app.ripple.Ripples;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import app.frame.ComposerBridgeKt;
import app.runtime.RestartScope;
import androidx.compose.runtime.State;
import app.selection.Selectables;
import app.semantics.Semantics;
import app.semantics.SemanticsRole;
import app.support.ComposeSupport;
import app.theme.AppTheme;

public abstract class RadioButtonDefaults {
    public static final float radioPadding;
    public static final float radioSpacing;
    public static final float radioSize;
    public static final float radioIconSize;

    static {
        // radioSpacing is half of the 20 base (10), and radioIconSize is half of 24 (12);
        // radioPadding and radioSize both equal 20.
        float base = 20;
        radioPadding = base;
        radioSpacing = base / 2;
        float iconBase = (float) 24;
        radioIconSize = iconBase / 2;
        radioSize = base;
    }

    /**
     * changed carries the caller's per-parameter change codes in three-bit slots starting at bit
     * 1, lowest for selected. defaults has one bit per parameter, from 1 for selected to 32 for
     * interactionSource, meaning the default replaces the passed value.
     */
    public static final void RadioButton(boolean selected, Callback onClick, Modifier modifier, boolean enabled, boolean isError, InteractionSource interactionSource, Composer composer, int changed, int defaults) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-172948860);
        // A defaulted parameter is marked static (6 in its slot). Otherwise, if the caller gave no
        // code, the composer compares the value with the last one and writes 4 when it changed or
        // 2 when it is the same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(isError) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(interactionSource) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, the "same" code in all six slots, so the body is
        // skipped only when every slot reports no change and the composer allows skipping.
        if ((374491 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // selectionModifier starts empty and also serves as the default modifier; it gains the
            // selectable modifier below only when onClick is non-null.
            Modifier selectionModifier = EmptyModifier.INSTANCE;
            if ((defaults & 4) != 0) {
                modifier = selectionModifier;
            }
            if ((defaults & 8) != 0) {
                enabled = true;
            }
            if ((defaults & 16) != 0) {
                isError = false;
            }
            EmptySentinel empty = ComposerCompanion.EMPTY;
            // A defaulted interactionSource is taken from the remembered slot, or created through
            // ComposeSupport when the slot still holds the empty sentinel, inside its own
            // replaceable group.
            if ((defaults & 32) != 0) {
                composerImpl.startReplaceableGroup(482635867);
                Object remembered = composerImpl.rememberedValue();
                interactionSource = (InteractionSource) (remembered == empty ? ComposeSupport.newInteractionSource(composerImpl) : remembered);
                ComposerBridgeKt.end(composerImpl, false);
            }
            // Border width targets 6 when selected and 2 otherwise; this value and the colour
            // targets below animate with tween(100, ...).
            float borderWidth = selected ? (float) 6 : 2;
            State borderWidthState = ValueAnimations.animateDp(borderWidth, AnimationSpecs.tween(100, 0, null, 6), "RadioBorderWidth", composerImpl, 432, 8);
            long borderColor;
            // The border uses the theme's primary colour only when the button is both enabled and
            // selected, so a disabled selected button gets the neutral border.
            if (enabled && selected) {
                composerImpl.startReplaceableGroup(482636305);
                borderColor = AppTheme.colors(composerImpl).primary.base;
            } else {
                composerImpl.startReplaceableGroup(482636255);
                borderColor = AppTheme.colors(composerImpl).neutral.border;
            }
            ComposerBridgeKt.end(composerImpl, false);
            State borderColorState = ColorAnimation.animateColor(borderColor, AnimationSpecs.tween(100, 0, null, 6), "RadioBorderColor", composerImpl, 432, 8);
            composerImpl.startReplaceableGroup(482636507);
            // The background takes the neutral disabled colour only when the button is both
            // disabled and unselected; every other case is transparent.
            long backgroundColor = !enabled && !selected ? AppTheme.colors(composerImpl).neutral.disabled : ColorValues.TRANSPARENT;
            ComposerBridgeKt.end(composerImpl, false);
            State backgroundColorState = ColorAnimation.animateColor(backgroundColor, AnimationSpecs.tween(100, 0, null, 6), "RadioBackgroundColor", composerImpl, 432, 8);
            composerImpl.startReplaceableGroup(482636790);
            // With a null onClick, no selectable modifier, ripple or role is attached; otherwise
            // the ripple is built from radioSize (20).
            if (onClick != null) {
                selectionModifier = Selectables.selectable(selectionModifier, selected, interactionSource, Ripples.rememberRipple(false, radioSize, 0L, composerImpl, 54, 4), enabled, new SemanticsRole(3), onClick);
            }
            ComposerBridgeKt.end(composerImpl, false);
            // The error glow animates to alpha 1 only when isError and enabled are both true, so
            // disabling the button hides it even in the error state.
            float errorAlpha = isError && enabled ? 1.0F : 0.0F;
            State errorGlowState = ValueAnimations.animateFloat(errorAlpha, AnimationSpecs.tween(100, 0, null, 6), 0.0F, "RadioErrorGlowAlpha", null, composerImpl, 3120, 20);
            long errorColor = AppTheme.colors(composerImpl).error.base;
            long errorGlowColor = AppTheme.colors(composerImpl).error.soft;
            String description = StringResources.stringResource(2131952026, composerImpl);
            Modifier combinedModifier = modifier.then(selectionModifier);
            composerImpl.startReplaceableGroup(482637766);
            // 16384 is the "changed" code of the isError slot, so the semantics block is rebuilt
            // when isError or the description string changes and otherwise reused from the
            // remembered slot.
            boolean descriptionChanged = (57344 & dirty) == 16384 | composerImpl.changed(description);
            Object semanticsValue = composerImpl.rememberedValue();
            if (descriptionChanged || semanticsValue == empty) {
                semanticsValue = new DescriptionBlock(description, 3, isError);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            Block semanticsBlock = (Block) semanticsValue;
            ComposerBridgeKt.end(composerImpl, false);
            Modifier sizedModifier = androidx.compose.foundation.layout.d_2.h(Semantics.semantics(combinedModifier, false, semanticsBlock), radioPadding);
            composerImpl.startReplaceableGroup(482637880);
            // The draw block is keyed on the State objects themselves and on the two error
            // colours, and it is recreated only when one of them differs from the last
            // composition.
            boolean drawChanged = composerImpl.changed(borderWidthState) | composerImpl.changed(borderColorState) | composerImpl.changed(backgroundColorState) | composerImpl.changed(errorColor) | composerImpl.changed(errorGlowColor) | composerImpl.changed(errorGlowState);
            Object drawValue = composerImpl.rememberedValue();
            if (drawChanged || drawValue == empty) {
                drawValue = new SheetStyle(errorColor, errorGlowColor, borderWidthState, borderColorState, backgroundColorState, errorGlowState);
                composerImpl.updateRememberedValue(drawValue);
            }
            Block drawBlock = (Block) drawValue;
            ComposerBridgeKt.end(composerImpl, false);
            androidx.compose.foundation.a_2.b(sizedModifier, drawBlock, composerImpl, 0);
        }
        // endRestartGroup may return null. When it does not, the lambda keeps the original changed
        // and defaults codes, so a rerun resolves defaults the same way.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new RestartLambda(selected, onClick, modifier, enabled, isError, interactionSource, changed, defaults, 3);
        }
    }
}

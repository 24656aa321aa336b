/*
 * Draws a chip through eleven wrapper functions on the Compose runtime. Each wrapper takes a
 * callOffset and an optional modifier and builds a change mask for those two arguments. It then
 * reads the theme's color scheme, derives a scheme from it and calls drawChip with a fixed
 * selected flag, shifting its mask into drawChip's slot layout. drawChip computes the chip height
 * from the label line height and the chip padding, picks the primary selected or unselected color,
 * provides the scheme through a composition local and composes a TrackLambda with those values.
 * Every function opens a restart group first and, after closing it, installs a block holding its
 * arguments and original masks.
 */
package app.preview;

import app.error.NoBranchMatchedException;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.frame.ComposerBridgeKt;
import app.frame.RestartScope;
import app.functional.Fill;
import androidx.compose.ui.Modifier;
import app.lambda.ComposeLambdaFactory;
import app.locals.LocalProvider;
import app.recompose.ChipRestartLambda;
import app.theme.ThemeProvider;
import app.theme2.ColorDefaults;
import app.theme2.ColorScheme;
import app.ui.compose.ChipSpacing;
import app.ui.font.CompositionLocals;
import androidx.compose.ui.unit.Density;
import io.ktor.utils.io.I_2;

/**
 * Only static members are declared, and each draw method must be called with the active Composer
 * that is composing the caller.
 */
public abstract class SettingsViewModel {
    public static final ChipSpacing defaultPadding;

    static {
        // The top and bottom floats are read once at class initialization, so a later reassignment
        // of TileGroupDefaults.chipPadding leaves defaultPadding as it was.
        ChipSpacing chipSpacing = TileGroupDefaults.chipPadding;
        defaultPadding = androidx.compose.foundation.layout.a_2.c(chipSpacing.top, chipSpacing.bottom, 5);
    }

    /**
     * $changed packs 3 bits of change state per argument starting at bit 1 (colorScheme at mask 14,
     * selected at 112, callOffset at 896, modifier at 7168). Bit 0 of $default marks colorScheme as
     * defaulted, bit 1 selected, bit 2 callOffset, bit 3 modifier.
     */
    public static final void drawChip(ColorScheme colorScheme, boolean selected, int callOffset, Modifier modifier, Composer composer, int $changed, int $default) {
        int dirty;
        // The cast requires the runtime Composer to be a ComposerImpl; any other implementation
        // fails here with ClassCastException before a group is started.
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2014846900);
        // Each argument is handled the same way. A defaulted one is marked 6 without comparing.
        // One whose slot the caller left 0 is compared with changed(), giving 4 if different and 2
        // if equal. Otherwise the caller's bits are kept.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            dirty = $changed | (impl.changed(colorScheme) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        // 48, 384 and 3072 are the same mark 6 shifted into the second, third and fourth slots (6
        // << 3, 6 << 6, 6 << 9).
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            dirty |= impl.changed(selected) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 896) == 0) {
            dirty |= impl.changed(callOffset) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 and the lowest and highest bit of each slot, and 1170 is 2 in every
        // slot. The body is therefore skipped only when bit 0 is clear, skipping is allowed and
        // every slot reads 2 or 6. Example: colorScheme defaulted (6) and the rest equal (2) gives
        // 6|16|128|1024 = 1174, and 1174 & 5851 = 1170, so it skips; one changed argument (4)
        // breaks the match.
        if ((dirty & 5851) != 1170 || !impl.getSkipping()) {
            // Only modifier gets a replacement value. A defaulted colorScheme, selected or
            // callOffset is only marked in dirty and used as passed.
            if (($default & 8) != 0) {
                modifier = Fill.INSTANCE;
            }
            // The height is computed inside a replaceable group that the ComposerBridgeKt.end call
            // below closes. The two calls must stay paired so the group structure stays balanced.
            impl.startReplaceableGroup(1172327664);
            // Chip height: label line height plus top and bottom padding
            float spacing = ((Density)impl.consume(CompositionLocals.localDensity)).toDp(ThemeProvider.typography(impl).chipLabel.paragraphStyle.lineHeight) + TileGroupDefaults.chipPadding.top + TileGroupDefaults.chipPadding.bottom;
            ComposerBridgeKt.end(impl, false);
            long color;
            // selected alone picks the color: the primary selected color when true, the unselected one
            // when false.
            if (selected) {
                color = colorScheme.primary.selectedColor;
            } else {
                if (!selected) {
                    color = colorScheme.primary.unselectedColor;
                } else {
                    throw new NoBranchMatchedException(0, 0);
                }
            }
            // The content runs as TrackLambda wrapped by composableLambda, with colorScheme bound
            // to ColorDefaults.localColorScheme. Content that reads that local sees this chip's
            // scheme rather than the surrounding one.
            LocalProvider.provide(ColorDefaults.localColorScheme.provides(colorScheme), ComposeLambdaFactory.composableLambda(impl, -525302516, new TrackLambda(modifier, spacing, color, callOffset)), impl, 48);
        } else {
            // When skipping, the content composed earlier is kept, and none of the height, color
            // or provider work runs.
            impl.skipToGroupEnd();
        }
        // The scope is non-null only when it must be able to rerun this group. The block replays
        // the original $changed and $default, not the computed mask, so defaults are resolved again on
        // restart.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // SliderLabelLambda receives the arguments as they stand after defaulting, so a rerun
            // draws with the same scheme, selection and offset.
            scope.block = new SliderLabelLambda(colorScheme, selected, callOffset, modifier, $changed, $default);
        }
    }

    /**
     * Parameter order differs from the mask layout. callOffset owns slot bits 1-3 (mask 14) and
     * $default bit 0, while modifierArg, passed last, owns bits 4-6 (mask 112) and $default bit 1.
     */
    public static final void drawStartChip(int callOffset, int $changed, int $default, Composer $composer, Modifier modifierArg) {
        int offsetDirty;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1204278995);
        // A defaulted callOffset only gets slot value 6; no replacement is assigned, so the passed
        // integer is used.
        if (($default & 1) != 0) {
            offsetDirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            offsetDirty = (composer.changed(callOffset) ? 4 : 2) | $changed;
        } else {
            offsetDirty = $changed;
        }
        // The modifier slot gets the same three-way choice: 48 when defaulted, 32 if changed()
        // reports a difference, 16 if equal, and otherwise the caller's bits.
        int dirty = ($default & 2) != 0 ? offsetDirty | 48 : (($changed & 112) == 0 ? (composer.changed(modifierArg) ? 32 : 16) | offsetDirty : offsetDirty);
        // 91 is bit 0 plus the lowest and highest bit of both slots, and 18 is 2 in each, which is
        // the two-argument form of drawChip's 5851/1170 test. For example, callOffset equal (2)
        // and modifier defaulted (48) gives 50, and 50 & 91 = 18, so the body may be skipped.
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            if (($default & 2) != 0) {
                modifierArg = Fill.INSTANCE;
            }
            // The scheme is read from the theme each time the body runs; it is not a parameter, so
            // it has no slot in this function's mask.
            ColorScheme colorScheme = ThemeProvider.colorScheme(composer);
            I_2.S(colorScheme, "<this>");
            // Shifting left by 6 moves callOffset's slot (bits 1-3) to drawChip's callOffset slot (bits
            // 7-9) and the modifier's slot (bits 4-6) to bits 10-12. 48 marks the literal selected as
            // static. colorScheme's slot stays 0, so drawChip compares it itself. For example,
            // both unchanged gives 18 << 6 = 1152, and 1152 | 48 = 1200.
            drawChip(I_2.s1(colorScheme, colorScheme.surface), false, callOffset, modifierArg, composer, (dirty << 6) & 896 | ((dirty << 6) & 7168) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // ChipRestartLambda gets the original $changed and $default. Its last argument differs per
        // wrapper, running 2 here up to 12 in drawSelectedBottomChip in file order.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(callOffset, modifierArg, $changed, $default, 2);
        }
    }

    /**
     * Same as drawStartChip but selected.
     */
    public static final void drawSelectedStartChip(int callOffset, int $changed, int $default, Composer composer, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1424868954);
        // Same slot and default handling as drawStartChip, written as nested conditionals: 6/4/2
        // for callOffset, then 48/32/16 for modifier.
        int offsetDirty = ($default & 1) != 0 ? $changed | 6 : ($changed & 14) == 0 ? (impl.changed(callOffset) ? 4 : 2) | $changed : $changed;
        int dirty = ($default & 2) != 0 ? offsetDirty | 48 : ($changed & 112) == 0 ? (impl.changed(modifier) ? 32 : 16) | offsetDirty : offsetDirty;
        if ((dirty & 91) != 18 || !impl.getSkipping()) {
            if (($default & 2) != 0) {
                modifier = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(impl);
            I_2.S(colorScheme, "<this>");
            // Example: callOffset changed (4) and modifier equal (16) gives dirty 20. 20 << 6 =
            // 1280, which splits into 256 for callOffset and 1024 for modifier, and adding 48
            // gives 1328, leaving colorScheme's slot 0.
            drawChip(I_2.s1(colorScheme, colorScheme.surface), true, callOffset, modifier, impl, (dirty << 6) & 896 | 48 | ((dirty << 6) & 7168), 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(callOffset, modifier, $changed, $default, 3);
        }
    }

    /**
     * Same mask handling as drawStartChip. The scheme handed to drawChip here comes from I_2.C
     * applied to the theme scheme.
     */
    public static final void drawIconChip(int callOffset, int $changed, int $default, Composer $composer, Modifier modifierArg) {
        int offsetDirty;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(553199652);
        if (($default & 1) != 0) {
            offsetDirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            offsetDirty = (composer.changed(callOffset) ? 4 : 2) | $changed;
        } else {
            offsetDirty = $changed;
        }
        int dirty = ($default & 2) != 0 ? offsetDirty | 48 : (($changed & 112) == 0 ? (composer.changed(modifierArg) ? 32 : 16) | offsetDirty : offsetDirty);
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            if (($default & 2) != 0) {
                modifierArg = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(composer);
            drawChip(I_2.C(colorScheme), false, callOffset, modifierArg, composer, (dirty << 6) & 896 | ((dirty << 6) & 7168) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(callOffset, modifierArg, $changed, $default, 4);
        }
    }

    public static final void drawSelectedIconChip(int callOffset, int $changed, int $default, Composer composer, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1323595209);
        int offsetDirty = ($default & 1) != 0 ? $changed | 6 : ($changed & 14) == 0 ? (impl.changed(callOffset) ? 4 : 2) | $changed : $changed;
        int dirty = ($default & 2) != 0 ? offsetDirty | 48 : ($changed & 112) == 0 ? (impl.changed(modifier) ? 32 : 16) | offsetDirty : offsetDirty;
        if ((dirty & 91) != 18 || !impl.getSkipping()) {
            if (($default & 2) != 0) {
                modifier = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(impl);
            // Identical to drawIconChip except selected is true, so drawChip takes
            // primary.selectedColor from the scheme.
            drawChip(I_2.C(colorScheme), true, callOffset, modifier, impl, 48 | ((dirty << 6) & 896) | ((dirty << 6) & 7168), 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(callOffset, modifier, $changed, $default, 5);
        }
    }

    /**
     * Only a selected form exists here, so selected is always true.
     */
    public static final void drawEndChip(int callOffset, int $changed, int $default, Composer $composer, Modifier modifierArg) {
        int offsetDirty;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-438919403);
        if (($default & 1) != 0) {
            offsetDirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            offsetDirty = (composer.changed(callOffset) ? 4 : 2) | $changed;
        } else {
            offsetDirty = $changed;
        }
        int dirty = ($default & 2) != 0 ? offsetDirty | 48 : (($changed & 112) == 0 ? (composer.changed(modifierArg) ? 32 : 16) | offsetDirty : offsetDirty);
        // Same skip test as the other wrappers: bits 91 of dirty must equal 18 and the composer
        // must allow skipping.
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            if (($default & 2) != 0) {
                modifierArg = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(composer);
            // I_2.E supplies the scheme, and with selected true the chip color is that scheme's
            // primary.selectedColor.
            drawChip(I_2.E(colorScheme), true, callOffset, modifierArg, composer, (dirty << 6) & 896 | ((dirty << 6) & 7168) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(callOffset, modifierArg, $changed, $default, 6);
        }
    }

    public static final void drawOutlinedChip(int callOffset, int $changed, int $default, Composer $composer, Modifier modifierArg) {
        int offsetDirty;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-839433282);
        if (($default & 1) != 0) {
            offsetDirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            offsetDirty = (composer.changed(callOffset) ? 4 : 2) | $changed;
        } else {
            offsetDirty = $changed;
        }
        int dirty = ($default & 2) != 0 ? offsetDirty | 48 : (($changed & 112) == 0 ? (composer.changed(modifierArg) ? 32 : 16) | offsetDirty : offsetDirty);
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            if (($default & 2) != 0) {
                modifierArg = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(composer);
            // I_2.D supplies the scheme; with selected false, drawChip uses its
            // primary.unselectedColor.
            drawChip(I_2.D(colorScheme), false, callOffset, modifierArg, composer, (dirty << 6) & 896 | ((dirty << 6) & 7168) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(callOffset, modifierArg, $changed, $default, 7);
        }
    }

    public static final void drawSelectedOutlinedChip(int callOffset, int $changed, int $default, Composer composer, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2008659864);
        int offsetDirty = ($default & 1) != 0 ? $changed | 6 : ($changed & 14) == 0 ? (impl.changed(callOffset) ? 4 : 2) | $changed : $changed;
        int dirty = ($default & 2) != 0 ? offsetDirty | 48 : ($changed & 112) == 0 ? (impl.changed(modifier) ? 32 : 16) | offsetDirty : offsetDirty;
        if ((dirty & 91) != 18 || !impl.getSkipping()) {
            if (($default & 2) != 0) {
                modifier = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(impl);
            // Only selected differs from drawOutlinedChip, and with it the color that drawChip
            // picks.
            drawChip(I_2.D(colorScheme), true, callOffset, modifier, impl, 48 | ((dirty << 6) & 896) | ((dirty << 6) & 7168), 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(callOffset, modifier, $changed, $default, 8);
        }
    }

    public static final void drawTopChip(int callOffset, int $changed, int $default, Composer $composer, Modifier modifierArg) {
        int offsetDirty;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-562028455);
        if (($default & 1) != 0) {
            offsetDirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            offsetDirty = (composer.changed(callOffset) ? 4 : 2) | $changed;
        } else {
            offsetDirty = $changed;
        }
        int dirty = ($default & 2) != 0 ? offsetDirty | 48 : (($changed & 112) == 0 ? (composer.changed(modifierArg) ? 32 : 16) | offsetDirty : offsetDirty);
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            if (($default & 2) != 0) {
                modifierArg = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(composer);
            I_2.S(colorScheme, "<this>");
            // colorScheme.tertiary is passed to I_2.s1 in place of the surface used by the start
            // variants; everything else matches drawStartChip.
            drawChip(I_2.s1(colorScheme, colorScheme.tertiary), false, callOffset, modifierArg, composer, (dirty << 6) & 896 | ((dirty << 6) & 7168) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(callOffset, modifierArg, $changed, $default, 9);
        }
    }

    public static final void drawSelectedTopChip(int callOffset, int $changed, int $default, Composer composer, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1355626836);
        int offsetDirty = ($default & 1) != 0 ? $changed | 6 : ($changed & 14) == 0 ? (impl.changed(callOffset) ? 4 : 2) | $changed : $changed;
        int dirty = ($default & 2) != 0 ? offsetDirty | 48 : ($changed & 112) == 0 ? (impl.changed(modifier) ? 32 : 16) | offsetDirty : offsetDirty;
        if ((dirty & 91) != 18 || !impl.getSkipping()) {
            if (($default & 2) != 0) {
                modifier = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(impl);
            I_2.S(colorScheme, "<this>");
            // Selected counterpart of drawTopChip, using the same tertiary-based scheme and the
            // same mask shift.
            drawChip(I_2.s1(colorScheme, colorScheme.tertiary), true, callOffset, modifier, impl, 48 | ((dirty << 6) & 896) | ((dirty << 6) & 7168), 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(callOffset, modifier, $changed, $default, 10);
        }
    }

    public static final void drawBottomChip(int callOffset, int $changed, int $default, Composer $composer, Modifier modifierArg) {
        int offsetDirty;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(263812320);
        if (($default & 1) != 0) {
            offsetDirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            offsetDirty = (composer.changed(callOffset) ? 4 : 2) | $changed;
        } else {
            offsetDirty = $changed;
        }
        int dirty = ($default & 2) != 0 ? offsetDirty | 48 : (($changed & 112) == 0 ? (composer.changed(modifierArg) ? 32 : 16) | offsetDirty : offsetDirty);
        if ((dirty & 91) != 18 || !composer.getSkipping()) {
            if (($default & 2) != 0) {
                modifierArg = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(composer);
            I_2.S(colorScheme, "<this>");
            // colorScheme.background is passed where the start and top variants pass surface and
            // tertiary.
            drawChip(I_2.s1(colorScheme, colorScheme.background), false, callOffset, modifierArg, composer, (dirty << 6) & 896 | ((dirty << 6) & 7168) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(callOffset, modifierArg, $changed, $default, 11);
        }
    }

    public static final void drawSelectedBottomChip(int callOffset, int $changed, int $default, Composer composer, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1031382541);
        int offsetDirty = ($default & 1) != 0 ? $changed | 6 : ($changed & 14) == 0 ? (impl.changed(callOffset) ? 4 : 2) | $changed : $changed;
        int dirty = ($default & 2) != 0 ? offsetDirty | 48 : ($changed & 112) == 0 ? (impl.changed(modifier) ? 32 : 16) | offsetDirty : offsetDirty;
        if ((dirty & 91) != 18 || !impl.getSkipping()) {
            if (($default & 2) != 0) {
                modifier = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(impl);
            I_2.S(colorScheme, "<this>");
            // selected is true here. callOffset and modifier land in drawChip slots 7-9 and 10-12,
            // as in every wrapper.
            drawChip(I_2.s1(colorScheme, colorScheme.background), true, callOffset, modifier, impl, 48 | ((dirty << 6) & 896) | ((dirty << 6) & 7168), 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // 12 is the largest restart argument in this class; each wrapper from drawStartChip
            // onward takes the next one.
            scope.block = new ChipRestartLambda(callOffset, modifier, $changed, $default, 12);
        }
    }
}

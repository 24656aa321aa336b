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
 * Chip composables. Every draw* variant resolves a ColorScheme from the current theme and
 * delegates to drawChip, which does all the layout and coloring.
 */
public abstract class SettingsViewModel {
    public static final ChipSpacing defaultPadding;

    static {
        // Computed once at class load from the shared chip padding, so later changes to
        // TileGroupDefaults.chipPadding are not reflected here.
        ChipSpacing chipSpacing = TileGroupDefaults.chipPadding;
        defaultPadding = androidx.compose.foundation.layout.a_2.c(chipSpacing.top, chipSpacing.bottom, 5);
    }

    /**
     * i2 packs 3 bits of change state per argument starting at bit 1 (colorScheme at mask 14, z at
     * 112, i at 896, modifier at 7168). Bit 0 of i3 marks colorScheme as defaulted, bit 1 z, bit 2
     * i, bit 3 modifier.
     */
    public static final void drawChip(ColorScheme colorScheme, boolean z, int i, Modifier modifier, Composer composer, int i2, int i3) {
        int i4;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2014846900);
        // A defaulted argument is marked static (6). If the caller sent no state (slot bits 0),
        // the composer is asked, giving 4 when the value changed and 2 when it did not.
        if ((i3 & 1) != 0) {
            i4 = i2 | 6;
        } else if ((i2 & 14) == 0) {
            i4 = i2 | (impl.changed(colorScheme) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i3 & 2) != 0) {
            i4 |= 48;
        } else if ((i2 & 112) == 0) {
            i4 |= impl.changed(z) ? 32 : 16;
        }
        if ((i3 & 4) != 0) {
            i4 |= 384;
        } else if ((i2 & 896) == 0) {
            i4 |= impl.changed(i) ? 256 : 128;
        }
        if ((i3 & 8) != 0) {
            i4 |= 3072;
        } else if ((i2 & 7168) == 0) {
            i4 |= impl.changed(modifier) ? 2048 : 1024;
        }
        int i5 = i4;
        // 5851 keeps the low and high bit of each 3-bit slot plus bit 0, and 1170 is
        // 2+16+128+1024. Skipping therefore needs every argument to be reported unchanged or
        // static, bit 0 clear, and a composer that allows skipping.
        if ((i5 & 5851) != 1170 || !impl.getSkipping()) {
            // Only modifier has a substituted default. The other default bits only affect change
            // tracking, and their passed values are used as given.
            if ((i3 & 8) != 0) {
                modifier = Fill.INSTANCE;
            }
            // The density and typography reads are kept in their own group, so the height is
            // recomputed on every pass that does not skip.
            impl.startReplaceableGroup(1172327664);
            // Chip height: label line height plus top and bottom padding
            float spacing = ((Density)impl.consume(CompositionLocals.localDensity)).toDp(ThemeProvider.typography(impl).chipLabel.paragraphStyle.lineHeight) + TileGroupDefaults.chipPadding.top + TileGroupDefaults.chipPadding.bottom;
            ComposerBridgeKt.end(impl, false);
            long color;
            // z alone picks the color: the primary selected color when true, the unselected one
            // when false.
            if (z) {
                color = colorScheme.primary.selectedColor;
            } else {
                if (!z) {
                    color = colorScheme.primary.unselectedColor;
                } else {
                    throw new NoBranchMatchedException(0, 0);
                }
            }
            // The content is composed with colorScheme provided as the local scheme, so nested
            // reads see this chip's scheme rather than the ambient theme.
            LocalProvider.provide(ColorDefaults.localColorScheme.provides(colorScheme), ComposeLambdaFactory.composableLambda(impl, -525302516, new TrackLambda(modifier, spacing, color, i)), impl, 48);
        } else {
            impl.skipToGroupEnd();
        }
        // The scope is non-null only when it must be able to rerun this group. The block replays
        // the original i2 and i3, not the computed mask, so defaults are resolved again on
        // restart.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new SliderLabelLambda(colorScheme, z, i, modifier, i2, i3);
        }
    }

    /**
     * Unselected chip on the surface-based scheme. $changed uses slots at mask 14 for callOffset
     * and 112 for the modifier, and $default bit 0 marks callOffset and bit 1 the modifier as
     * defaulted.
     */
    public static final void drawStartChip(int callOffset, int $changed, int $default, Composer $composer, Modifier modifierArg) {
        int i;
        ComposerImpl composer = (ComposerImpl) $composer;
        // Each function uses its own group key. Reusing a key would let two variants share
        // remembered state at the same call position.
        composer.startRestartGroup(1204278995);
        if (($default & 1) != 0) {
            i = $changed | 6;
        } else if (($changed & 14) == 0) {
            i = (composer.changed(callOffset) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        int modifier = ($default & 2) != 0 ? i | 48 : (($changed & 112) == 0 ? (composer.changed(modifierArg) ? 32 : 16) | i : i);
        // 91 keeps the low and high bit of both slots plus bit 0, and 18 is 2+16. Skipping happens
        // only when callOffset and the modifier are both reported unchanged or static.
        if ((modifier & 91) != 18 || !composer.getSkipping()) {
            if (($default & 2) != 0) {
                modifierArg = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(composer);
            I_2.S(colorScheme, "<this>");
            // Shifting left by 6 moves callOffset's slot (bits 1-3) to drawChip's i slot (bits
            // 7-9) and the modifier's slot (bits 4-6) to bits 10-12. 48 marks the literal z as
            // static. colorScheme's slot stays 0, so drawChip compares it itself. For example,
            // both unchanged gives 18 << 6 = 1152, and 1152 | 48 = 1200.
            drawChip(I_2.s1(colorScheme, colorScheme.surface), false, callOffset, modifierArg, composer, (modifier << 6) & 896 | ((modifier << 6) & 7168) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope composer3 = composer.endRestartGroup();
        if (composer3 != null) {
            // The trailing number differs per variant, from 2 through 12, so keep it distinct when
            // adding a variant.
            composer3.block = new ChipRestartLambda(callOffset, modifierArg, $changed, $default, 2);
        }
    }

    /**
     * Same as drawStartChip but selected. i is the offset, i2 the change mask, i3 the default
     * mask.
     */
    public static final void drawSelectedStartChip(int i, int i2, int i3, Composer composer, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1424868954);
        int i4 = (i3 & 1) != 0 ? i2 | 6 : (i2 & 14) == 0 ? (impl.changed(i) ? 4 : 2) | i2 : i2;
        int i5 = (i3 & 2) != 0 ? i4 | 48 : (i2 & 112) == 0 ? (impl.changed(modifier) ? 32 : 16) | i4 : i4;
        if ((i5 & 91) != 18 || !impl.getSkipping()) {
            if ((i3 & 2) != 0) {
                modifier = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(impl);
            I_2.S(colorScheme, "<this>");
            drawChip(I_2.s1(colorScheme, colorScheme.surface), true, i, modifier, impl, (i5 << 6) & 896 | 48 | ((i5 << 6) & 7168), 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(i, modifier, i2, i3, 3);
        }
    }

    /**
     * Icon chips take their scheme from I_2.C rather than from a base color of the theme.
     */
    public static final void drawIconChip(int callOffset, int $changed, int $default, Composer $composer, Modifier modifierArg) {
        int i;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(553199652);
        if (($default & 1) != 0) {
            i = $changed | 6;
        } else if (($changed & 14) == 0) {
            i = (composer.changed(callOffset) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        int modifier = ($default & 2) != 0 ? i | 48 : (($changed & 112) == 0 ? (composer.changed(modifierArg) ? 32 : 16) | i : i);
        if ((modifier & 91) != 18 || !composer.getSkipping()) {
            if (($default & 2) != 0) {
                modifierArg = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(composer);
            drawChip(I_2.C(colorScheme), false, callOffset, modifierArg, composer, (modifier << 6) & 896 | ((modifier << 6) & 7168) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(callOffset, modifierArg, $changed, $default, 4);
        }
    }

    public static final void drawSelectedIconChip(int i, int i2, int i3, Composer composer, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1323595209);
        int i4 = (i3 & 1) != 0 ? i2 | 6 : (i2 & 14) == 0 ? (impl.changed(i) ? 4 : 2) | i2 : i2;
        int i5 = (i3 & 2) != 0 ? i4 | 48 : (i2 & 112) == 0 ? (impl.changed(modifier) ? 32 : 16) | i4 : i4;
        if ((i5 & 91) != 18 || !impl.getSkipping()) {
            if ((i3 & 2) != 0) {
                modifier = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(impl);
            drawChip(I_2.C(colorScheme), true, i, modifier, impl, 48 | ((i5 << 6) & 896) | ((i5 << 6) & 7168), 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(i, modifier, i2, i3, 5);
        }
    }

    /**
     * Only a selected form exists here, so z is always true.
     */
    public static final void drawEndChip(int callOffset, int $changed, int $default, Composer $composer, Modifier modifierArg) {
        int i;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-438919403);
        if (($default & 1) != 0) {
            i = $changed | 6;
        } else if (($changed & 14) == 0) {
            i = (composer.changed(callOffset) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        int modifier = ($default & 2) != 0 ? i | 48 : (($changed & 112) == 0 ? (composer.changed(modifierArg) ? 32 : 16) | i : i);
        if ((modifier & 91) != 18 || !composer.getSkipping()) {
            if (($default & 2) != 0) {
                modifierArg = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(composer);
            drawChip(I_2.E(colorScheme), true, callOffset, modifierArg, composer, (modifier << 6) & 896 | ((modifier << 6) & 7168) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope composer3 = composer.endRestartGroup();
        if (composer3 != null) {
            composer3.block = new ChipRestartLambda(callOffset, modifierArg, $changed, $default, 6);
        }
    }

    /**
     * Outlined chips take their scheme from I_2.D.
     */
    public static final void drawOutlinedChip(int callOffset, int $changed, int $default, Composer $composer, Modifier modifierArg) {
        int i;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-839433282);
        if (($default & 1) != 0) {
            i = $changed | 6;
        } else if (($changed & 14) == 0) {
            i = (composer.changed(callOffset) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        int modifier = ($default & 2) != 0 ? i | 48 : (($changed & 112) == 0 ? (composer.changed(modifierArg) ? 32 : 16) | i : i);
        if ((modifier & 91) != 18 || !composer.getSkipping()) {
            if (($default & 2) != 0) {
                modifierArg = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(composer);
            drawChip(I_2.D(colorScheme), false, callOffset, modifierArg, composer, (modifier << 6) & 896 | ((modifier << 6) & 7168) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope composer3 = composer.endRestartGroup();
        if (composer3 != null) {
            composer3.block = new ChipRestartLambda(callOffset, modifierArg, $changed, $default, 7);
        }
    }

    public static final void drawSelectedOutlinedChip(int i, int i2, int i3, Composer composer, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2008659864);
        int i4 = (i3 & 1) != 0 ? i2 | 6 : (i2 & 14) == 0 ? (impl.changed(i) ? 4 : 2) | i2 : i2;
        int i5 = (i3 & 2) != 0 ? i4 | 48 : (i2 & 112) == 0 ? (impl.changed(modifier) ? 32 : 16) | i4 : i4;
        if ((i5 & 91) != 18 || !impl.getSkipping()) {
            if ((i3 & 2) != 0) {
                modifier = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(impl);
            drawChip(I_2.D(colorScheme), true, i, modifier, impl, 48 | ((i5 << 6) & 896) | ((i5 << 6) & 7168), 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(i, modifier, i2, i3, 8);
        }
    }

    /**
     * Top chips derive their scheme from the tertiary color.
     */
    public static final void drawTopChip(int callOffset, int $changed, int $default, Composer $composer, Modifier modifierArg) {
        int i;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-562028455);
        if (($default & 1) != 0) {
            i = $changed | 6;
        } else if (($changed & 14) == 0) {
            i = (composer.changed(callOffset) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        int modifier = ($default & 2) != 0 ? i | 48 : (($changed & 112) == 0 ? (composer.changed(modifierArg) ? 32 : 16) | i : i);
        if ((modifier & 91) != 18 || !composer.getSkipping()) {
            if (($default & 2) != 0) {
                modifierArg = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(composer);
            I_2.S(colorScheme, "<this>");
            drawChip(I_2.s1(colorScheme, colorScheme.tertiary), false, callOffset, modifierArg, composer, (modifier << 6) & 896 | ((modifier << 6) & 7168) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope composer3 = composer.endRestartGroup();
        if (composer3 != null) {
            composer3.block = new ChipRestartLambda(callOffset, modifierArg, $changed, $default, 9);
        }
    }

    public static final void drawSelectedTopChip(int i, int i2, int i3, Composer composer, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1355626836);
        int i4 = (i3 & 1) != 0 ? i2 | 6 : (i2 & 14) == 0 ? (impl.changed(i) ? 4 : 2) | i2 : i2;
        int i5 = (i3 & 2) != 0 ? i4 | 48 : (i2 & 112) == 0 ? (impl.changed(modifier) ? 32 : 16) | i4 : i4;
        if ((i5 & 91) != 18 || !impl.getSkipping()) {
            if ((i3 & 2) != 0) {
                modifier = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(impl);
            I_2.S(colorScheme, "<this>");
            drawChip(I_2.s1(colorScheme, colorScheme.tertiary), true, i, modifier, impl, 48 | ((i5 << 6) & 896) | ((i5 << 6) & 7168), 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(i, modifier, i2, i3, 10);
        }
    }

    /**
     * Bottom chips derive their scheme from the background color.
     */
    public static final void drawBottomChip(int callOffset, int $changed, int $default, Composer $composer, Modifier modifierArg) {
        int i;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(263812320);
        if (($default & 1) != 0) {
            i = $changed | 6;
        } else if (($changed & 14) == 0) {
            i = (composer.changed(callOffset) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        int modifier = ($default & 2) != 0 ? i | 48 : (($changed & 112) == 0 ? (composer.changed(modifierArg) ? 32 : 16) | i : i);
        if ((modifier & 91) != 18 || !composer.getSkipping()) {
            if (($default & 2) != 0) {
                modifierArg = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(composer);
            I_2.S(colorScheme, "<this>");
            drawChip(I_2.s1(colorScheme, colorScheme.background), false, callOffset, modifierArg, composer, (modifier << 6) & 896 | ((modifier << 6) & 7168) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope composer3 = composer.endRestartGroup();
        if (composer3 != null) {
            composer3.block = new ChipRestartLambda(callOffset, modifierArg, $changed, $default, 11);
        }
    }

    public static final void drawSelectedBottomChip(int i, int i2, int i3, Composer composer, Modifier modifier) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1031382541);
        int i4 = (i3 & 1) != 0 ? i2 | 6 : (i2 & 14) == 0 ? (impl.changed(i) ? 4 : 2) | i2 : i2;
        int i5 = (i3 & 2) != 0 ? i4 | 48 : (i2 & 112) == 0 ? (impl.changed(modifier) ? 32 : 16) | i4 : i4;
        if ((i5 & 91) != 18 || !impl.getSkipping()) {
            if ((i3 & 2) != 0) {
                modifier = Fill.INSTANCE;
            }
            ColorScheme colorScheme = ThemeProvider.colorScheme(impl);
            I_2.S(colorScheme, "<this>");
            drawChip(I_2.s1(colorScheme, colorScheme.background), true, i, modifier, impl, 48 | ((i5 << 6) & 896) | ((i5 << 6) & 7168), 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestartLambda(i, modifier, i2, i3, 12);
        }
    }
}

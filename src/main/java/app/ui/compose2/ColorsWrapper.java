/*
 * Pairs a ColorScheme with a dark-theme flag and derives background and surface colours from it
 * inside composer groups. surfaceColor calls applyElevation with Spacing.spacingSmall.
 * applyElevation reads the ambient scheme from ThemeProvider to decide whether to tint, and takes
 * the tint from ContentColorKt.resolveContentColor.
 */
package app.ui.compose2;

import app.graphics.ColorKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.frame.ComposerBridgeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.graphics.Color2;

import app.theme2.ColorScheme;
import app.theme2.ContentColorKt;
import app.theme2.Spacing;

import app.theming.ThemeProvider;

import app.unit.Dp;

import com.velnedex.design.CommonThemeKt;

import io.ktor.utils.io.Intrinsics;

public final class ColorsWrapper {
    public final boolean darkTheme;
    public final ColorScheme colors;

    public ColorsWrapper(boolean darkTheme, ColorScheme colors) {
        this.darkTheme = darkTheme;
        this.colors = colors;
    }

    /**
     * Dark themes use the scheme's primary colour as background; light ones use colors.background.
     */
    public final long backgroundColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        long value;
        ComposerBridgeKt.startGroup(composerImpl, 567571405);
        if (darkTheme) {
            value = colors.colors.primary;
        } else {
            value = colors.colors.background;
        }
        ComposerBridgeKt.end(composerImpl, false);
        return value;
    }

    public final long surfaceColor(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ComposerBridgeKt.startGroup(composerImpl, -269453139);

        long applyElevation = applyElevation(Spacing.spacingSmall, composerImpl);

        ComposerBridgeKt.end(composerImpl, false);
        return applyElevation;
    }

    /**
     * Always starts from this scheme's primary colour. It tints that colour only when it equals
     * the ambient scheme's primary, the ambient scheme is light and elevation is not zero;
     * otherwise it returns the colour as it is.
     */
    public final long applyElevation(float elevation, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ComposerBridgeKt.startGroup(composerImpl, -1260947092);
        long surfaceColor = colors.colors.primary;
        boolean isLightPrimarySurface;
        ProvidableCompositionLocal themeDefaults = CommonThemeKt.themeDefaults;
        ComposerBridgeKt.startGroup(composerImpl, 1604628598);
        ComposerBridgeKt.startGroup(composerImpl, 1318100933);
        if (Color2.equalsColor(surfaceColor, ThemeProvider.colorScheme(composerImpl).colors.primary) && !ThemeProvider.colorScheme(composerImpl).isDark) {
            isLightPrimarySurface = true;
        } else {
            isLightPrimarySurface = false;
        }
        ComposerBridgeKt.end(composerImpl, false);
        // Alpha is (ln(elevation + 1) * 4.5 + 2) / 100; e.g. elevation 2 gives ln 3 ≈ 1.099, times
        // 4.5 ≈ 4.94, plus 2 ≈ 6.94, so about 0.069.
        if (isLightPrimarySurface && !Dp.equalsDp(elevation, 0)) {
            // overlay the content color with an alpha that grows logarithmically with the elevation
            surfaceColor = ColorKt.compositeOver(Color2.withAlpha(ContentColorKt.resolveContentColor(surfaceColor, composerImpl), ((((float) Math.log(elevation + 1)) * 4.5f) + 2.0f) / 100.0f), surfaceColor);
        }
        // Three groups open above and the inner one closes after the check; these two ends close
        // the other two, and the count must stay balanced.
        ComposerBridgeKt.end(composerImpl, false);
        ComposerBridgeKt.end(composerImpl, false);
        return surfaceColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorsWrapper)) {
            return false;
        }
        ColorsWrapper colorsWrapper = (ColorsWrapper) other;
        if (darkTheme != colorsWrapper.darkTheme) return false;
        if (!Intrinsics.areEqual(colors, colorsWrapper.colors)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return this.colors.hashCode() + ((this.darkTheme ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        return "ColorsWrapper(darkTheme=" + this.darkTheme + ", colors=" + this.colors + ")";
    }
}

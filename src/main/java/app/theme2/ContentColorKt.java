/*
 * Maps a background, given as a Brush or a colour, to the colour content drawn on it should use,
 * by searching the current ColorScheme. The lookups return Color2.unspecifiedColor when nothing
 * matches. The two composer-taking methods then fall back to the value of the
 * ResourceLabels.contentColor local, which localContentColor also refers to.
 */
package app.theme2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.frame.SessionRepository;

import app.graphics.Color2;
import androidx.compose.ui.graphics.Brush;

import app.locals.ResourceLabels;

import app.theming.ThemeProvider;

import io.ktor.utils.io.Intrinsics;

public abstract class ContentColorKt {

    public static final SessionRepository localContentColor = ResourceLabels.contentColor;


    /**
     * Compares the brush with the extended palette's brushes in the order primary, secondary,
     * tertiary, and returns the background, surface or error colour for the first match.
     */
    public static final long colorForBrush(ColorScheme colorScheme, Brush brush) {
        Intrinsics.checkNotNullParameter(colorScheme, "<this>");
        Intrinsics.checkNotNullParameter(brush, "brush");
        ColorPalette extended = colorScheme.extended;
        if (Intrinsics.areEqual(brush, extended.primaryBrush)) {
            return extended.backgroundColor;
        }
        if (Intrinsics.areEqual(brush, extended.secondaryBrush)) {
            return extended.surfaceColor;
        }
        return Intrinsics.areEqual(brush, extended.tertiaryBrush) ? extended.errorColor : Color2.unspecifiedColor;
    }


    public static final long contentColorForBackground(Brush backgroundColor, Composer composer) {
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        long color = colorForBrush(ThemeProvider.colorScheme(composer), backgroundColor);
        if (color == Color2.unspecifiedColor) {
            // fall back to the content color provided by the surrounding composition
            color = ((Color2) ((ComposerImpl) composer).consume(ResourceLabels.contentColor)).value;
        }
        return color;
    }



    /**
     * Tries matches in a fixed order and returns at the first hit: the seven flat colours give
     * inverseColors.content; that content colour gives colors.primary; then the five state
     * holders, primary first, via findMatchingColor; then the extended palette's solid colours. A
     * colour equal to both colors.primary and a state-holder colour therefore gets
     * inverseColors.content.
     */
    public static final long contentColorFor(ColorScheme colorScheme, long color) {
        Intrinsics.checkNotNullParameter(colorScheme, "$this$contentColorFor");
        ColorSet colors = colorScheme.colors;
        InverseColors inverseColors = colorScheme.inverseColors;
        if (Color2.equalsColor(color, colors.primary)
                || Color2.equalsColor(color, colors.secondary)
                || Color2.equalsColor(color, colors.tertiary)
                || Color2.equalsColor(color, colors.background)
                || Color2.equalsColor(color, colors.surface)
                || Color2.equalsColor(color, colors.outline)
                || Color2.equalsColor(color, colors.border)) {
            return inverseColors.content;
        }
        if (Color2.equalsColor(color, inverseColors.content)) {
            return colors.primary;
        }
        Color2 match = findMatchingColor(colorScheme.primary, color);
        if (match == null) {
            match = findMatchingColor(colorScheme.secondary, color);
        }
        if (match == null) {
            match = findMatchingColor(colorScheme.tertiary, color);
        }
        if (match == null) {
            match = findMatchingColor(colorScheme.background, color);
        }
        if (match == null) {
            match = findMatchingColor(colorScheme.surface, color);
        }
        if (match != null) {
            return match.value;
        }
        ColorPalette extended = colorScheme.extended;
        if (Color2.equalsColor(color, extended.primaryColor)) {
            return extended.backgroundColor;
        }
        if (Color2.equalsColor(color, extended.secondaryColor)) {
            return extended.surfaceColor;
        }
        if (Color2.equalsColor(color, extended.tertiaryColor)) {
            return extended.errorColor;
        }
        return Color2.unspecifiedColor;
    }


    /**
     * Returns a boxed Color2 so that null can mean no match, which a primitive long cannot
     * express. Base and hover map to content, focus to focusContent and press to pressContent,
     * while focusContent or pressContent themselves map back to content; the first equal entry
     * wins.
     */
    public static final Color2 findMatchingColor(ColorStateHolder colorStateHolder, long color) {
        if(Color2.equalsColor(color,colorStateHolder.base))return new Color2(colorStateHolder.content);
        if(Color2.equalsColor(color,colorStateHolder.hover))return new Color2(colorStateHolder.content);
        if(Color2.equalsColor(color,colorStateHolder.focus))return new Color2(colorStateHolder.focusContent);
        if(Color2.equalsColor(color,colorStateHolder.press))return new Color2(colorStateHolder.pressContent);
        if(Color2.equalsColor(color,colorStateHolder.focusContent))return new Color2(colorStateHolder.content);
        if(Color2.equalsColor(color,colorStateHolder.pressContent))return new Color2(colorStateHolder.content);
        return null;
    }

    /**
     * Composer counterpart of contentColorFor that falls back to the ambient content colour when
     * the scheme has no match; ColorsWrapper.applyElevation takes its overlay colour from it.
     */
    public static final long resolveContentColor(long color, Composer composer) {

        long contentColor = contentColorFor(ThemeProvider.colorScheme(composer), color);
        if (contentColor == Color2.unspecifiedColor) {
            contentColor = ((Color2) ((ComposerImpl) composer).consume(ResourceLabels.contentColor)).value;
        }
        return contentColor;


    }
}

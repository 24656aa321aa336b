/*
 * Supplies a text field decoration box and a rounded-rectangle stroke helper. decorationBox folds
 * per-argument change flags into two bit words. It then either builds DecoratedTextFieldContent
 * under the theme typography text style or calls composerImpl.T(), and stores a SlotLayoutLambda
 * holding the same arguments in the restart scope when one is returned. drawRoundRectOutline
 * shrinks the rectangle and corner radii by half the stroke width before drawing.
 */
package app.textfield;

import alerts.AlertManager;

import app.bluetooth.scan.Shape2;

import app.frame.RestartScope;

import composables.ComposeLambdaFactory;

import drawing.DrawDefaults;
import drawing.StrokeStyle;

import geometry.CornerRadii;
import geometry.Size;

import io.ktor.utils.io.I_2;

import points.Points;

import textinput.TextFieldValueHolder;

import theming.ThemeProvider;

public abstract class TextFieldDefaults {
    public static final float FocusedBorderThickness = 2;
    public static final float UnfocusedBorderThickness = 2;

    public static final void decorationBox(ec.n_2 innerTextField, TextFieldValueHolder textFieldValue, ec.n_2 labelContent, ec.n_2 placeholderContent, ec.n_2 leadingContent, ec.n_2 trailingContent, ec.n_2 prefixContent, ec.n_2 suffixContent, ec.a_2 onLeadingAction, ec.n_2 supportingContent, ec.a_2 onTrailingAction, boolean enabled, Shape2 interactionSource, U.o_2 composer, int changed, int changed1) {
        I_2.S(innerTextField, "innerTextField");
        I_2.S(textFieldValue, "textFieldValue");
        I_2.S(interactionSource, "interactionSource");
        U.s_2 composerImpl = (U.s_2) composer;
        composerImpl.a0(63897841);
        // Each parameter takes a few bits recording whether it changed since the last composition
        int dirty = (changed & 14) == 0 ? (composerImpl.j(innerTextField) ? 4 : 2) | changed : changed;
        if ((changed & 112) == 0) {
            dirty |= composerImpl.h(textFieldValue) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.j(labelContent) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.j(placeholderContent) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composerImpl.j(leadingContent) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            dirty |= composerImpl.j(trailingContent) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= composerImpl.j(prefixContent) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty |= composerImpl.j(suffixContent) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirty |= composerImpl.j(onLeadingAction) ? 67108864 : 33554432;
        }
        if ((1879048192 & changed) == 0) {
            dirty |= composerImpl.j(supportingContent) ? 536870912 : 268435456;
        }
        // changed1 and dirty1 follow the same scheme for the three remaining parameters:
        // onTrailingAction in mask 14, enabled in mask 112 and interactionSource in mask 896.
        int dirty1 = (changed1 & 14) == 0 ? changed1 | (composerImpl.j(onTrailingAction) ? 4 : 2) : changed1;
        if ((changed1 & 112) == 0) {
            dirty1 |= composerImpl.i(enabled) ? 32 : 16;
        }
        if ((changed1 & 896) == 0) {
            dirty1 |= composerImpl.h(interactionSource) ? 256 : 128;
        }
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((1533916891 & dirty) != 306783378 || (dirty1 & 731) != 146 || !composerImpl.E()) {
            Nb.p_2.a(ThemeProvider.typography(composerImpl).textStyle, ComposeLambdaFactory.create(composerImpl, 1545045974, new DecoratedTextFieldContent(labelContent, interactionSource, placeholderContent, textFieldValue, prefixContent, innerTextField, suffixContent, onLeadingAction, supportingContent, onTrailingAction, enabled, trailingContent, leadingContent, 1)), composerImpl, 48);
        } else {
            composerImpl.T();
        }
        RestartScope restartScope = composerImpl.x();
        if (restartScope != null) {
            // The block receives the caller's original changed and changed1 words rather than the
            // computed dirty and dirty1.
            restartScope.updateBlock = new SlotLayoutLambda(innerTextField, textFieldValue, labelContent, placeholderContent, leadingContent, trailingContent, prefixContent, suffixContent, onLeadingAction, supportingContent, onTrailingAction, enabled, interactionSource, changed, changed1, 0);
        }
    }

    public static void drawRoundRectOutline(p0.i_2 drawScope, long color, long topLeft, long size, long cornerRadius, StrokeStyle stroke) {
        p0.i_2.t.getClass();
        int blendMode = DrawDefaults.blendMode;
        I_2.S(drawScope, "$this$drawStrokeOutlineRoundRect");
        I_2.S(stroke, "stroke");
        float width = stroke.width;
        // The stroke is drawn inset by half its width so it stays inside the bounds
        float half = width / 2;
        // For stroke width 4, size 100x40 and corner radii 10x10, half is 2, the top-left moves by
        // (2, 2), the size becomes 96x36 and the radii 8x8. A radius below half, e.g. 1, is
        // clamped to 0 instead of going negative. Drawing uses alpha 1.0 and the default blend
        // mode.
        drawScope.o0(color, m0.c_2.j(topLeft, Points.of(half, half)), AlertManager.packSize(Size.getWidth(size) - width, Size.getHeight(size) - width), AlertManager.packCorner(Math.max(0.0f, CornerRadii.getX(cornerRadius) - half), Math.max(0.0f, CornerRadii.getY(cornerRadius) - half)), stroke, 1.0f, null, blendMode);
    }
}

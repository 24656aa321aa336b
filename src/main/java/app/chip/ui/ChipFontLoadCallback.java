/*
 * Font-load callback whose action depends on kind: 0 means target is a Chip, and any other value
 * means target is a ButtonComponents. For a Chip, P0 reapplies the text and requests layout and
 * redraw, while O0 does nothing. For ButtonComponents, O0 always marks it dirty, P0 does so only
 * when synchronous is false, and both then resize and invalidate the referenced drawable if the
 * reference still yields one.
 */
package app.chip.ui;

import app.text.ButtonComponents;
import app.text.StyleInput;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import io.ktor.utils.io.I_2;

public final class ChipFontLoadCallback extends I_2 {
    /**
     * Chooses the branch in both callbacks; a value that does not match the target's class makes
     * the cast throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ChipFontLoadCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.ktor.utils.io.I_2
    public final void O0(int code) {
        switch (this.kind) {
            case 0:
                break;
            default:
                ButtonComponents buttonComponents = (ButtonComponents) this.target;
                buttonComponents.dirty = true;
                StyleInput styleInput = (StyleInput) buttonComponents.styleInputReference.get();
                if (styleInput != null) {
                    // The style input is assumed to be a ChipDrawable; any other implementation
                    // throws ClassCastException here.
                    ChipDrawable chipDrawable = (ChipDrawable) styleInput;
                    // The size is recomputed before the redraw request, so the next draw uses the
                    // new measurements.
                    chipDrawable.updateSize();
                    chipDrawable.invalidateSelf();
                    return;
                }
                return;
        }
    }

    @Override // io.ktor.utils.io.I_2
    public final void P0(Typeface typeface, boolean synchronous) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Chip chip = (Chip) target;
                ChipDrawable chipDrawable = chip.e;
                // When showText is set the drawable's text is applied; otherwise the chip's
                // current text is set again, so the text is reapplied either way.
                chip.setText(chipDrawable.showText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // Only a font delivered later marks the text as changed.
                if (!synchronous) {
                    ButtonComponents buttonComponents = (ButtonComponents) target;
                    buttonComponents.dirty = true;
                    StyleInput styleInput = (StyleInput) buttonComponents.styleInputReference.get();
                    if (styleInput != null) {
                        ChipDrawable drawable = (ChipDrawable) styleInput;
                        drawable.updateSize();
                        drawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

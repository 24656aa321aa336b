/*
 * Animator update listener serving two targets selected by kind. Kind 0 treats target as a
 * BottomSheetBehavior and copies the animated float into its shape drawable's interpolation,
 * marking it dirty and invalidating it. Any other kind treats target as a TextInputLayout and
 * passes the animated value to its collapsingTextHelper.
 */
package ui.sheet;

import shape.ShapeDrawable;
import shape.ShapeState;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    public SheetAnimatorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                // The animator must produce Float values; any other value type fails this cast
                // with a ClassCastException.
                float interpolatedCornerRadius = ((Float) animation.getAnimatedValue()).floatValue();
                ShapeDrawable shape = behavior.materialShapeDrawable;
                // Without a shape drawable there is nothing to update, so the frame is ignored.
                if (shape != null) {
                    ShapeState state = shape.state;
                    // Only redraw when the value actually changes.
                    if (state.interpolation != interpolatedCornerRadius) {
                        state.interpolation = interpolatedCornerRadius;
                        shape.dirty = true;
                        shape.invalidateSelf();
                    }
                }
                return;
            }
            default: {
                TextInputLayout layout = (TextInputLayout) target;
                // Same Float requirement as kind 0; the value goes straight to k with no change
                // check.
                float progress = ((Float) animation.getAnimatedValue()).floatValue();
                layout.collapsingTextHelper.k(progress);
                return;
            }
        }
    }
}

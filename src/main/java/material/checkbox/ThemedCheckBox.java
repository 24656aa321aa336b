/*
 * A check box that can tint its button with a colour list built from three theme colours, created
 * once and cached in defaultTintList. setUseMaterialThemeColors stores the choice and passes
 * either that list or null to ButtonTints.moduleServices. When the flag is on and
 * ButtonTints.selector returns null, onAttachedToWindow applies the list again.
 */
package material.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import compat.ButtonTints;

import io.ktor.utils.io.I_2;

import widget.BaseCheckBox;

public final class ThemedCheckBox extends BaseCheckBox {
  public ThemedCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Rows are enabled-checked, enabled-unchecked, disabled-checked and disabled-unchecked; a
   * negative attribute means the state must be absent, and the colour at the same index in the
   * list is used.
   */
  public static final int[][] ENABLED_STATES =
    new int[][]{
      new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
      new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
      new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

  public boolean useMaterialThemeColors;

  public ColorStateList defaultTintList;

  private ColorStateList getMaterialThemeColorsTintList()
  {
    // The list is built on first use only and reused afterwards, so later theme changes are not
    // picked up.
    ColorStateList tintList = this.defaultTintList;
    if (tintList == null) {
      int checkedColor = I_2.o0(this, 2130968832);
      int uncheckedColor = I_2.o0(this, 2130968851);
      int baseColor = I_2.o0(this, 2130968874);
      // The four colours follow the row order of ENABLED_STATES, with weights 1.0, 0.54, 0.38 and
      // 0.38.
      this.defaultTintList =
        (tintList = new ColorStateList(
          ENABLED_STATES,
          new int[]{
            I_2.E0(1.0F, baseColor, checkedColor),
            I_2.E0(0.54F, baseColor, uncheckedColor),
            I_2.E0(0.38F, baseColor, uncheckedColor),
            I_2.E0(0.38F, baseColor, uncheckedColor)}));
    }

    return tintList;
  }


  @Override
  public final void onAttachedToWindow()
  {
    super.onAttachedToWindow();

    if (this.useMaterialThemeColors && ButtonTints.selector(this) == null) {
      this.setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean b)
  {
    this.useMaterialThemeColors = b;
    // Passing false hands null to ButtonTints.moduleServices instead of the cached list.
    ButtonTints.moduleServices(this, b ? this.getMaterialThemeColorsTintList() : null);
  }
}

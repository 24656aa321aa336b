/*
 * Computes, once at class load, fixed spacing, padding, arrangement and size values: an 8-unit
 * spacing shared by itemSpacing, uniformPadding and the vertically centred itemArrangement, plus
 * sizes of 64 and 32.
 */
package app.preview;

import app.functional.AlignmentDefaults;
import app.ui.compose.Arrangement;
import app.ui.compose.ChipSpacing;

public abstract class ButtonDefaults {
    public static final float baseSpacing;
    public static final float itemSpacing;
    public static final ChipSpacing contentPadding;
    public static final ChipSpacing uniformPadding;
    public static final androidx.compose.foundation.layout.Arrangement.Vertical itemArrangement;
    public static final float largeSize;
    public static final float smallSize;

    static {
        float horizontal = 16;
        float vertical = 12;
        baseSpacing = 8;
        itemSpacing = baseSpacing;
        // Built from 16 and 12 in alternating positions, so the first and third values are 16 and
        // the second and fourth are 12.
        contentPadding = new ChipSpacing(horizontal, vertical, horizontal, vertical);
        uniformPadding = new ChipSpacing(itemSpacing, itemSpacing, itemSpacing, itemSpacing);
        androidx.compose.foundation.layout.Arrangement baseArrangement = Arrangement.BASE;
        itemArrangement = Arrangement.spacedByAligned(itemSpacing, AlignmentDefaults.centerVertically);
        largeSize = 64;
        smallSize = 32;
    }
}

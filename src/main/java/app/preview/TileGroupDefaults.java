/*
 * Holds default tile-group layout values built once at class load: 4-unit spacing between
 * children, horizontal centring, and content padding built from 8 and 4 in alternating positions.
 */
package app.preview;

import app.functional.AlignmentDefaults;
import app.ui.compose.Arrangement;
import app.ui.compose.ChipSpacing;

public abstract class TileGroupDefaults {
    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement;
    public static final androidx.compose.ui.Alignment.Horizontal alignment;
    public static final ChipSpacing contentPadding;

    static {
        float spacing = 4;
        arrangement = Arrangement.spacedBy(spacing);
        alignment = AlignmentDefaults.centerHorizontally;
        float horizontal = 8;
        contentPadding = new ChipSpacing(horizontal, spacing, horizontal, spacing);
    }
}

package app.preview;

import app.functional.AlignmentDefaults;
import app.functional.BoxAlignment;
import app.ui.compose.Arrangement;
import app.ui.compose.ArrangementSpacing;
import app.ui.compose.ChipSpacing;

public abstract class TileGroupDefaults {
    public static final ArrangementSpacing arrangement;
    public static final BoxAlignment alignment;
    public static final ChipSpacing contentPadding;

    static {
        // The 4dp value serves as both item spacing and vertical padding. Horizontal padding is
        // 8dp.
        float spacing = 4;
        arrangement = Arrangement.spacedBy(spacing);
        alignment = AlignmentDefaults.centerHorizontally;
        float horizontal = 8;
        contentPadding = new ChipSpacing(horizontal, spacing, horizontal, spacing);
    }
}

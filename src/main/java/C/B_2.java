/*
 * Passes a column's vertical arrangement and horizontal alignment straight to Compose, adding no
 * state or logic of its own.
 */
package C;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Column measure policy (ColumnKt.columnMeasurePolicy) under its short name. */
public final class B_2 {
    private B_2() { }

    /**
     * The composer and changed pass through untouched; changed carries the calling composable's
     * change flags.
     */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

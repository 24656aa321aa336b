/*
 * Passes a row's horizontal arrangement and vertical alignment straight to Compose, adding no
 * state or logic of its own.
 */
package C;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Row measure policy (RowKt.rowMeasurePolicy) under its short name. */
public final class o0_2 {
    private o0_2() { }

    /**
     * The composer and change flags come from the calling composable and pass through untouched.
     */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/*
 * Two static pass-throughs to Compose's Box: one builds the measure policy a box lays its children
 * out by, the other emits a box with no content.
 */
package C;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's Box measure policy, remembered (BoxKt.rememberBoxMeasurePolicy), under its short name. */
public final class u_2 {
    private u_2() { }

    /**
     * propagateMinConstraints decides whether the box's minimum size constraints are handed down
     * to its children.
     */
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }

    /** Compose's content-less Box(modifier). */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}

package app.ui.compose;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Box's helpers under the names the lowered code calls: the content-less Box. (Its remembered box
 * measure policy, rememberPolicy/rememberMeasurePolicy/rememberBoxMeasurePolicy building this
 * tree's BoxMeasurePolicy, joins it when BoxMeasurePolicy compiles: that waits on
 * ComposeBlockLambda.)
 */
public final class BoxMeasure {
    private BoxMeasure() { }

    /** A Box with no content: draws only what modifier gives it. */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        Box(modifier, composer, changed);
    }

    /** Box's remembered measure policy (see box.BoxRules). */
    public static androidx.compose.ui.layout.MeasurePolicy rememberMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints, androidx.compose.runtime.Composer composer, int changed) {
        return box.BoxRules.rememberRule(alignment, propagateMinConstraints, composer, changed);
    }
}

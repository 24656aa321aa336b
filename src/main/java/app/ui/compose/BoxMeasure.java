package app.ui.compose;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Box's helpers under the names the lowered code calls: the remembered box measure policy
 * (Compose's rememberBoxMeasurePolicy, building this tree's BoxMeasurePolicy) and the content-less
 * Box.
 */
public final class BoxMeasure {
    /** The policy of a Box with the default alignment (top start) that passes no min constraints on. */
    private static BoxMeasurePolicy defaultPolicy;

    private BoxMeasure() { }

    /**
     * The measure policy for a Box aligning its children by alignment, remembered while alignment
     * and propagateMinConstraints stay the same.
     */
    public static BoxMeasurePolicy rememberPolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        composer.startReplaceableGroup(56522820);
        BoxMeasurePolicy policy;
        if (alignment.equals(Alignment.Companion.getTopStart()) && !propagateMinConstraints) {
            if (defaultPolicy == null) {
                defaultPolicy = new BoxMeasurePolicy(alignment, false);
            }
            policy = defaultPolicy;
        } else {
            composer.startReplaceableGroup(511388516);
            boolean changedKeys = composer.changed(alignment) | composer.changed(propagateMinConstraints);
            Object remembered = composer.rememberedValue();
            if (changedKeys || remembered == Composer.Companion.getEmpty()) {
                remembered = new BoxMeasurePolicy(alignment, propagateMinConstraints);
                composer.updateRememberedValue(remembered);
            }
            policy = (BoxMeasurePolicy) remembered;
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        return policy;
    }

    public static BoxMeasurePolicy rememberMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return rememberPolicy(alignment, propagateMinConstraints, composer, changed);
    }

    public static BoxMeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return rememberPolicy(alignment, propagateMinConstraints, composer, changed);
    }

    /** A Box with no content: draws only what modifier gives it. */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        Box(modifier, composer, changed);
    }
}

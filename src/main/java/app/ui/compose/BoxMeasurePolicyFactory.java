/*
 * Routes Box measure-policy requests to BoxPolicies.rememberBoxPolicy. rememberBoxMeasurePolicy
 * calls it directly, and boxMeasurePolicy reaches it through rememberBoxMeasurePolicy. Both names
 * therefore give one result for the same arguments.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import layouts.BoxPolicies;

/**
 * Box's measure policy under the names the lowered code calls: see {@link BoxPolicies} (Compose's
 * rememberBoxMeasurePolicy).
 */
public final class BoxMeasurePolicyFactory {
    private BoxMeasurePolicyFactory() { }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return BoxPolicies.rememberBoxPolicy(alignment, propagateMinConstraints, composer, changed);
    }

    /**
     * This is a second entry name, so any change to rememberBoxMeasurePolicy changes it too.
     */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }
}

/*
 * Forwards Box measure-policy requests, with all four arguments unchanged, to
 * BoxMeasurePolicyFactory, which gets the policy from BoxPolicies.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box's remembered measure policy under another name: see {@link BoxMeasurePolicyFactory}. */
public final class BoxLayout {
    private BoxLayout() { }

    /**
     * The composer and changed bits pass through as given, so the callee sees this call's
     * composition state.
     */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return BoxMeasurePolicyFactory.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }
}

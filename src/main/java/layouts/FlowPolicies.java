package layouts;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policy of an inlined FlowRow, as Compose's lowered FlowRow remembers it. */
public final class FlowPolicies {
    private FlowPolicies() {
    }

    /** rowMeasurementHelper(horizontalArrangement, verticalArrangement, no limit of items per row). */
    public static MeasurePolicy rememberFlowRowPolicy(Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Composer composer, int changed) {
        return FlowLayoutKt.rowMeasurementHelper(horizontal, vertical, Integer.MAX_VALUE, composer, changed);
    }
}

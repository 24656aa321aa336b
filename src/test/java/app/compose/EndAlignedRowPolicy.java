package app.compose;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;

import app.compose.interop.LayoutParams;
import app.compose.interop.Measurable;
import app.compose.interop.MeasureScope;
import app.layout.EndAlignedPlacement;
import app.unit.Dimens;

import java.util.Collections;
import java.util.List;

/**
 * A policy written as the app's Java ones are: the first child at the start, the second flush
 * with the maximum width (the app's EndAlignedPlacement), as tall as the taller plus 4 dp.
 */
public final class EndAlignedRowPolicy implements MeasurePolicy {
    @Override // app.compose.MeasurePolicy
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        LayoutParams start = ((Measurable) measurables.get(0)).measure(constraints);
        LayoutParams end = ((Measurable) measurables.get(1)).measure(constraints);
        int height = Math.max(start.height, end.height) + scope.roundToPx(4f);
        return scope.layout(Dimens.maxWidth(constraints), height, Collections.emptyMap(), new EndAlignedPlacement(start, end, constraints, 0));
    }

    @Override // app.compose.MeasurePolicy
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return ComposeRuntimeUtils.minIntrinsicHeight(this, scope, measurables, width);
    }
}

package app.compose;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/** A policy written as the app's Java ones are: 10 px per child wide, 20 px tall. */
public final class RowOfTensPolicy implements MeasurePolicy {
    public long lastConstraints;

    @Override // app.compose.MeasurePolicy
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        lastConstraints = constraints;
        return scope.layout(10 * measurables.size(), 20, Collections.emptyMap(), placement -> Unit.INSTANCE);
    }

    @Override // app.compose.MeasurePolicy
    public int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return ComposeRuntimeUtils.minIntrinsicHeight(this, scope, measurables, width);
    }
}

/*
 * Forwards column measure-policy requests unchanged to ColumnMeasure, so callers that use this
 * package's name get whatever policy ColumnMeasure returns for the same arguments.
 */
package app.compose.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.compose.ColumnMeasure;

/** Column's remembered measure policy under another name: see {@link ColumnMeasure}. */
public final class ColumnMeasurePolicyFactory {
    /**
     * The class holds only a static method, and the private constructor keeps it from being
     * instantiated.
     */
    private ColumnMeasurePolicyFactory() { }

    /**
     * The composer and changed are passed through untouched.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnMeasure.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
